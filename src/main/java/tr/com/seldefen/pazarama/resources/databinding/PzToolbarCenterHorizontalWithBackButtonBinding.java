/*
 * Binds a MaterialToolbar-rooted layout with a back button and a title. inflate builds
 * pz_toolbar_center_horizontal_with_back_button. bind looks up pzBackButton, casts the root to
 * fill toolbar, then looks up toolbarTitle. The toolbar field is the root itself. A missing child
 * throws NullPointerException naming its resource, and a root of another type throws
 * ClassCastException once the back button is found.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarCenterHorizontalWithBackButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    @NonNull
    public final AppCompatImageView pzBackButton;

    /**
     * Set from the root by a cast, not by a lookup; same object as rootView.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    private PzToolbarCenterHorizontalWithBackButtonBinding(@NonNull MaterialToolbar rootView,
            @NonNull AppCompatImageView pzBackButton, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView toolbarTitle) {
        this.rootView = rootView;
        this.pzBackButton = pzBackButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static PzToolbarCenterHorizontalWithBackButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzToolbarCenterHorizontalWithBackButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only. The binding is built from the detached root, with
        // addView below when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.pz_toolbar_center_horizontal_with_back_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzToolbarCenterHorizontalWithBackButtonBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error below.
        int id;
        missingId: {
            id = R.id.pzBackButton;
            AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
            if (pzBackButton == null) {
                break missingId;
            }
            // Placed between the two lookups, so a missing pzBackButton is reported before the
            // root type is checked, while a missing toolbarTitle is found only after the check.
            MaterialToolbar toolbar = (MaterialToolbar) rootView;

            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new PzToolbarCenterHorizontalWithBackButtonBinding((MaterialToolbar) rootView,
                    pzBackButton, toolbar, toolbarTitle);
        }
        // For example, pzBackButton present but toolbarTitle absent leaves id as toolbarTitle for
        // this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
