/*
 * Gives typed handles to the three text views of the row_schedule_wsdl layout: outage date,
 * duration and start time. Its static methods either inflate that layout or attach to an existing
 * view of it. The concrete subclass fills all three fields in its constructor, so they are usable
 * as soon as inflate or bind returns.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowScheduleWsdlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rowTxtOutageDate;

  @NonNull
  public final AppCompatTextView rowTxtOutageDuration;

  @NonNull
  public final AppCompatTextView rowTxtStarttime;

  /**
   * The parameter order is rowTxtOutageDate, rowTxtOutageDuration, rowTxtStarttime. This differs
   * from the slot order used by the subclass, so the two must be kept in step.
   */
  protected RowScheduleWsdlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rowTxtOutageDate,
      AppCompatTextView rowTxtOutageDuration,
      AppCompatTextView rowTxtStarttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTxtOutageDate = rowTxtOutageDate;
    this.rowTxtOutageDuration = rowTxtOutageDuration;
    this.rowTxtStarttime = rowTxtStarttime;
  }

  @NonNull
  public static RowScheduleWsdlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleWsdlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_schedule_wsdl, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the view was inflated elsewhere; the layout id selects the matching
   * implementation.
   */
  public static RowScheduleWsdlBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_schedule_wsdl);
  }
}
