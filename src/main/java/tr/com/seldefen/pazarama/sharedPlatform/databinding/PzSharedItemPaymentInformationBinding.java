/*
 * Wraps an inflated payment-information row so callers get typed access to its root
 * ConstraintLayout and its two MaterialTextView children. Both inflate overloads end in bind. bind
 * finds each child by id and hands them to the private constructor, so a built instance always has
 * every field set.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedItemPaymentInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView pzInformationLabel;

    @NonNull
    public final MaterialTextView pzTitleLabel;

    private PzSharedItemPaymentInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView pzInformationLabel, @NonNull MaterialTextView pzTitleLabel) {
        this.rootView = rootView;
        this.pzInformationLabel = pzInformationLabel;
        this.pzTitleLabel = pzTitleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzSharedItemPaymentInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzSharedItemPaymentInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the parent only supplies layout params and attaching happens in
        // the next step. That step needs a non-null parent when attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.pz_shared_item_payment_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzSharedItemPaymentInformationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.pz_information_label;
            // Lookups run in a fixed order and the first null one ends the search, so later views
            // are not checked.
            MaterialTextView pzInformationLabel = ViewBindings.findChildViewById(rootView, id);
            if (pzInformationLabel == null) {
                break missingId;
            }

            id = R.id.pz_title_label;
            MaterialTextView pzTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (pzTitleLabel == null) {
                break missingId;
            }

            return new PzSharedItemPaymentInformationBinding((ConstraintLayout) rootView,
                    pzInformationLabel, pzTitleLabel);
        }
        // Reached only by a break, with id still set to the lookup that failed. A missing title
        // label, for example, puts the full resource name of pz_title_label into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
