/*
 * Wraps the count-down layout: a ConstraintLayout root, two TextViews and a Guideline. It can be
 * inflated on its own, and PzSharedProductListItemBinding also calls bind on a count-down view
 * inside each product card, so these lookups run there too. bind checks each required child in
 * order and throws, naming the first absent id, before it builds the instance.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedLayoutCountDownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countDownLabel;

    /**
     * countDownRoot is the root view itself, not a child, so it is always the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout countDownRoot;

    @NonNull
    public final TextView countDownText;

    /**
     * The Guideline is looked up like any other child, so it must carry its id in the layout or
     * bind fails.
     */
    @NonNull
    public final Guideline guidelineVerticalCenter;

    private PzSharedLayoutCountDownBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countDownLabel, @NonNull ConstraintLayout countDownRoot,
            @NonNull TextView countDownText, @NonNull Guideline guidelineVerticalCenter) {
        this.rootView = rootView;
        this.countDownLabel = countDownLabel;
        this.countDownRoot = countDownRoot;
        this.countDownText = countDownText;
        this.guidelineVerticalCenter = guidelineVerticalCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzSharedLayoutCountDownBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzSharedLayoutCountDownBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached by hand. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.pz_shared_layout_count_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzSharedLayoutCountDownBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.countDownLabel;
            TextView countDownLabel = ViewBindings.findChildViewById(rootView, id);
            if (countDownLabel == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so this step cannot break out of the
            // block. A root that is not a ConstraintLayout throws ClassCastException here, after
            // the label was found.
            ConstraintLayout countDownRoot = (ConstraintLayout) rootView;

            id = R.id.countDownText;
            TextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalCenter;
            Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalCenter == null) {
                break missingId;
            }

            return new PzSharedLayoutCountDownBinding((ConstraintLayout) rootView, countDownLabel,
                    countDownRoot, countDownText, guidelineVerticalCenter);
        }
        // If countDownText is missing, for example, id still holds R.id.countDownText and the
        // guideline is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
