/*
 * Binds pz_toolbar_common_center_horizontal, which has the same shape as the common toolbar
 * binding: a MaterialToolbar root cast into toolbar and one toolbarTitle found by id. inflate
 * builds the tree and hands its root to bind. A wrong root type throws ClassCastException before
 * the lookup, and a missing title throws NullPointerException naming its resource.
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

public final class PzToolbarCommonCenterHorizontalBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    /**
     * Not a child: bind fills it by casting the root, so it is the same object as getRoot.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    private PzToolbarCommonCenterHorizontalBinding(@NonNull MaterialToolbar rootView,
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
    public static PzToolbarCommonCenterHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzToolbarCommonCenterHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params. addView below runs when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.pz_toolbar_common_center_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzToolbarCommonCenterHorizontalBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error below.
        int id;
        missingId: {
            // No id is set here. The cast either passes or throws, so reaching the error below
            // always means toolbarTitle was missing.
            MaterialToolbar toolbar = (MaterialToolbar) rootView;

            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new PzToolbarCommonCenterHorizontalBinding((MaterialToolbar) rootView, toolbar,
                    toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
