/*
 * Gives typed access to the dialog_complaint_feedback layout: a header text, a close image, a
 * radio group, three radio buttons and a submit button. The constructor only stores the views the
 * subclass found. The static inflate and bind overloads create the binding for that layout or
 * attach it to an existing view, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class DialogComplaintFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton compFeedBtnSubmit;

  @NonNull
  public final RadioGroup compFeedRGroup;

  @NonNull
  public final RadioButton compFeedRbtnHappy;

  @NonNull
  public final RadioButton compFeedRbtnSatisfied;

  @NonNull
  public final AppCompatTextView compFeedTxtHeader;

  /**
   * Spelled with a lower-case f, unlike the other two radio buttons, and callers must use this
   * exact name.
   */
  @NonNull
  public final RadioButton compfeedRbtnUnhappy;

  @NonNull
  public final ImageView dgCompfeedbackImgClose;

  /**
   * The parameters come in field-name order, not layout order: the subclass passes slots 7, 3, 4,
   * 5, 1, 6, 2. The three RadioButton arguments share a type, so swapping two of them compiles but
   * puts the wrong button in a field.
   */
  protected DialogComplaintFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton compFeedBtnSubmit, RadioGroup compFeedRGroup,
      RadioButton compFeedRbtnHappy, RadioButton compFeedRbtnSatisfied,
      AppCompatTextView compFeedTxtHeader, RadioButton compfeedRbtnUnhappy,
      ImageView dgCompfeedbackImgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compFeedBtnSubmit = compFeedBtnSubmit;
    this.compFeedRGroup = compFeedRGroup;
    this.compFeedRbtnHappy = compFeedRbtnHappy;
    this.compFeedRbtnSatisfied = compFeedRbtnSatisfied;
    this.compFeedTxtHeader = compFeedTxtHeader;
    this.compfeedRbtnUnhappy = compfeedRbtnUnhappy;
    this.dgCompfeedbackImgClose = dgCompfeedbackImgClose;
  }

  @NonNull
  public static DialogComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Whether the view is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_complaint_feedback, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Returns the view tree unattached, since the parent is null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_complaint_feedback, null, false, _bindingComponent);
  }

  public static DialogComplaintFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComplaintFeedbackBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from dialog_complaint_feedback.
    return (DialogComplaintFeedbackBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_complaint_feedback);
  }
}
