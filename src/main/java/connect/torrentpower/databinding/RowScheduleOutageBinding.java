/*
 * Gives typed access to the row_schedule_outage layout's card view, its check button and its
 * file-name text view. An instance is obtained by inflating that layout through an inflate
 * overload or by binding an already inflated view. Overloads without a component forward to those
 * that take one, supplying DataBindingUtil's default component.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowScheduleOutageBinding extends ViewDataBinding {
  @NonNull
  public final CardView reqCardAccount;

  @NonNull
  public final AppCompatButton schOutBtnCheck;

  @NonNull
  public final AppCompatTextView schOutTxtFileName;

  /**
   * The three references are assigned once, from views already located in the inflated hierarchy
   * by the subclass.
   */
  protected RowScheduleOutageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView reqCardAccount, AppCompatButton schOutBtnCheck, AppCompatTextView schOutTxtFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reqCardAccount = reqCardAccount;
    this.schOutBtnCheck = schOutBtnCheck;
    this.schOutTxtFileName = schOutTxtFileName;
  }

  @NonNull
  public static RowScheduleOutageBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScheduleOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduleOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_schedule_outage against root and attaches it only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_schedule_outage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowScheduleOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent's layout params are applied to the inflated row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_schedule_outage, null, false, component);
  }

  public static RowScheduleOutageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduleOutageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_schedule_outage hierarchy; the binding found or created for
    // it is cast to this type.
    return (RowScheduleOutageBinding)ViewDataBinding.bind(component, view, R.layout.row_schedule_outage);
  }
}
