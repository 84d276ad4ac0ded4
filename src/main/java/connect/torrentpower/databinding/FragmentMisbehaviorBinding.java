/*
 * Binds the fragment_misbehavior layout, holding its remark text input and its button as final
 * fields. The static inflate overloads all end in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads end in ViewDataBinding.bind. The caller gets an instance with both
 * views already looked up.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public abstract class FragmentMisbehaviorBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText misEdtRemark;

  @NonNull
  public final AppCompatButton mistBtnReport;

  /**
   * Takes the two views found in the inflated tree; as final fields they cannot be replaced later.
   */
  protected FragmentMisbehaviorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText misEdtRemark, AppCompatButton mistBtnReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.misEdtRemark = misEdtRemark;
    this.mistBtnReport = mistBtnReport;
  }

  @NonNull
  public static FragmentMisbehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the tree joins root; when false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMisbehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMisbehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_misbehavior, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMisbehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_misbehavior, null, false, component);
  }

  public static FragmentMisbehaviorBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_misbehavior tree; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMisbehaviorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMisbehaviorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_misbehavior);
  }
}
