/*
 * Gives typed access to the activity_dashboard_with_login layout: a drawer root, a navigation view
 * and the nested binding of the included app bar. Callers get an instance through the static
 * inflate or bind methods. Every overload ends in a data binding library call with this layout's
 * id, and the library builds the concrete subclass that fills the three final fields.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import connect.torrentpower.R;

public abstract class ActivityDashboardWithLoginBinding extends ViewDataBinding {
  /**
   * Nested binding of the included app bar layout, so the app bar's views are reached through this
   * object.
   */
  @NonNull
  public final AppBarMainBinding appBarMainId;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Takes views the subclass has already located; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ActivityDashboardWithLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMainId, DrawerLayout drawerLayout, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMainId = appBarMainId;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityDashboardWithLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the delegate at the end of the chain inflates with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardWithLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardWithLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads land here or in the two-argument form, and only these
    // two pass the layout id to the library.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard_with_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardWithLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard_with_login, null, false, component);
  }

  public static ActivityDashboardWithLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardWithLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; a root from another layout maps to
    // a different binding type.
    return (ActivityDashboardWithLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_dashboard_with_login);
  }
}
