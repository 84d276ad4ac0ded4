/*
 * Holds references to the verify and report buttons of the fragment_verification layout, with
 * static methods that inflate that layout or bind to an existing view through the default binding
 * component. The concrete subclass looks up both buttons and passes them in.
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

import connect.torrentpower.R;

public abstract class FragmentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton reportBtn;

  @NonNull
  public final AppCompatButton verifyBtn;

  /**
   * The subclass supplies the report button from slot 2 and the verify button from slot 1.
   */
  protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton reportBtn,
      AppCompatButton verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportBtn = reportBtn;
    this.verifyBtn = verifyBtn;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVerificationBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_verification.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_verification);
  }
}
