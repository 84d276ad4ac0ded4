/*
 * Typed holder for the seven views of the fragment_np_register layout, with static factories that
 * either inflate that layout or attach to a view tree that is already inflated. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated overload. That overload calls the ViewDataBinding helpers with
 * R.layout.fragment_np_register. The concrete subclass those helpers build fills the final fields
 * through the protected constructor. Callers use inflate when they need a new view tree and bind
 * when the layout is already inflated.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class FragmentNpRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ProgressBar npProgressSuc;
    @NonNull
    public final AppCompatTextView npRegiTxtMsg;
    @NonNull
    public final AppCompatButton npSuccBtnOk;
    @NonNull
    public final AppCompatTextView npTxtHour;
    @NonNull
    public final AppCompatTextView npTxtHours;
    @NonNull
    public final AppCompatTextView npTxtMin;

    /**
     * _localFieldCount is the number of observable fields the binding watches and is passed
     * straight to ViewDataBinding; the view arguments follow the field order declared above.
     */
    protected FragmentNpRegisterBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView imageView2,
            ProgressBar npProgressSuc,
            AppCompatTextView npRegiTxtMsg,
            AppCompatButton npSuccBtnOk,
            AppCompatTextView npTxtHour,
            AppCompatTextView npTxtHours,
            AppCompatTextView npTxtMin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.npProgressSuc = npProgressSuc;
        this.npRegiTxtMsg = npRegiTxtMsg;
        this.npSuccBtnOk = npSuccBtnOk;
        this.npTxtHour = npTxtHour;
        this.npTxtHours = npTxtHours;
        this.npTxtMin = npTxtMin;
    }

    /**
     * Attaches to a view tree already inflated from fragment_np_register rather than creating one.
     */
    public static FragmentNpRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the new root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static FragmentNpRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNpRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the helper builds the binding that belongs to this layout id.
        return (FragmentNpRegisterBinding) bind(component, view, R.layout.fragment_np_register);
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout params; with
     * true, the new tree is also added to it.
     */
    @NonNull
    public static FragmentNpRegisterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNpRegisterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.fragment_np_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNpRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return inflateInternal(inflater, R.layout.fragment_np_register, null, false, component);
    }
}
