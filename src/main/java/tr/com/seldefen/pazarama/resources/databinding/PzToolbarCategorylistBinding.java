/*
 * Binds pz_toolbar_categorylist, a MaterialToolbar root with one title view. inflate builds the
 * tree, and bind casts the root to fill toolbar and then looks up toolbarTitle. With a single
 * lookup, the only NullPointerException path reports toolbarTitle. A root of another type throws
 * ClassCastException first.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarCategorylistBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    /**
     * Holds the root itself, so toolbar and getRoot give the same object.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    private PzToolbarCategorylistBinding(@NonNull MaterialToolbar rootView,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static PzToolbarCategorylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzToolbarCategorylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params. addView below runs only
        // when attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.pz_toolbar_categorylist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzToolbarCategorylistBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error below.
        int id;
        missingId: {
        // Runs before id is assigned. The cast either succeeds or throws, so the break below
        // always follows the toolbarTitle assignment.
        MaterialToolbar toolbar = (MaterialToolbar) rootView;

            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new PzToolbarCategorylistBinding((MaterialToolbar) rootView, toolbar, toolbarTitle);
        }
        // Builds the message from the resource name of toolbarTitle, the only id this method can
        // reach here with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
