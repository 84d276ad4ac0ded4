/*
 * Abstract binding for the row_no_error layout, exposing the root LinearLayout errorMainLayout and
 * a TextView errorTxtFound as public final fields. Factory methods inflate the layout or bind an
 * existing view through ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.row_no_error. The non-deprecated ones supply DataBindingUtil's default component.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowNoErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorMainLayout;

  @NonNull
  public final TextView errorTxtFound;

  /**
   * In RowNoErrorBindingImpl, errorMainLayout is the root view itself, and 0 observed fields are
   * passed.
   */
  protected RowNoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorMainLayout, TextView errorTxtFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMainLayout = errorMainLayout;
    this.errorTxtFound = errorTxtFound;
  }

  @NonNull
  public static RowNoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_no_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowNoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_no_error, null, false, component);
  }

  public static RowNoErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_no_error layout.
    return (RowNoErrorBinding)ViewDataBinding.bind(component, view, R.layout.row_no_error);
  }
}
