/*
 * Exposes the statement-of-account screen's views as public final fields and supplies the bind and
 * inflate factories for the activity_statement_account layout. The five TextInputEditText fields,
 * the submit button, the image, the texts, the card, the scroll view and the included toolbar's
 * binding all arrive through the protected constructor. ActivityStatementAccountBindingImpl calls
 * that constructor with views it found by id. Factory overloads without a component take
 * DataBindingUtil's default, then resolve through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public abstract class ActivityStatementAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton RTBtnSubmit;

  @NonNull
  public final TextInputEditText accountEdtFromDate;

  @NonNull
  public final TextInputEditText accountEdtName;

  @NonNull
  public final TextInputEditText accountEdtPremise;

  @NonNull
  public final TextInputEditText accountEdtServiceNo;

  @NonNull
  public final TextInputEditText accountEdtToDate;

  @NonNull
  public final ImageView accountImg;

  @NonNull
  public final AppCompatTextView accountTxtRequestAssistance;

  @NonNull
  public final AppCompatTextView accountTxtThings;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is a binding of the included toolbar_row layout rather than a view, and the subclass
   * registers it as a contained binding.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * The subclass passes 1 for _localFieldCount, covering the toolbar. Five arguments share the
   * TextInputEditText type, so the compiler cannot catch a swapped pair, and their order here must
   * match the subclass's casts.
   */
  protected ActivityStatementAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton RTBtnSubmit, TextInputEditText accountEdtFromDate,
      TextInputEditText accountEdtName, TextInputEditText accountEdtPremise,
      TextInputEditText accountEdtServiceNo, TextInputEditText accountEdtToDate,
      ImageView accountImg, AppCompatTextView accountTxtRequestAssistance,
      AppCompatTextView accountTxtThings, CardView cardView, ScrollView scrollView,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RTBtnSubmit = RTBtnSubmit;
    this.accountEdtFromDate = accountEdtFromDate;
    this.accountEdtName = accountEdtName;
    this.accountEdtPremise = accountEdtPremise;
    this.accountEdtServiceNo = accountEdtServiceNo;
    this.accountEdtToDate = accountEdtToDate;
    this.accountImg = accountImg;
    this.accountTxtRequestAssistance = accountTxtRequestAssistance;
    this.accountTxtThings = accountTxtThings;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.toolbarInclude = toolbarInclude;
  }

  public static ActivityStatementAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatementAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component, which is null unless it was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatementAccountBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from activity_statement_account.
    return (ActivityStatementAccountBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_statement_account);
  }

  @Deprecated
  @NonNull
  public static ActivityStatementAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_statement_account, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityStatementAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatementAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the caller must add the returned root to a hierarchy or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_statement_account, null, false, _bindingComponent);
  }
}
