/*
 * Gives typed handles to the row_tutorials layout: a root CardView and two text views. Its static
 * methods inflate the layout or attach to an existing view. The concrete subclass supplies the
 * three views in its constructor, so the fields are filled as soon as inflate or bind returns.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final CardView reqCardAccount;

  @NonNull
  public final AppCompatTextView reqTxtSub;

  @NonNull
  public final AppCompatTextView reqTxtSubs;

  /**
   * reqCardAccount is the root view itself; the subclass passes it from slot 0 of its mapped
   * array.
   */
  protected RowTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView reqCardAccount,
      AppCompatTextView reqTxtSub,
      AppCompatTextView reqTxtSubs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reqCardAccount = reqCardAccount;
    this.reqTxtSub = reqTxtSub;
    this.reqTxtSubs = reqTxtSubs;
  }

  @NonNull
  public static RowTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_tutorials, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view inflated elsewhere; the layout id selects the implementation.
   */
  public static RowTutorialsBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_tutorials);
  }
}
