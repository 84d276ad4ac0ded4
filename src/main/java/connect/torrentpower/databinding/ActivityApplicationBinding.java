/*
 * Gives typed access to the views of the activity_application layout. Each public field holds one
 * view of that layout. The static inflate and bind methods create an instance, either by inflating
 * the layout or by wrapping a view that is already inflated. The short overloads fill in the
 * default binding component from DataBindingUtil and pass on to the deprecated overloads, which
 * call the ViewDataBinding helpers with R.layout.activity_application. The constructor is
 * protected, so instances come from these factory methods through a concrete subclass that
 * supplies the views.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import connect.torrentpower.R;

public abstract class ActivityApplicationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView appBtnStatus;

  @NonNull
  public final AppCompatTextView appBtnStatusLabel;

  @NonNull
  public final AppCompatButton appBtnViewDetail;

  @NonNull
  public final CardView appCardView;

  @NonNull
  public final AppCompatTextView appTxtDate;

  @NonNull
  public final AppCompatTextView appTxtDueDate;

  @NonNull
  public final AppCompatTextView appTxtLoad;

  @NonNull
  public final AppCompatTextView appTxtName;

  @NonNull
  public final TabLayout tabsEmpVer;

  /**
   * Holds the binding of the included toolbar_row layout rather than a plain view, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  @NonNull
  public final ViewPager viewpagerApp;

  /**
   * Only stores the views the subclass passes in, which must follow the order of this signature;
   * _localFieldCount goes to ViewDataBinding as the number of observed objects the subclass
   * tracks.
   */
  protected ActivityApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView appBtnStatus, AppCompatTextView appBtnStatusLabel,
      AppCompatButton appBtnViewDetail, CardView appCardView, AppCompatTextView appTxtDate,
      AppCompatTextView appTxtDueDate, AppCompatTextView appTxtLoad, AppCompatTextView appTxtName,
      TabLayout tabsEmpVer, ToolbarRowBinding toolbarInclude, ViewPager viewpagerApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBtnStatus = appBtnStatus;
    this.appBtnStatusLabel = appBtnStatusLabel;
    this.appBtnViewDetail = appBtnViewDetail;
    this.appCardView = appCardView;
    this.appTxtDate = appTxtDate;
    this.appTxtDueDate = appTxtDueDate;
    this.appTxtLoad = appTxtLoad;
    this.appTxtName = appTxtName;
    this.tabsEmpVer = tabsEmpVer;
    this.toolbarInclude = toolbarInclude;
    this.viewpagerApp = viewpagerApp;
  }

  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated tree only takes its layout params from root and is not
    // added to it; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, whatever component is given.
    return ViewDataBinding.<ActivityApplicationBinding>inflateInternal(inflater, R.layout.activity_application, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicationBinding>inflateInternal(inflater, R.layout.activity_application, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below holds only if the view
   * came from activity_application.
   */
  public static ActivityApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes along so ViewDataBinding can tie the view to this layout before the
    // result is cast.
    return (ActivityApplicationBinding)bind(component, view, R.layout.activity_application);
  }
}
