/*
 * Binds the views of the activity_registered_service layout, a tab strip, a view pager and a
 * nested toolbar_row binding, to typed fields. Static inflate and bind methods ask the data
 * binding library to inflate or locate that layout and return the subclass registered for it, and
 * the constructor stores what it is given.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import connect.torrentpower.R;

/**
 * Abstract so the concrete subclass decides how the views and the nested binding are found.
 */
public abstract class ActivityRegisteredServiceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout serTabs;

  @NonNull
  public final ViewPager serViewpager;

  /**
   * A full binding of the included toolbar_row layout, reached through this one.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Arguments follow the field order; only these three views are exposed.
   */
  protected ActivityRegisteredServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout serTabs, ViewPager serViewpager,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serTabs = serTabs;
    this.serViewpager = serViewpager;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Uses the current default component, which may be null.
   */
  public static ActivityRegisteredServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the result is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRegisteredServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of an activity_registered_service layout.
   */
  @Deprecated
  public static ActivityRegisteredServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisteredServiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_registered_service);
  }

  /**
   * Passes the component through to the library unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisteredServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_registered_service, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, as an activity needs before setting its content view.
   */
  @NonNull
  public static ActivityRegisteredServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisteredServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout attributes are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_registered_service, null, false, component);
  }
}
