/*
 * Wraps an inflated seller-tag card together with the text view inside it. The root
 * MaterialCardView doubles as the sellerTagCard field. The inflate overloads inflate the
 * pz_shared_item_seller_tags layout and pass its root to bind, which checks for the single child
 * and builds the instance.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedItemSellerTagsBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView sellerTagCard;

    @NonNull
    public final MaterialTextView sellerTagCardText;

    private PzSharedItemSellerTagsBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView sellerTagCard, @NonNull MaterialTextView sellerTagCardText) {
        this.rootView = rootView;
        this.sellerTagCard = sellerTagCard;
        this.sellerTagCardText = sellerTagCardText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PzSharedItemSellerTagsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzSharedItemSellerTagsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with false. A true attachToParent with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.pz_shared_item_seller_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzSharedItemSellerTagsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        MaterialCardView sellerTagCard = (MaterialCardView) rootView;

        // The root was cast to MaterialCardView just above, before any lookup. A root of another
        // type therefore fails with ClassCastException rather than with a missing-view message.
        int id;
        missingId: {
            id = R.id.sellerTagCardText;
            MaterialTextView sellerTagCardText = ViewBindings.findChildViewById(rootView, id);
            if (sellerTagCardText == null) {
                break missingId;
            }

            // sellerTagCard and the stored rootView are the same object, so getRoot() and
            // sellerTagCard are interchangeable.
            return new PzSharedItemSellerTagsBinding((MaterialCardView) rootView, sellerTagCard,
                    sellerTagCardText);
        }
        // id can only be R.id.sellerTagCardText here, since that is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
