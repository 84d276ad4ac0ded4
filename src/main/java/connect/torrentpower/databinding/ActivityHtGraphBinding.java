/*
 * Holds the views of a paged graph screen as typed fields: a ViewPager with previous and next
 * image views, plus two included layouts, a no-record row and the toolbar, kept as nested
 * bindings. All factory overloads resolve to one layout resource. The deprecated overloads take an
 * explicit binding component, and the others use the library default.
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
import androidx.viewpager.widget.ViewPager;

import connect.torrentpower.R;

public abstract class ActivityHtGraphBinding extends ViewDataBinding {
  @NonNull
  public final ImageView htGraphImgNext;

  @NonNull
  public final ImageView htGraphImgPrev;

  @NonNull
  public final ViewPager htGraphViewPager;

  /**
   * Holds the binding of the included no-record row rather than a view, so that row's own views
   * are reached through it.
   */
  @NonNull
  public final RowNoRecordBinding rowNoRecoedLayout;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * The nested bindings arrive already created, so the constructor only stores the references. The
   * subclass passes a local field count of 2, one for each include.
   */
  protected ActivityHtGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView htGraphImgNext, ImageView htGraphImgPrev, ViewPager htGraphViewPager,
      RowNoRecordBinding rowNoRecoedLayout, ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htGraphImgNext = htGraphImgNext;
    this.htGraphImgPrev = htGraphImgPrev;
    this.htGraphViewPager = htGraphViewPager;
    this.rowNoRecoedLayout = rowNoRecoedLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityHtGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHtGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ht_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHtGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, nothing is attached, and no parent layout parameters
    // are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ht_graph, null, false, component);
  }

  public static ActivityHtGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHtGraphBinding)ViewDataBinding.bind(component, view, R.layout.activity_ht_graph);
  }
}
