/*
 * Exposes the views of the pz_online_shopping_activity layout as typed final fields. Inflation
 * goes through bind, which looks up the basket, bottom navigation, categories, favorites, home and
 * profile views under the root. If one is absent, bind throws a NullPointerException naming the
 * first one missing, so a returned binding has every field set. getRoot and topLayout give back
 * the same ConstraintLayout.
 */
package tr.com.seldefen.pazarama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tr.com.seldefen.pazarama.R;

/**
 * A view binding class for the layout resource `R.layout.pz_online_shopping_activity`.
 *
 * This class holds references to views that have an `id` attr, and binds them to appropriate
 * fields based on the variables used in the layout.
 */
public final class PzOnlineShoppingActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView basket;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FragmentContainerView categories;

    @NonNull
    public final FragmentContainerView favorites;

    @NonNull
    public final FragmentContainerView home;

    @NonNull
    public final FragmentContainerView profile;

    /**
     * Not a child lookup: bind assigns the root view itself here, so it equals what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Only bind calls this, after each lookup has succeeded.
     */
    private PzOnlineShoppingActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView basket,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull FragmentContainerView categories,
            @NonNull FragmentContainerView favorites,
            @NonNull FragmentContainerView home,
            @NonNull FragmentContainerView profile,
            @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.basket = basket;
        this.bottomNavigation = bottomNavigation;
        this.categories = categories;
        this.favorites = favorites;
        this.home = home;
        this.profile = profile;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzOnlineShoppingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzOnlineShoppingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true the root is added
        // to parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.pz_online_shopping_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzOnlineShoppingActivityBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in `id`.
        int id;
        // Checks follow the order of the ids rather than the screen, beginning with basket. If
        // basket and home are both absent, the block exits at basket and the exception names
        // basket only.
        missingId: {
            id = R.id.basket;
            FragmentContainerView basket = ViewBindings.findChildViewById(rootView, id);
            if (basket == null) {
                break missingId;
            }

            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.categories;
            FragmentContainerView categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }

            id = R.id.favorites;
            FragmentContainerView favorites = ViewBindings.findChildViewById(rootView, id);
            if (favorites == null) {
                break missingId;
            }

            id = R.id.home;
            FragmentContainerView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.profile;
            FragmentContainerView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so if the layout's root is some other
            // view type, ClassCastException is thrown instead of the missing-view error.
            ConstraintLayout topLayout = (ConstraintLayout) rootView;

            return new PzOnlineShoppingActivityBinding((ConstraintLayout) rootView, basket,
                    bottomNavigation, categories, favorites, home, profile, topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name in package:type/entry form as returned by
        // getResourceName, not the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
