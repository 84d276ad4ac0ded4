/*
 * Gives typed access to the two buttons of the fragment_np_complaint layout and the static ways to
 * obtain such a binding. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component. Those overloads either inflate the layout by its resource id or bind a view
 * that is already inflated. The constructor only stores the buttons it is handed, and finding them
 * in the view tree is left to the subclass that calls it.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class FragmentNpComplaintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton npCompBtnCancel;

  @NonNull
  public final AppCompatButton npCompBtnOk;

  /**
   * Subclasses pass the views they have already located in the inflated tree. _localFieldCount is
   * the number of observable fields the binding tracks, and it is forwarded unchanged.
   */
  protected FragmentNpComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton npCompBtnCancel, AppCompatButton npCompBtnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npCompBtnCancel = npCompBtnCancel;
    this.npCompBtnOk = npCompBtnOk;
  }

  @NonNull
  public static FragmentNpComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNpComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNpComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNpComplaintBinding>inflateInternal(inflater, R.layout.fragment_np_complaint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNpComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentNpComplaintBinding>inflateInternal(inflater, R.layout.fragment_np_complaint, null, false, component);
  }

  @Deprecated
  public static FragmentNpComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for this view before the
    // result is cast to this type.
    return (FragmentNpComplaintBinding)bind(component, view, R.layout.fragment_np_complaint);
  }
}
