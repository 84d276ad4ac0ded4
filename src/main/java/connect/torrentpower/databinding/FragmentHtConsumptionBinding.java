/*
 * Typed holder for the fragment_ht_consumption layout that exposes the bar chart and its enclosing
 * LinearLayout as final fields. The inflate overload taking only an inflater and the one-argument
 * bind supply DataBindingUtil's default component and forward to the overloads that take one.
 * Those call ViewDataBinding with this layout's id. The three-argument inflate lets the caller
 * pick a parent and whether to attach to it.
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

import com.github.mikephil.charting.charts.BarChart;

import connect.torrentpower.R;

public abstract class FragmentHtConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final BarChart MpBarChart;

  @NonNull
  public final LinearLayout fragRecordedLinearGraph;

  /**
   * Both views are stored once here; _localFieldCount is passed through to the base class
   * unchanged.
   */
  protected FragmentHtConsumptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart MpBarChart, LinearLayout fragRecordedLinearGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MpBarChart = MpBarChart;
    this.fragRecordedLinearGraph = fragRecordedLinearGraph;
  }

  @NonNull
  public static FragmentHtConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHtConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ht_consumption, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHtConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ht_consumption, null, false, component);
  }

  public static FragmentHtConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHtConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_ht_consumption.
    return (FragmentHtConsumptionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ht_consumption);
  }
}
