/*
 * Gives typed access to the check-other-complaint fragment layout's button, image, text message
 * and inner linear layout, and offers static ways to inflate that layout or bind an existing view
 * to it. Overloads without a component fill in DataBindingUtil's default component and forward to
 * the one that takes it. Every path ends in the library's inflateInternal or bind with
 * R.layout.fragment_check_other_complaint.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class FragmentCheckOtherComplaintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton checkCompBtnOk;

  @NonNull
  public final ImageView checkCompImg;

  @NonNull
  public final LinearLayout checkCompLinMain;

  @NonNull
  public final AppCompatTextView checkCompTxtMsg;

  /**
   * Parameters run in field-name order, and any subclass must pass its looked-up views in exactly
   * this order; all four fields are final and set once here.
   */
  protected FragmentCheckOtherComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton checkCompBtnOk, ImageView checkCompImg,
      LinearLayout checkCompLinMain, AppCompatTextView checkCompTxtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCompBtnOk = checkCompBtnOk;
    this.checkCompImg = checkCompImg;
    this.checkCompLinMain = checkCompLinMain;
    this.checkCompTxtMsg = checkCompTxtMsg;
  }

  @NonNull
  public static FragmentCheckOtherComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckOtherComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOtherComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root, when non-null, to
    // build layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_other_complaint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOtherComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_other_complaint, null, false, component);
  }

  public static FragmentCheckOtherComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckOtherComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's loosely typed result to this class; view is expected to be the root of a
    // fragment_check_other_complaint layout.
    return (FragmentCheckOtherComplaintBinding)ViewDataBinding.bind(component, view, R.layout.fragment_check_other_complaint);
  }
}
