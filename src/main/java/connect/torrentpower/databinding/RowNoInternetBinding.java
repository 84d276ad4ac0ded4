/*
 * Gives typed access to the three views of the row_no_internet layout: its linear layout
 * container, the reload button and the reload image. A caller gets an instance in one of two ways:
 * inflating the layout through an inflate overload, or wrapping an already inflated view with
 * bind. The shorter overloads forward to the longer ones and fill in the default binding component
 * from DataBindingUtil.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noInternetMainLayout;

  @NonNull
  public final AppCompatButton reloadBtn;

  @NonNull
  public final ImageView reloadIV;

  /**
   * Each view reference is set once here from views the subclass has already found in the
   * hierarchy, so it stays fixed for the life of the binding.
   */
  protected RowNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noInternetMainLayout, AppCompatButton reloadBtn, ImageView reloadIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetMainLayout = noInternetMainLayout;
    this.reloadBtn = reloadBtn;
    this.reloadIV = reloadIV;
  }

  @NonNull
  public static RowNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_no_internet against root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_no_internet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and no parent's
    // layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_no_internet, null, false, component);
  }

  public static RowNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_no_internet hierarchy; the binding found or created for it is
    // cast to this type.
    return (RowNoInternetBinding)ViewDataBinding.bind(component, view, R.layout.row_no_internet);
  }
}
