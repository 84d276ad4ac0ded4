/*
 * Holds the horizontal bar chart screen's views as typed fields: a chart view, a text view, the
 * coordinator layout and the included toolbar binding, all stored once by the protected
 * constructor. The static inflate and bind overloads all resolve to the same layout resource. The
 * overloads not marked deprecated supply the library's default binding component.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import connect.torrentpower.R;

public abstract class ActivityHorizontalBarchartBinding extends ViewDataBinding {
  @NonNull
  public final BarChart MpBarChart;

  @NonNull
  public final AppCompatTextView abtusTxtAppname;

  @NonNull
  public final CoordinatorLayout regCoordinatorLayout;

  /**
   * Holds the included toolbar layout's binding rather than a view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * regCoordinatorLayout arrives like any other view, although the subclass takes it from slot 0,
   * the layout root.
   */
  protected ActivityHorizontalBarchartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart MpBarChart, AppCompatTextView abtusTxtAppname,
      CoordinatorLayout regCoordinatorLayout, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MpBarChart = MpBarChart;
    this.abtusTxtAppname = abtusTxtAppname;
    this.regCoordinatorLayout = regCoordinatorLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityHorizontalBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHorizontalBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_horizontal_barchart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorizontalBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHorizontalBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_horizontal_barchart, null, false, component);
  }

  public static ActivityHorizontalBarchartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHorizontalBarchartBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from this layout resource.
    return (ActivityHorizontalBarchartBinding)ViewDataBinding.bind(component, view, R.layout.activity_horizontal_barchart);
  }
}
