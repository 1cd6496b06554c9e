/*
 * Keeps typed references to a LinearLayout root and three children: a frame layout, an image view
 * and a text view. Both inflate overloads create the layout and then call bind. bind looks up the
 * three children by ID and throws, naming the first one it cannot find. bind can also be given an
 * existing view of this layout.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentNotificationAlertViewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRightIconContainer;

    @NonNull
    public final AppCompatImageView ivRightIcon;

    @NonNull
    public final MaterialTextView tvText;

    private PzComponentNotificationAlertViewsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flRightIconContainer, @NonNull AppCompatImageView ivRightIcon,
            @NonNull MaterialTextView tvText) {
        this.rootView = rootView;
        this.flRightIconContainer = flRightIconContainer;
        this.ivRightIcon = ivRightIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzComponentNotificationAlertViewsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzComponentNotificationAlertViewsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view. Adding is done explicitly below, and it needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pz_component_notification_alert_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzComponentNotificationAlertViewsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so on a null result the break leaves it holding the
        // missing view's ID. For example, if ivRightIcon is absent, the message names ivRightIcon
        // and tvText is never searched.
        missingId: {
            id = R.id.flRightIconContainer;
            FrameLayout flRightIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (flRightIconContainer == null) {
                break missingId;
            }

            id = R.id.ivRightIcon;
            AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = R.id.tvText;
            MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new PzComponentNotificationAlertViewsBinding((LinearLayout) rootView,
                    flRightIconContainer, ivRightIcon, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
