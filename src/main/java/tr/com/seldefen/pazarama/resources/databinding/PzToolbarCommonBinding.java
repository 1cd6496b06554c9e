/*
 * Binds pz_toolbar_common, a MaterialToolbar root with a title. inflate builds it, and bind casts
 * the root to fill toolbar and then looks up toolbarTitle by id. A wrong root type throws
 * ClassCastException before the lookup, and a missing title throws NullPointerException naming its
 * resource.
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

public final class PzToolbarCommonBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    /**
     * The root itself, filled by the cast in bind; same object that getRoot returns.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    private PzToolbarCommonBinding(@NonNull MaterialToolbar rootView,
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
    public static PzToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching happens below and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.pz_toolbar_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzToolbarCommonBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error below.
        int id;
        missingId: {
            // Assigns no id; the cast succeeds or throws, so the only break leaves id as
            // toolbarTitle.
            MaterialToolbar toolbar = (MaterialToolbar) rootView;

            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new PzToolbarCommonBinding((MaterialToolbar) rootView, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
