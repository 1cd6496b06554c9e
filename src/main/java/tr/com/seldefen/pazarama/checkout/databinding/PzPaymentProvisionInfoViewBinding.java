/*
 * Binds the provision info view: an info icon, a title and a description inside a ConstraintLayout
 * root. The inflate overloads load the layout unattached, optionally add it to parent, and call
 * bind. bind nests its checks: each lookup runs only if the previous one found its view. id keeps
 * the last ID tried, so the thrown NullPointerException names the first missing view.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentProvisionInfoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView icInfo;
    @NonNull
    public final AppCompatTextView txtProvisionInfoDescription;
    @NonNull
    public final AppCompatTextView txtProvisionInfoTitle;

    /**
     * Private, so only bind creates instances, after finding all three children.
     */
    private PzPaymentProvisionInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icInfo, @NonNull AppCompatTextView txtProvisionInfoDescription, @NonNull AppCompatTextView txtProvisionInfoTitle) {
        this.rootView = rootView;
        this.icInfo = icInfo;
        this.txtProvisionInfoDescription = txtProvisionInfoDescription;
        this.txtProvisionInfoTitle = txtProvisionInfoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PzPaymentProvisionInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so no layout params come from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PzPaymentProvisionInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the view's own root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.pz_payment_provision_info_view, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PzPaymentProvisionInfoViewBinding bind(@NonNull View rootView) {
        // Lookup order is icInfo, then the description, then the title; the order decides which ID
        // the error reports.
        int id = R.id.icInfo;
        AppCompatImageView icInfo = ViewBindings.findChildViewById(rootView, id);

        if (icInfo != null) {
            id = R.id.txtProvisionInfoDescription;
            AppCompatTextView txtProvisionInfoDescription = ViewBindings.findChildViewById(rootView, id);

            if (txtProvisionInfoDescription != null) {
                id = R.id.txtProvisionInfoTitle;
                AppCompatTextView txtProvisionInfoTitle = ViewBindings.findChildViewById(rootView, id);

                if (txtProvisionInfoTitle != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new PzPaymentProvisionInfoViewBinding((ConstraintLayout) rootView, icInfo, txtProvisionInfoDescription, txtProvisionInfoTitle);
                }
            }
        }

        // Reached whenever any lookup returns null. For example, if icInfo and the description are
        // found but the title is not, id is R.id.txtProvisionInfoTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
