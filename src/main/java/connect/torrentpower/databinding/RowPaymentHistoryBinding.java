/*
 * Gives typed access to the row_payment_history layout's views and to one bindable
 * ModelPaymentHistory. The layout has a receipt button, a container and five text views. Instances
 * come from inflate or bind, and the short overloads supply DataBindingUtil's default component.
 * The subclass implements setModel and refreshes the bound text views from the model. getModel
 * returns whatever was last stored in mModel, which is null until setModel is called.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelPaymentHistory;

public abstract class RowPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton rowBtnReceipt;

  @NonNull
  public final LinearLayout rowLnrHistory;

  @NonNull
  public final AppCompatTextView rowTxtDate;

  @NonNull
  public final AppCompatTextView rowTxtHistoryMode;

  @NonNull
  public final AppCompatTextView rowTxtHistoryPaymentDate;

  @NonNull
  public final AppCompatTextView rowTxtInstaPay;

  @NonNull
  public final AppCompatTextView rowTxtPayenHistoryAmt;

  @Bindable
  protected ModelPaymentHistory mModel;

  /**
   * The seven view references are assigned once, from views the subclass located in the inflated
   * hierarchy.
   */
  protected RowPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton rowBtnReceipt, LinearLayout rowLnrHistory, AppCompatTextView rowTxtDate,
      AppCompatTextView rowTxtHistoryMode, AppCompatTextView rowTxtHistoryPaymentDate,
      AppCompatTextView rowTxtInstaPay, AppCompatTextView rowTxtPayenHistoryAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowBtnReceipt = rowBtnReceipt;
    this.rowLnrHistory = rowLnrHistory;
    this.rowTxtDate = rowTxtDate;
    this.rowTxtHistoryMode = rowTxtHistoryMode;
    this.rowTxtHistoryPaymentDate = rowTxtHistoryPaymentDate;
    this.rowTxtInstaPay = rowTxtInstaPay;
    this.rowTxtPayenHistoryAmt = rowTxtPayenHistoryAmt;
  }

  @NonNull
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_payment_history against root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_payment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the row comes back detached and the caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_payment_history, null, false, component);
  }

  public static RowPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_payment_history hierarchy; the binding for it is cast to this
    // type.
    return (RowPaymentHistoryBinding)ViewDataBinding.bind(component, view, R.layout.row_payment_history);
  }

  /**
   * Implementations store the model and schedule a rebind so the bound text views pick up its
   * values.
   */
  public abstract void setModel(@Nullable ModelPaymentHistory model);

  @Nullable
  public ModelPaymentHistory getModel() {
    return mModel;
  }
}
