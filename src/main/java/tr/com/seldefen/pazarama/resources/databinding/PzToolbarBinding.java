/*
 * Binds a MaterialToolbar-rooted layout with a title and a subtitle. inflate builds pz_toolbar,
 * and bind casts the root to fill toolbar and then looks up the subtitle and the title by id. The
 * cast comes before any lookup, so a wrong root type fails first with ClassCastException. A
 * missing text child throws NullPointerException naming its resource.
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

public final class PzToolbarBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    /**
     * Not a child view but the root cast in bind, the same object that getRoot returns.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarSubtitle;

    @NonNull
    public final MaterialTextView toolbarTitle;

    private PzToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView toolbarSubtitle, @NonNull MaterialTextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static PzToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false gives the root parent-derived layout params;
        // attaching is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pz_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzToolbarBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error below.
        int id;
        missingId: {
            // This line sets no id. The cast either succeeds or throws, so each break below sees
            // id already assigned by a lookup.
            MaterialToolbar toolbar = (MaterialToolbar) rootView;

            id = R.id.toolbarSubtitle;
            MaterialTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new PzToolbarBinding((MaterialToolbar) rootView, toolbar, toolbarSubtitle, toolbarTitle);
        }
        // For example, a layout lacking toolbarSubtitle reports it, and toolbarTitle is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
