/*
 * Gives typed handles to the two text views and the image view of the row_application_detail
 * layout, plus static entry points that inflate that layout or attach to a view already inflated
 * from it. The concrete subclass fills the three fields in its constructor, so callers can read
 * them as soon as inflate or bind returns.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowApplicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rowAppDate;

  @NonNull
  public final AppCompatTextView rowAppDateTxt;

  @NonNull
  public final ImageView rowAppImg;

  /**
   * The subclass passes the views in the order rowAppDate, rowAppDateTxt, rowAppImg. Reordering
   * these parameters would point each field at the wrong view without any compile error.
   */
  protected RowApplicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rowAppDate,
      AppCompatTextView rowAppDateTxt,
      ImageView rowAppImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAppDate = rowAppDate;
    this.rowAppDateTxt = rowAppDateTxt;
    this.rowAppImg = rowAppImg;
  }

  @NonNull
  public static RowApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_application_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the view was inflated elsewhere; the layout id lets the library pick the
   * matching implementation.
   */
  public static RowApplicationDetailBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_application_detail);
  }
}
