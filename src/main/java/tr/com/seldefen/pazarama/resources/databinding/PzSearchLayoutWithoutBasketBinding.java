/*
 * Follows the same pattern as the search bar binding, minus the back button. inflate builds
 * pz_search_layout_without_basket, and bind collects the search text and the search card under a
 * Toolbar root. Only two children are looked up, since the toolbar field is the root itself. A
 * missing child throws NullPointerException naming its resource, and a root that is not a Toolbar
 * throws ClassCastException.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzSearchLayoutWithoutBasketBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final MaterialTextView searchArea;

    @NonNull
    public final MaterialCardView searchLayout;

    /**
     * Refers to the root view; the cast in bind fills it, not an id lookup.
     */
    @NonNull
    public final Toolbar toolbar;

    private PzSearchLayoutWithoutBasketBinding(@NonNull Toolbar rootView,
            @NonNull MaterialTextView searchArea, @NonNull MaterialCardView searchLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.searchArea = searchArea;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static PzSearchLayoutWithoutBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzSearchLayoutWithoutBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and adding happens below, so attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.pz_search_layout_without_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzSearchLayoutWithoutBasketBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error below.
        int id;
        missingId: {
            id = R.id.searchArea;
            MaterialTextView searchArea = ViewBindings.findChildViewById(rootView, id);
            if (searchArea == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            MaterialCardView searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            // Runs after both lookups; the same cast is repeated for the rootView argument, so
            // both fields point at one object.
            Toolbar toolbar = (Toolbar) rootView;
            return new PzSearchLayoutWithoutBasketBinding((Toolbar) rootView, searchArea, searchLayout,
                    toolbar);
        }
        // Reached only through break, with id set to the first child not found, for example
        // searchLayout when searchArea was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
