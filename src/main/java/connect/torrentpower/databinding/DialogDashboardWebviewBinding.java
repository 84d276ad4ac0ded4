/*
 * Gives typed access to the dialog_dashboard_webview layout. It exposes a header RelativeLayout
 * with title text and a close image, a separator view, an AppCompatImageView, a WebView and two
 * further RelativeLayouts, rlImageview and rlWebview. The constructor keeps the views the subclass
 * found. The inflate and bind overloads create the binding for that layout or attach it to an
 * existing view, and the short overloads fill in DataBindingUtil.getDefaultComponent().
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class DialogDashboardWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogHelpRelHeader;

  @NonNull
  public final AppCompatImageView dialogImageView;

  @NonNull
  public final ImageView dialogImgClose;

  @NonNull
  public final TextView dialogTxtHeader;

  /**
   * The WebView is exposed directly, so callers load content and change its settings through this
   * field.
   */
  @NonNull
  public final WebView dialogWebview;

  @NonNull
  public final RelativeLayout rlImageview;

  @NonNull
  public final RelativeLayout rlWebview;

  /**
   * Typed as a plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View viewline;

  /**
   * The parameters follow field-name order. RelativeLayout appears three times, so swapping those
   * arguments compiles but binds the wrong container.
   */
  protected DialogDashboardWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dialogHelpRelHeader, AppCompatImageView dialogImageView,
      ImageView dialogImgClose, TextView dialogTxtHeader, WebView dialogWebview,
      RelativeLayout rlImageview, RelativeLayout rlWebview, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHelpRelHeader = dialogHelpRelHeader;
    this.dialogImageView = dialogImageView;
    this.dialogImgClose = dialogImgClose;
    this.dialogTxtHeader = dialogTxtHeader;
    this.dialogWebview = dialogWebview;
    this.rlImageview = rlImageview;
    this.rlWebview = rlWebview;
    this.viewline = viewline;
  }

  @NonNull
  public static DialogDashboardWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDashboardWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDashboardWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dashboard_webview, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogDashboardWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false return the view tree without attaching it to any ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dashboard_webview, null, false, _bindingComponent);
  }

  public static DialogDashboardWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDashboardWebviewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from dialog_dashboard_webview.
    return (DialogDashboardWebviewBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_dashboard_webview);
  }
}
