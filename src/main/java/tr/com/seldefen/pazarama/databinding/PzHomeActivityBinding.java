/*
 * Wraps the views of the pz_home_activity layout so callers reach them through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * Bind finds the bottom navigation bar and the five tab containers among the root's children, and
 * throws a NullPointerException naming the first one that is absent. The root is kept twice, as
 * rootView returned by getRoot and as topLayout, and both point at the same ConstraintLayout.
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
 * A view binding class for the layout resource `R.layout.pz_home_activity`.
 *
 * This class holds references to views that have an `id` attr, and binds them to appropriate
 * fields based on the variables used in the layout.
 */
public final class PzHomeActivityBinding implements ViewBinding {
    /**
     * Same object as topLayout, because bind casts the given root to ConstraintLayout for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FragmentContainerView fragmentTabBasket;

    @NonNull
    public final FragmentContainerView fragmentTabCategories;

    @NonNull
    public final FragmentContainerView fragmentTabFavorites;

    @NonNull
    public final FragmentContainerView fragmentTabHome;

    @NonNull
    public final FragmentContainerView fragmentTabProfile;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Private so every instance comes from bind, which calls it only after each lookup has
     * returned a non-null view.
     */
    private PzHomeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull FragmentContainerView fragmentTabBasket,
            @NonNull FragmentContainerView fragmentTabCategories,
            @NonNull FragmentContainerView fragmentTabFavorites,
            @NonNull FragmentContainerView fragmentTabHome,
            @NonNull FragmentContainerView fragmentTabProfile,
            @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentTabBasket = fragmentTabBasket;
        this.fragmentTabCategories = fragmentTabCategories;
        this.fragmentTabFavorites = fragmentTabFavorites;
        this.fragmentTabHome = fragmentTabHome;
        this.fragmentTabProfile = fragmentTabProfile;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static PzHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root receives layout params suited
        // to that parent, while adding is done separately below. A true attachToParent therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pz_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzHomeActivityBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in `id`.
        int id;
        // Lookups run in a fixed order and stop at the first failure. For example, if
        // bottomNavigation is found but fragmentTabBasket is not, id still holds
        // R.id.fragmentTabBasket when control leaves the block, and that is the view named in the
        // exception.
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.fragmentTabBasket;
            FragmentContainerView fragmentTabBasket = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTabBasket == null) {
                break missingId;
            }

            id = R.id.fragmentTabCategories;
            FragmentContainerView fragmentTabCategories = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTabCategories == null) {
                break missingId;
            }

            id = R.id.fragmentTabFavorites;
            FragmentContainerView fragmentTabFavorites = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTabFavorites == null) {
                break missingId;
            }

            id = R.id.fragmentTabHome;
            FragmentContainerView fragmentTabHome = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTabHome == null) {
                break missingId;
            }

            id = R.id.fragmentTabProfile;
            FragmentContainerView fragmentTabProfile = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTabProfile == null) {
                break missingId;
            }

            // The root is not looked up among its own children but cast directly, so a root that
            // is not a ConstraintLayout throws ClassCastException here rather than the
            // missing-view error.
            ConstraintLayout topLayout = (ConstraintLayout) rootView;

            return new PzHomeActivityBinding((ConstraintLayout) rootView, bottomNavigation,
                    fragmentTabBasket, fragmentTabCategories, fragmentTabFavorites, fragmentTabHome,
                    fragmentTabProfile, topLayout);
        }
        // Reached only through a break; it turns the numeric id into its resource name so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
