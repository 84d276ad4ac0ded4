/*
 * Gives typed access to the activity_dashboard_without_login layout, exposing only the drawer root
 * and the navigation view. The app bar included in this layout has no public field; the concrete
 * subclass keeps its binding privately. Instances come from the static inflate or bind methods,
 * which all resolve to library calls with this layout's id.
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

public abstract class ActivityDashboardWithoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Takes views the concrete subclass has already located; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActivityDashboardWithoutLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityDashboardWithoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the delegate inflates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardWithoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardWithoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with root null it is only
    // inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard_without_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardWithoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dashboard_without_login, null, false, component);
  }

  public static ActivityDashboardWithoutLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardWithoutLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityDashboardWithoutLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_dashboard_without_login);
  }
}
