/*
 * View binding for the pz_basket_appliable_campaigns layout, whose root is a ConstraintLayout
 * holding a RecyclerView, a close button, a title text and an image view. bind looks up the four
 * children one at a time in a fixed order and builds the binding only if all are present;
 * otherwise it throws, naming the first ID it could not find. inflate creates the layout detached,
 * attaches it to the parent when asked, then delegates to bind.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketAppliableCampaignsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView appliableItemRecycler;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final AppCompatImageView touch;

    private PzBasketAppliableCampaignsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView appliableItemRecycler, @NonNull MaterialButton closeButton, @NonNull MaterialTextView title, @NonNull AppCompatImageView touch) {
        this.rootView = rootView;
        this.appliableItemRecycler = appliableItemRecycler;
        this.closeButton = closeButton;
        this.title = title;
        this.touch = touch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PzBasketAppliableCampaignsBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so when a lookup fails, the code after
        // the nested ifs can report exactly which view was missing.
        int id = R.id.appliableItemRecycler;
        // Searches the descendants of rootView for the ID and returns null if none is found; a
        // view of another type under that ID would fail this cast instead.
        RecyclerView appliableItemRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        String missingId;
        if (appliableItemRecycler != null) {
            id = R.id.closeButton;
            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.title;
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.touch;
                    AppCompatImageView touch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (touch != null) {
                        // Reached only when all four lookups succeed; the root itself is cast
                        // here, so a root that is not a ConstraintLayout throws
                        // ClassCastException.
                        return new PzBasketAppliableCampaignsBinding((ConstraintLayout)rootView, appliableItemRecycler, closeButton, title, touch);
                    }
                }
            }
        }

        // For example, if the recycler and close button are found but the title is not, id still
        // holds R.id.title, and the message names that resource.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PzBasketAppliableCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PzBasketAppliableCampaignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the inflater returns the layout root itself, which bind
        // expects rather than the parent.
        View root = inflater.inflate(R.layout.pz_basket_appliable_campaigns, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }
}
