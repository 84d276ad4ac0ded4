/*
 * Exposes the activity_manage_services views as typed final fields: three cards and a toolbar. The
 * static inflate and bind methods pass the layout id and DataBindingUtil's default component to
 * ViewDataBinding. The library then creates the concrete subclass, which passes every view into
 * the protected constructor.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class ActivityManageServicesBinding extends ViewDataBinding {
  @NonNull
  public final CardView servCardAddRemove;

  @NonNull
  public final CardView servCardRegist;

  @NonNull
  public final CardView servCardSubs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views a subclass found in the inflated tree. The fields are final, so they are set
   * once here.
   */
  protected ActivityManageServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView servCardAddRemove,
      CardView servCardRegist,
      CardView servCardSubs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servCardAddRemove = servCardAddRemove;
    this.servCardRegist = servCardRegist;
    this.servCardSubs = servCardSubs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityManageServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_services, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManageServicesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_manage_services instead of inflating a new one.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manage_services);
  }
}
