/*
 * Exposes the views of the activity_complaint layout as typed final fields: four cards and a
 * toolbar. Callers get an instance from the static inflate or bind methods. These pass the layout
 * id and DataBindingUtil's default component to ViewDataBinding, which builds the concrete
 * subclass. That subclass fills the fields through the protected constructor.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final CardView complCardBill;

  @NonNull
  public final CardView complCardHistory;

  @NonNull
  public final CardView complCardMeter;

  @NonNull
  public final CardView complCardPowerRelated;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final and marked
   * non-null, so a view cannot be looked up or swapped in later.
   */
  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView complCardBill,
      CardView complCardHistory,
      CardView complCardMeter,
      CardView complCardPowerRelated,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complCardBill = complCardBill;
    this.complCardHistory = complCardHistory;
    this.complCardMeter = complCardMeter;
    this.complCardPowerRelated = complCardPowerRelated;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller must attach getRoot() itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityComplaintBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_complaint instead of inflating a new one.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_complaint);
  }
}
