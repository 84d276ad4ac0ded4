/*
 * Gives typed access to the row_no_record layout's message text view and its linear layout
 * container. An instance comes from an inflate overload or from bind on an existing view. The
 * shorter overloads pass DataBindingUtil's default component on to the versions that take a
 * component.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class RowNoRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final LinearLayout noRecordMainLayout;

  /**
   * Both references are assigned once, from views the subclass has already located in the inflated
   * hierarchy.
   */
  protected RowNoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noRecordFound, LinearLayout noRecordMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRecordFound = noRecordFound;
    this.noRecordMainLayout = noRecordMainLayout;
  }

  @NonNull
  public static RowNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_no_record against root and attaches it only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_no_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated row detached, without a parent's
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_no_record, null, false, component);
  }

  public static RowNoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_no_record hierarchy; the resulting binding is cast to this
    // type.
    return (RowNoRecordBinding)ViewDataBinding.bind(component, view, R.layout.row_no_record);
  }
}
