/*
 * Holds typed references to the views of the about-us screen and creates them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_aboutus, and every bind
 * overload wraps an existing view tree of that layout through ViewDataBinding.bind. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() and defer to the forms that take an
 * explicit component. The fields are final and set only by the constructor, which
 * ActivityAboutusBindingImpl calls with views it has already resolved.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton abtusBtnPrivacy;

  @NonNull
  public final AppCompatButton abtusBtnTerms;

  @NonNull
  public final AppCompatImageView abtusImgBig;

  @NonNull
  public final AppCompatImageView abtusImgLogo;

  @NonNull
  public final LinearLayout abtusLnrBottom;

  @NonNull
  public final AppCompatTextView abtusTxtAppname;

  /**
   * Despite its name this field is a WebView, so the description is shown through WebView loading
   * methods, not through setText.
   */
  @NonNull
  public final WebView abtusTxtDescription;

  @NonNull
  public final AppCompatTextView abtusTxtVersion;

  /**
   * This is a nested binding for the included toolbar layout rather than a View. The toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * The constructor only stores references. _localFieldCount tells the base class how many
   * observable slots to track, and the subclass passes 1 here for the toolbar.
   */
  protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton abtusBtnPrivacy, AppCompatButton abtusBtnTerms,
      AppCompatImageView abtusImgBig, AppCompatImageView abtusImgLogo, LinearLayout abtusLnrBottom,
      AppCompatTextView abtusTxtAppname, WebView abtusTxtDescription,
      AppCompatTextView abtusTxtVersion, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abtusBtnPrivacy = abtusBtnPrivacy;
    this.abtusBtnTerms = abtusBtnTerms;
    this.abtusImgBig = abtusImgBig;
    this.abtusImgLogo = abtusImgLogo;
    this.abtusLnrBottom = abtusLnrBottom;
    this.abtusTxtAppname = abtusTxtAppname;
    this.abtusTxtDescription = abtusTxtDescription;
    this.abtusTxtVersion = abtusTxtVersion;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned binding's root is a detached view that
    // the caller must place, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_aboutus tree, because the result is cast
    // to this type.
    return (ActivityAboutusBinding) ViewDataBinding.bind(component, view, R.layout.activity_aboutus);
  }
}
