/*
 * Holds the reference to the details button in the fragment_service layout and the ModelService
 * variable whose fields fill that layout's text views. setModelService is abstract; the subclass
 * stores the model and schedules a rebind. The static inflate and bind methods all use the default
 * binding component.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelService;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton regSerBtnDetAccount;

  /**
   * The subclass reads this field during executeBindings for the service number, name, address and
   * customer-since text; null clears all four.
   */
  @Bindable
  protected ModelService mModelService;

  /**
   * The only view field here is the button; the four text views are private to the subclass.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton regSerBtnDetAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regSerBtnDetAccount = regSerBtnDetAccount;
  }

  /**
   * The implementation sets dirty bit 0x1 and requests a rebind, so the texts change on the next
   * pass rather than at once.
   */
  public abstract void setModelService(@Nullable ModelService modelService);

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    // Expects a view that is already inflated from fragment_service.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service);
  }
}
