/*
 * Wraps the notification card layout: a MaterialCardView root holding a text view, an image view,
 * a close image view, a button, a linear container, an inner constraint layout and a plain view.
 * inflate builds the layout and hands the root to bind. bind resolves all seven children by ID in
 * alphabetical order and either returns a binding whose fields cannot change or throws, naming the
 * first missing ID. Nothing here sets text, images or listeners; callers do that through the
 * public fields.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentNotificationBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton addToBasketButton;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final AppCompatImageView notificationViewClose;

    @NonNull
    public final ConstraintLayout notificationViewRoot;

    @NonNull
    public final MaterialTextView notificationViewText;

    /**
     * Typed only as View, so only View members are available on it without a cast.
     */
    @NonNull
    public final View shadow;

    /**
     * Only bind calls this, after checking every view, so each stored reference is non-null.
     */
    private PzComponentNotificationBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton addToBasketButton, @NonNull AppCompatImageView image,
            @NonNull LinearLayout linear, @NonNull AppCompatImageView notificationViewClose,
            @NonNull ConstraintLayout notificationViewRoot,
            @NonNull MaterialTextView notificationViewText, @NonNull View shadow) {
        this.rootView = rootView;
        this.addToBasketButton = addToBasketButton;
        this.image = image;
        this.linear = linear;
        this.notificationViewClose = notificationViewClose;
        this.notificationViewRoot = notificationViewRoot;
        this.notificationViewText = notificationViewText;
        this.shadow = shadow;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PzComponentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters declared on the root are not applied and
        // the card is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzComponentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created detached and is added only when attachToParent is true, which needs
        // a non-null parent. The root's layout parameters come from parent when one is given.
        View root = inflater.inflate(R.layout.pz_component_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzComponentNotificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and id always holds the ID of the view just searched, so the
        // first null breaks out with that ID. For example, if notificationViewClose is missing,
        // addToBasketButton, image and linear are found, then the exception names
        // notificationViewClose and the last three views are not searched.
        missingId: {
            id = R.id.addToBasketButton;
            MaterialButton addToBasketButton = ViewBindings.findChildViewById(rootView, id);
            if (addToBasketButton == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.notificationViewClose;
            AppCompatImageView notificationViewClose = ViewBindings.findChildViewById(rootView, id);
            if (notificationViewClose == null) {
                break missingId;
            }

            // notificationViewRoot is searched inside the card like the other views. It is an
            // inner ConstraintLayout, not the binding's root, which is the card itself.
            id = R.id.notificationViewRoot;
            ConstraintLayout notificationViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (notificationViewRoot == null) {
                break missingId;
            }

            id = R.id.notificationViewText;
            MaterialTextView notificationViewText = ViewBindings.findChildViewById(rootView, id);
            if (notificationViewText == null) {
                break missingId;
            }

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            // Casting rootView to MaterialCardView means bind accepts only a card root. Any other
            // type throws ClassCastException here, after all the lookups have passed.
            return new PzComponentNotificationBinding((MaterialCardView) rootView, addToBasketButton,
                    image, linear, notificationViewClose, notificationViewRoot, notificationViewText,
                    shadow);
        }
        // Reached only through a break. The resource name makes the message identify the missing
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
