/*
 * Gives typed access to the two buttons and two images of the fragment_np_failure layout and the
 * static ways to create the binding. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those either inflate
 * the layout resource or bind an existing view of it. No variables are declared, so once built the
 * object only carries view references.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class FragmentNpFailureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton npBtnFailure;

  @NonNull
  public final AppCompatButton npBtnFluct;

  @NonNull
  public final ImageView powerfailureImg;

  @NonNull
  public final ImageView voltagefluc;

  /**
   * Stores the views passed by the subclass in matching fields. The parameter order must match the
   * order in which the subclass passes slots from its bindings array.
   */
  protected FragmentNpFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton npBtnFailure, AppCompatButton npBtnFluct, ImageView powerfailureImg,
      ImageView voltagefluc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npBtnFailure = npBtnFailure;
    this.npBtnFluct = npBtnFluct;
    this.powerfailureImg = powerfailureImg;
    this.voltagefluc = voltagefluc;
  }

  @NonNull
  public static FragmentNpFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNpFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNpFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the inflated view is
    // returned without being added to it.
    return ViewDataBinding.<FragmentNpFailureBinding>inflateInternal(inflater, R.layout.fragment_np_failure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNpFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached and without container
    // layout params.
    return ViewDataBinding.<FragmentNpFailureBinding>inflateInternal(inflater, R.layout.fragment_np_failure, null, false, component);
  }

  @Deprecated
  public static FragmentNpFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the result
    // is then cast to this type.
    return (FragmentNpFailureBinding)bind(component, view, R.layout.fragment_np_failure);
  }
}
