/*
 * Gives typed access to the thirteen named views of the fragment_cons_load layout: an image, two
 * layouts, nine text views and a pie chart. It also offers static ways to inflate that layout or
 * bind an existing view to it. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the one that takes it, which calls the library's inflateInternal or
 * bind with R.layout.fragment_cons_load.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import connect.torrentpower.R;

public abstract class FragmentConsLoadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consImg;

  @NonNull
  public final LinearLayout consLnrCons;

  @NonNull
  public final RelativeLayout consRlt;

  @NonNull
  public final AppCompatTextView consTxtAllowLimit;

  @NonNull
  public final AppCompatTextView consTxtLastConsumption;

  @NonNull
  public final AppCompatTextView consTxtLastConsumptionUnit;

  @NonNull
  public final AppCompatTextView consTxtLoad;

  @NonNull
  public final AppCompatTextView consTxtLoadUnit;

  @NonNull
  public final AppCompatTextView consTxtPhase;

  @NonNull
  public final AppCompatTextView consTxtPhaseUnit;

  @NonNull
  public final AppCompatTextView consTxtPossible;

  @NonNull
  public final AppCompatTextView consTxtThreshold;

  /**
   * PieChart comes from the com.github.mikephil.charting library; the binding only holds the
   * reference and sets no chart data.
   */
  @NonNull
  public final PieChart piechart;

  /**
   * Parameters run in field-name order, so the thirteen views must be passed in exactly this
   * sequence. Several share the AppCompatTextView type, so a swapped pair still compiles and would
   * leave two fields pointing at each other's views.
   */
  protected FragmentConsLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consImg, LinearLayout consLnrCons, RelativeLayout consRlt,
      AppCompatTextView consTxtAllowLimit, AppCompatTextView consTxtLastConsumption,
      AppCompatTextView consTxtLastConsumptionUnit, AppCompatTextView consTxtLoad,
      AppCompatTextView consTxtLoadUnit, AppCompatTextView consTxtPhase,
      AppCompatTextView consTxtPhaseUnit, AppCompatTextView consTxtPossible,
      AppCompatTextView consTxtThreshold, PieChart piechart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consImg = consImg;
    this.consLnrCons = consLnrCons;
    this.consRlt = consRlt;
    this.consTxtAllowLimit = consTxtAllowLimit;
    this.consTxtLastConsumption = consTxtLastConsumption;
    this.consTxtLastConsumptionUnit = consTxtLastConsumptionUnit;
    this.consTxtLoad = consTxtLoad;
    this.consTxtLoadUnit = consTxtLoadUnit;
    this.consTxtPhase = consTxtPhase;
    this.consTxtPhaseUnit = consTxtPhaseUnit;
    this.consTxtPossible = consTxtPossible;
    this.consTxtThreshold = consTxtThreshold;
    this.piechart = piechart;
  }

  @NonNull
  public static FragmentConsLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated layout to root,
    // while false only uses a non-null root to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cons_load, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConsLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cons_load, null, false, component);
  }

  public static FragmentConsLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's loosely typed result is cast to this class; view should be the root of a
    // fragment_cons_load layout.
    return (FragmentConsLoadBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cons_load);
  }
}
