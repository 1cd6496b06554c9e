/*
 * Binds an account toolbar layout whose MaterialToolbar root holds a back-to-account text, a back
 * button and a title. inflate builds pz_toolbar_account_common and passes the root to bind. bind
 * looks up the children in declaration order and sets the toolbar field to the root itself. The
 * first missing child ends binding with a NullPointerException naming its resource.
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

public final class PzToolbarAccountCommonBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    @NonNull
    public final MaterialTextView backToMyAccount;

    @NonNull
    public final AppCompatImageView pzBackButton;

    /**
     * Same object as rootView; it is exposed as a public field, while rootView is reached through
     * getRoot.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    private PzToolbarAccountCommonBinding(@NonNull MaterialToolbar rootView,
            @NonNull MaterialTextView backToMyAccount, @NonNull AppCompatImageView pzBackButton,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarTitle) {
        this.rootView = rootView;
        this.backToMyAccount = backToMyAccount;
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
    public static PzToolbarAccountCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzToolbarAccountCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added below only when asked, so a null parent works
        // unless attachToParent is true.
        View root = inflater.inflate(R.layout.pz_toolbar_account_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzToolbarAccountCommonBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error below.
        int id;
        missingId: {
            id = R.id.backToMyAccount;
            MaterialTextView backToMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (backToMyAccount == null) {
                break missingId;
            }

            id = R.id.pzBackButton;
            AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
            if (pzBackButton == null) {
                break missingId;
            }
            // The cast sits between lookups. A root that is not a MaterialToolbar, with both
            // earlier children present, throws ClassCastException before toolbarTitle is checked,
            // so a layout change can surface as either exception depending on this order.
            MaterialToolbar toolbar = (MaterialToolbar) rootView;

            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new PzToolbarAccountCommonBinding((MaterialToolbar) rootView, backToMyAccount,
                    pzBackButton, toolbar, toolbarTitle);
        }
        // id names the first failed lookup. For example, a missing toolbarTitle is reported even
        // though backToMyAccount and pzBackButton were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
