/*
 * Typed holder for fragment_payment_location, exposing a date TextView, a Google Maps MapView and
 * an arrow ImageView, plus static factories that bind or inflate that layout. Each factory without
 * a component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload, which calls ViewDataBinding's helpers with this layout id. The binding only hands out
 * the MapView. Forwarding lifecycle callbacks to it, as the Maps SDK requires of a MapView host,
 * is left to the code that holds the binding.
 */
package connect.torrentpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import connect.torrentpower.R;

public abstract class FragmentPaymentLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView locationTxtDate;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ImageView paymentRightArrow;

    /**
     * The three views are stored as final fields in the order given; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentPaymentLocationBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView locationTxtDate,
            MapView mapView,
            ImageView paymentRightArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationTxtDate = locationTxtDate;
        this.mapView = mapView;
        this.paymentRightArrow = paymentRightArrow;
    }

    /**
     * Attaches to a tree already inflated from fragment_payment_location instead of inflating a
     * new one.
     */
    public static FragmentPaymentLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper builds the binding that belongs to R.layout.fragment_payment_location, which
        // is why the cast holds.
        return (FragmentPaymentLocationBinding) bind(component, view, R.layout.fragment_payment_location);
    }

    @NonNull
    public static FragmentPaymentLocationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // With attachToRoot false, a non-null root only supplies layout params for the inflated
        // tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentLocationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.fragment_payment_location, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree without parent layout params.
        return inflateInternal(inflater, R.layout.fragment_payment_location,
                null, false, component);
    }
}
