/*
 * Gives typed access to the row_notification layout's seven views: a delete icon, a checkbox, a
 * relative layout and a linear layout (named background and foreground), an image, and two text
 * views. An instance is obtained by inflating the layout or by binding an existing view. The
 * overloads without a component forward to those with one, passing DataBindingUtil's default
 * component.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CheckBox notiChkDel;

  @NonNull
  public final RelativeLayout notiRelBackground;

  @NonNull
  public final LinearLayout notiRelForeground;

  @NonNull
  public final ImageView rowNotImg;

  @NonNull
  public final AppCompatTextView rowNotTxt;

  @NonNull
  public final AppCompatTextView rowNotTxtTime;

  /**
   * Each of the seven references is assigned once, from views the subclass located in the
   * hierarchy. The parameter order here sets the order in which the subclass must pass its casts.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, CheckBox notiChkDel, RelativeLayout notiRelBackground,
      LinearLayout notiRelForeground, ImageView rowNotImg, AppCompatTextView rowNotTxt,
      AppCompatTextView rowNotTxtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.notiChkDel = notiChkDel;
    this.notiRelBackground = notiRelBackground;
    this.notiRelForeground = notiRelForeground;
    this.rowNotImg = rowNotImg;
    this.rowNotTxt = rowNotTxt;
    this.rowNotTxtTime = rowNotTxtTime;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_notification against root and attaches only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the row's own layout params are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_notification, null, false, component);
  }

  public static RowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_notification hierarchy; the binding for it is cast to this
    // type.
    return (RowNotificationBinding)ViewDataBinding.bind(component, view, R.layout.row_notification);
  }
}
