/*
 * Typed holder for the fragment_offer layout, exposing its WebView and a loader ImageView, plus
 * static factories for creating or attaching the binding. Each factory without a component
 * argument looks up DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload calls ViewDataBinding's bind or inflateInternal with R.layout.fragment_offer. The
 * concrete subclass produced there fills both fields through the protected constructor.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connect.torrentpower.R;

public abstract class FragmentOfferBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loader;
    @NonNull
    public final WebView offerWebview;

    /**
     * The fields are final and set once here, so the views cannot be swapped after construction.
     */
    protected FragmentOfferBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView loader,
            WebView offerWebview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.offerWebview = offerWebview;
    }

    public static FragmentOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view tree inflated from fragment_offer elsewhere; the helper chooses the
        // binding class by this layout id.
        return (FragmentOfferBinding) bind(component, view, R.layout.fragment_offer);
    }

    @NonNull
    public static FragmentOfferBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // attachToRoot true adds the inflated tree to root; false uses root, if any, only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOfferBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.fragment_offer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument inflate with no parent and attachToRoot false.
        return inflateInternal(inflater, R.layout.fragment_offer, null, false, component);
    }
}
