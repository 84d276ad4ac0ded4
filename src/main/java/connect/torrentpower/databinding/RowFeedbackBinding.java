/*
 * Abstract binding for the row_feedback layout, holding a CardView, an ImageView and two text
 * views as public final fields. Callers inflate the layout or bind an already inflated view. The
 * non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.row_feedback.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAppreciation;

  @NonNull
  public final AppCompatTextView feedTxtApp;

  @NonNull
  public final AppCompatTextView feedTxtGreat;

  @NonNull
  public final ImageView imgAppreciation;

  /**
   * Receives views the subclass has already cast from its slot array; RowFeedbackBindingImpl
   * passes 0 as the field count.
   */
  protected RowFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAppreciation, AppCompatTextView feedTxtApp, AppCompatTextView feedTxtGreat,
      ImageView imgAppreciation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAppreciation = cardAppreciation;
    this.feedTxtApp = feedTxtApp;
    this.feedTxtGreat = feedTxtGreat;
    this.imgAppreciation = imgAppreciation;
  }

  @NonNull
  public static RowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the inflated view or only lends it layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and not attached, the returned root must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_feedback, null, false, component);
  }

  public static RowFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a row_feedback layout; the result is cast to this type.
    return (RowFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.row_feedback);
  }
}
