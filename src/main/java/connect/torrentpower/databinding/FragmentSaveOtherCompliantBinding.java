/*
 * Typed holder for fragment_save_other_compliant, exposing two buttons, a TextInputEditText, an
 * ImageView and a text view, with static factories that inflate or bind that layout. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_save_other_compliant. The concrete subclass those helpers create assigns the
 * final fields through the protected constructor. Callers then read the remark text from
 * saveCompEdtRemark and attach listeners to the buttons themselves, since nothing here wires
 * behaviour.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import connect.torrentpower.R;

public abstract class FragmentSaveOtherCompliantBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton saveCompBtnCancel;
    @NonNull
    public final AppCompatButton saveCompBtnOk;
    @NonNull
    public final TextInputEditText saveCompEdtRemark;
    @NonNull
    public final ImageView saveCompImg;
    @NonNull
    public final AppCompatTextView saveCompTxtMsg;

    /**
     * The view arguments follow the field order declared above; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected FragmentSaveOtherCompliantBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton saveCompBtnCancel,
            AppCompatButton saveCompBtnOk,
            TextInputEditText saveCompEdtRemark,
            ImageView saveCompImg,
            AppCompatTextView saveCompTxtMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveCompBtnCancel = saveCompBtnCancel;
        this.saveCompBtnOk = saveCompBtnOk;
        this.saveCompEdtRemark = saveCompEdtRemark;
        this.saveCompImg = saveCompImg;
        this.saveCompTxtMsg = saveCompTxtMsg;
    }

    /**
     * Wraps an already inflated tree of this layout using the default component.
     */
    public static FragmentSaveOtherCompliantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSaveOtherCompliantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSaveOtherCompliantBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the helper constructs, which lets this cast succeed.
        return (FragmentSaveOtherCompliantBinding) bind(component, view, R.layout.fragment_save_other_compliant);
    }

    @NonNull
    public static FragmentSaveOtherCompliantBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // attachToRoot true adds the new tree to root; false uses root, if given, only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSaveOtherCompliantBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.fragment_save_other_compliant, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSaveOtherCompliantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return inflateInternal(inflater, R.layout.fragment_save_other_compliant, null, false, component);
    }
}
