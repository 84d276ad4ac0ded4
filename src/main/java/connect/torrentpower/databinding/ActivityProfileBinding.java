/*
 * Holds typed references to the views of the activity_profile layout: the mobile, WhatsApp and
 * email edit fields with their icons and save labels, a pending-email notice, a deactivate button
 * and the toolbar binding. It also keeps the ModelLogin variable that the layout binds. setModel
 * is abstract, and the subclass stores the model and schedules a rebind. The static inflate and
 * bind methods all use the default binding component.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;
import connect.torrentpower.model.ModelLogin;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton profileBtnDeActivateAc;

  @NonNull
  public final TextInputEditText profileEdtEmail;

  @NonNull
  public final TextInputEditText profileEdtMobileno;

  @NonNull
  public final TextInputEditText profileEdtWhatsappno;

  @NonNull
  public final ImageView profileImgEmail;

  @NonNull
  public final ImageView profileImgMobileno;

  @NonNull
  public final ImageView profileImgWhatsappno;

  @NonNull
  public final AppCompatTextView profileTextEmailSave;

  @NonNull
  public final AppCompatTextView profileTextMobilenoSave;

  @NonNull
  public final AppCompatTextView profileTextWhatsappnoSave;

  @NonNull
  public final AppCompatTextView profileTxtActPendingEmail;

  @NonNull
  public final ToolbarRowBinding toolbarInclude;

  /**
   * Read by the subclass during executeBindings to fill the name text and the email field; null is
   * allowed and clears both.
   */
  @Bindable
  protected ModelLogin mModel;

  /**
   * The parameter order has to match the casts in the subclass constructor, which pulls each view
   * from a numbered slot of the mapped array.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton profileBtnDeActivateAc,
      TextInputEditText profileEdtEmail,
      TextInputEditText profileEdtMobileno,
      TextInputEditText profileEdtWhatsappno,
      ImageView profileImgEmail,
      ImageView profileImgMobileno,
      ImageView profileImgWhatsappno,
      AppCompatTextView profileTextEmailSave,
      AppCompatTextView profileTextMobilenoSave,
      AppCompatTextView profileTextWhatsappnoSave,
      AppCompatTextView profileTxtActPendingEmail,
      ToolbarRowBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBtnDeActivateAc = profileBtnDeActivateAc;
    this.profileEdtEmail = profileEdtEmail;
    this.profileEdtMobileno = profileEdtMobileno;
    this.profileEdtWhatsappno = profileEdtWhatsappno;
    this.profileImgEmail = profileImgEmail;
    this.profileImgMobileno = profileImgMobileno;
    this.profileImgWhatsappno = profileImgWhatsappno;
    this.profileTextEmailSave = profileTextEmailSave;
    this.profileTextMobilenoSave = profileTextMobilenoSave;
    this.profileTextWhatsappnoSave = profileTextWhatsappnoSave;
    this.profileTxtActPendingEmail = profileTxtActPendingEmail;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so the name and email refresh
   * on the next pass rather than at once.
   */
  public abstract void setModel(@Nullable ModelLogin model);

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree because there is no parent and attachToRoot is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any adapters it supplies apply to this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that is already inflated from activity_profile.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile);
  }
}
