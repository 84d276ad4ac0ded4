/*
 * Gives typed access to the fragment_cons_trend layout's bar chart, text view and arrow image, and
 * offers static ways to inflate that layout or bind an existing view to it. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the one that takes it. That
 * overload calls the library's inflateInternal or bind with R.layout.fragment_cons_trend.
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

import com.github.mikephil.charting.charts.BarChart;

import connect.torrentpower.R;

public abstract class FragmentConsTrendBinding extends ViewDataBinding {
  /**
   * BarChart comes from the com.github.mikephil.charting library; the binding only holds the
   * reference and configures nothing on it.
   */
  @NonNull
  public final BarChart MpBarChart;

  @NonNull
  public final AppCompatTextView abtusTxtAppname;

  @NonNull
  public final ImageView barChartRightArrow;

  /**
   * Subclasses must pass the three views in this parameter order; each field is final and set
   * once.
   */
  protected FragmentConsTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart MpBarChart, AppCompatTextView abtusTxtAppname, ImageView barChartRightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MpBarChart = MpBarChart;
    this.abtusTxtAppname = abtusTxtAppname;
    this.barChartRightArrow = barChartRightArrow;
  }

  @NonNull
  public static FragmentConsTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cons_trend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left unattached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cons_trend, null, false, component);
  }

  public static FragmentConsTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConsTrendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cons_trend);
  }
}
