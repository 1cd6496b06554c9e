/*
 * Binds the online-shopping search block, whose root is a LinearLayoutCompat rather than a
 * toolbar. inflate builds pz_search_online_shopping and hands the root to bind. bind finds a
 * material card, the search text and a ConstraintLayout by id, in that order, and stores them.
 * Unlike the toolbar bindings, every public field here is a child found by lookup and none is the
 * root. A missing child throws NullPointerException with its resource name.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzSearchOnlineShoppingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final MaterialTextView searchArea;

    /**
     * A ConstraintLayout here, found under the snake_case id search_layout, not the card type that
     * the other search bindings use for searchLayout; a renamed id in the layout must match that
     * lookup.
     */
    @NonNull
    public final ConstraintLayout searchLayout;

    private PzSearchOnlineShoppingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView materialCardView, @NonNull MaterialTextView searchArea,
            @NonNull ConstraintLayout searchLayout) {
        this.rootView = rootView;
        this.materialCardView = materialCardView;
        this.searchArea = searchArea;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PzSearchOnlineShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzSearchOnlineShoppingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params at inflation; attaching is done below, so the
        // binding is built from the detached root either way.
        View root = inflater.inflate(R.layout.pz_search_online_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzSearchOnlineShoppingBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error below.
        int id;
        missingId: {
            id = R.id.materialCardView;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.searchArea;
            MaterialTextView searchArea = ViewBindings.findChildViewById(rootView, id);
            if (searchArea == null) {
                break missingId;
            }

            id = R.id.search_layout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups; a root that is not a
            // LinearLayoutCompat throws ClassCastException.
            return new PzSearchOnlineShoppingBinding((LinearLayoutCompat) rootView, materialCardView,
                    searchArea, searchLayout);
        }
        // Reached only by break. For example, a layout without materialCardView reports that name
        // before searchArea is even tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
