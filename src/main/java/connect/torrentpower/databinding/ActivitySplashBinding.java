/*
 * Holds the splash screen's single image view and the static bind and inflate factories for the
 * activity_splash layout. Overloads without a component fill in DataBindingUtil's default. Then
 * bind ends in ViewDataBinding.bind and inflate ends in ViewDataBinding.inflateInternal, while
 * ActivitySplashBindingImpl supplies the found ImageView to the protected constructor.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashImageview;

  /**
   * The splash subclass passes 0 for _localFieldCount because the layout observes nothing.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImageview = splashImageview;
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view came from activity_splash.
    return (ActivitySplashBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_splash);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and no attaching, the caller must place the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, _bindingComponent);
  }
}
