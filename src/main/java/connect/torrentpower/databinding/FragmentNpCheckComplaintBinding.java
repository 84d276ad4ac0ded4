/*
 * Binds the fragment_np_check_complaint layout and keeps six views as final fields: an image, a
 * LinearLayout container, a DonutProgress, a button and two text views. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with the layout id, and the bind overloads
 * reach ViewDataBinding.bind. The instance returned already holds every view, found once at
 * construction.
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
import connect.torrentpower.utils.DonutProgress;

public abstract class FragmentNpCheckComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView npCompImg;

  /**
   * A container inside the root; the binding holds the reference only and sets no visibility or
   * children on it.
   */
  @NonNull
  public final LinearLayout npCompLinMain;

  /**
   * A DonutProgress view from the app's utils package; the binding sets no progress value, so the
   * caller drives it.
   */
  @NonNull
  public final DonutProgress npCompdonutProgress;

  @NonNull
  public final AppCompatButton npProcBtnOk;

  @NonNull
  public final AppCompatTextView npTxtCompMsg;

  @NonNull
  public final AppCompatTextView npTxtMsg;

  /**
   * The six views come already located from the inflated tree and stay fixed, since the fields are
   * final.
   */
  protected FragmentNpCheckComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView npCompImg, LinearLayout npCompLinMain,
      DonutProgress npCompdonutProgress, AppCompatButton npProcBtnOk,
      AppCompatTextView npTxtCompMsg, AppCompatTextView npTxtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npCompImg = npCompImg;
    this.npCompLinMain = npCompLinMain;
    this.npCompdonutProgress = npCompdonutProgress;
    this.npProcBtnOk = npProcBtnOk;
    this.npTxtCompMsg = npTxtCompMsg;
    this.npTxtMsg = npTxtMsg;
  }

  @NonNull
  public static FragmentNpCheckComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the tree is added to root; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNpCheckComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must insert getRoot() into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNpCheckComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_np_check_complaint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNpCheckComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_np_check_complaint, null, false, component);
  }

  public static FragmentNpCheckComplaintBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_np_check_complaint tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpCheckComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type; component may be null.
    return (FragmentNpCheckComplaintBinding)ViewDataBinding.bind(component, view, R.layout.fragment_np_check_complaint);
  }
}
