/*
 * Abstract binding for the row_footer layout, exposing a FrameLayout loadingFl, a ProgressBar
 * loadingIv, a RelativeLayout errorRl, a TextView errorTv and an AppCompatButton reloadBtn as
 * public final fields. Factory methods inflate the layout or bind an existing view, and each one
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_footer. The
 * non-deprecated ones pass DataBindingUtil's default component.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowFooterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout errorRl;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final FrameLayout loadingFl;

  @NonNull
  public final ProgressBar loadingIv;

  @NonNull
  public final AppCompatButton reloadBtn;

  /**
   * Field values come from the subclass, which looks them up by snake_case ids such as loading_fl
   * and reload_btn; RowFooterBindingImpl passes 0 observed fields.
   */
  protected RowFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout errorRl, TextView errorTv, FrameLayout loadingFl, ProgressBar loadingIv,
      AppCompatButton reloadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorRl = errorRl;
    this.errorTv = errorTv;
    this.loadingFl = loadingFl;
    this.loadingIv = loadingIv;
    this.reloadBtn = reloadBtn;
  }

  @NonNull
  public static RowFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is the intended parent, and attachToRoot controls whether the row is added to it
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_footer, null, false, component);
  }

  public static RowFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is row_footer.
    return (RowFooterBinding)ViewDataBinding.bind(component, view, R.layout.row_footer);
  }
}
