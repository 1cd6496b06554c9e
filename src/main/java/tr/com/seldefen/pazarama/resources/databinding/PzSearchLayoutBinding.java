/*
 * Wraps a Toolbar-rooted search bar in typed view fields. inflate builds the tree from
 * pz_search_layout and passes its root to bind, which looks up the back button, the search text
 * and the search card by id and stores them with the root. bind can also be called on a view
 * inflated elsewhere. A missing child ends binding with a NullPointerException naming its
 * resource.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final AppCompatImageView pzBackButton;

    @NonNull
    public final MaterialTextView searchArea;

    @NonNull
    public final MaterialCardView searchLayout;

    /**
     * Holds the root itself rather than a child: bind fills it by casting rootView, so it is the
     * same object that getRoot returns.
     */
    @NonNull
    public final Toolbar toolbar;

    private PzSearchLayoutBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView pzBackButton,
            @NonNull MaterialTextView searchArea, @NonNull MaterialCardView searchLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.pzBackButton = pzBackButton;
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
    public static PzSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent shape the root's layout
        // params, while attaching is left to the check below; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pz_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzSearchLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error below.
        int id;
        missingId: {
            id = R.id.pzBackButton;
            AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
            if (pzBackButton == null) {
                break missingId;
            }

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
            // The cast runs only after all three lookups pass, so a root that is not a Toolbar but
            // has all three children fails here with ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;
            return new PzSearchLayoutBinding((Toolbar) rootView, pzBackButton, searchArea, searchLayout,
                    toolbar);
        }
        // Reached only by break. For example, if pzBackButton is found but searchArea is not, id
        // is searchArea and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
