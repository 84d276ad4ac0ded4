/*
 * Gives typed access to the activity_dialog_help layout, which holds a header container, a close
 * image, a header text, a web view and a view named viewline. Instances come from the static
 * inflate or bind methods, all ending in library calls with this layout's id, and the concrete
 * subclass fills the five final fields from the views it maps.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivityDialogHelpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogHelpRelHeader;

  @NonNull
  public final ImageView dialogImgClose;

  @NonNull
  public final TextView dialogTxtHeader;

  @NonNull
  public final WebView dialogWebview;

  @NonNull
  public final View viewline;

  /**
   * Takes the five views already located by the subclass; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActivityDialogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogHelpRelHeader, ImageView dialogImgClose, TextView dialogTxtHeader,
      WebView dialogWebview, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHelpRelHeader = dialogHelpRelHeader;
    this.dialogImgClose = dialogImgClose;
    this.dialogTxtHeader = dialogTxtHeader;
    this.dialogWebview = dialogWebview;
    this.viewline = viewline;
  }

  @NonNull
  public static ActivityDialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the delegate inflates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with root null it is only
    // inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dialog_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dialog_help, null, false, component);
  }

  public static ActivityDialogHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; a view from any other layout gives
    // a different binding type.
    return (ActivityDialogHelpBinding)ViewDataBinding.bind(component, view, R.layout.activity_dialog_help);
  }
}
