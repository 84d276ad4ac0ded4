/*
 * Gives typed access to the two buttons and two text views of the fragment_np_information layout.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads. Those either inflate the layout resource or attach a binding to a
 * view already inflated from it. The constructor only stores the views a subclass hands in, and no
 * variables are declared, so the binding carries view references only.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class FragmentNpInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton npInfoBtnNo;

  @NonNull
  public final AppCompatButton npInfoBtnYes;

  @NonNull
  public final AppCompatTextView npInfoTxtDont;

  @NonNull
  public final AppCompatTextView npInfoTxtMsg;

  /**
   * Fields are assigned in parameter order, so a subclass must pass its located views in exactly
   * this order.
   */
  protected FragmentNpInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton npInfoBtnNo, AppCompatButton npInfoBtnYes, AppCompatTextView npInfoTxtDont,
      AppCompatTextView npInfoTxtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npInfoBtnNo = npInfoBtnNo;
    this.npInfoBtnYes = npInfoBtnYes;
    this.npInfoTxtDont = npInfoTxtDont;
    this.npInfoTxtMsg = npInfoTxtMsg;
  }

  @NonNull
  public static FragmentNpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNpInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNpInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentNpInformationBinding>inflateInternal(inflater, R.layout.fragment_np_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view has no layout params taken from a container.
    return ViewDataBinding.<FragmentNpInformationBinding>inflateInternal(inflater, R.layout.fragment_np_information, null, false, component);
  }

  @Deprecated
  public static FragmentNpInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view before the result is cast
    // to this type.
    return (FragmentNpInformationBinding)bind(component, view, R.layout.fragment_np_information);
  }
}
