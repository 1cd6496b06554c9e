/*
 * Inflates the deep-link activity layout, whose root view is a FragmentContainerView, and wraps it
 * for typed access. Both inflate overloads end in bind. bind casts the root and stores it as both
 * the root and the container field, so getRoot() and container return the same view.
 */
package tr.com.seldefen.pazarama.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.market.R;

public final class PzMarketActivityDeepLinkBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;
    @androidx.annotation.NonNull
    public final FragmentContainerView container;

    private PzMarketActivityDeepLinkBinding(@androidx.annotation.NonNull FragmentContainerView rootView, @androidx.annotation.NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static PzMarketActivityDeepLinkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates the view without a parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PzMarketActivityDeepLinkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches afterwards by hand, so parent only
        // supplies layout parameters here. parent must be non-null when attachToParent is true, or
        // addView throws.
        View view = inflater.inflate(R.layout.pz_market_activity_deep_link, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static PzMarketActivityDeepLinkBinding bind(@androidx.annotation.NonNull View rootView) {
        // Throws NullPointerException naming rootView for null input; a root of any other view
        // type fails at the following cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView view = (FragmentContainerView) rootView;
        return new PzMarketActivityDeepLinkBinding(view, view);
    }
}
