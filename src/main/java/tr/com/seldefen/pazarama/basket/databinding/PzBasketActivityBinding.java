/*
 * View binding for the pz_basket_activity layout, whose root is itself a FragmentContainerView;
 * that single view is exposed both as getRoot() and as the container field. inflate creates the
 * layout detached from any parent, attaches it on request, then hands the root to bind, which does
 * the casting.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketActivityBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Refers to the same object as rootView, because bind passes the one root view in for both
     * constructor arguments.
     */
    @NonNull
    public final FragmentContainerView container;

    private PzBasketActivityBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PzBasketActivityBinding bind(@NonNull View rootView) {
        // Fails with the parameter name when rootView is null, before the cast below is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // No child lookup is done here; if the root is not a FragmentContainerView, this cast
            // throws ClassCastException.
            FragmentContainerView fragmentContainerview = (FragmentContainerView) rootView;
            return new PzBasketActivityBinding((FragmentContainerView) rootView, fragmentContainerview);
        }
    }

    @NonNull
    public static PzBasketActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a root that is not added to any view
        // group.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PzBasketActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means the inflater
        // returns the layout's own root, not the parent, so bind receives the right view.
        View root = inflater.inflate(R.layout.pz_basket_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }
}
