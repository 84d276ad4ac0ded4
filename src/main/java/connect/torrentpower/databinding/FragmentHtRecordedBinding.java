/*
 * Typed holder for the fragment_ht_recorded layout that exposes a combined chart and its enclosing
 * LinearLayout as final fields. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to those with one. Those call ViewDataBinding with the fixed
 * layout id, so the returned object is the binding the runtime builds for that layout.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;

import connect.torrentpower.R;

public abstract class FragmentHtRecordedBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChart MpCombineChart;

  @NonNull
  public final LinearLayout fragRecordedLinearGraph;

  /**
   * The two views are stored once; _localFieldCount is handed to the base class unchanged.
   */
  protected FragmentHtRecordedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart MpCombineChart, LinearLayout fragRecordedLinearGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MpCombineChart = MpCombineChart;
    this.fragRecordedLinearGraph = fragRecordedLinearGraph;
  }

  @NonNull
  public static FragmentHtRecordedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHtRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the view, and root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ht_recorded, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHtRecordedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach return a detached root with no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ht_recorded, null, false, component);
  }

  public static FragmentHtRecordedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHtRecordedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_ht_recorded.
    return (FragmentHtRecordedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ht_recorded);
  }
}
