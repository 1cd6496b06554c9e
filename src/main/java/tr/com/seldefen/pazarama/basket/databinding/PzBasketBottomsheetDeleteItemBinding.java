/*
 * View binding for the pz_basket_bottomsheet_delete_item layout: a LinearLayout root with three
 * buttons and a message text. bind resolves the children in a fixed order
 * (add-to-favourites-and-delete, cancel, delete, message text), and any gap stops the chain and
 * raises an exception naming the first missing ID. The two inflate overloads create the layout,
 * optionally attach it, and then go through bind, so every binding obtained from this class has
 * all four views set.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketBottomsheetDeleteItemBinding implements ViewBinding {
    /**
     * Returned from getRoot() typed as LinearLayout, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAddFavoriteAndDelete;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final MaterialTextView deleteMessageText;

    private PzBasketBottomsheetDeleteItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAddFavoriteAndDelete, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDelete, @NonNull MaterialTextView deleteMessageText) {
        this.rootView = rootView;
        this.btnAddFavoriteAndDelete = btnAddFavoriteAndDelete;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.deleteMessageText = deleteMessageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PzBasketBottomsheetDeleteItemBinding bind(@NonNull View rootView) {
        // The lookups run in a fixed order, and id is reassigned before each one; that order
        // decides which name is reported when several views are missing.
        int id = R.id.btnAddFavoriteAndDelete;
        // Returns null when no descendant of rootView has this ID, which sends control straight to
        // the exception below.
        MaterialButton btnAddFavoriteAndDelete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        String missingId;
        if (btnAddFavoriteAndDelete != null) {
            id = R.id.btnCancel;
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btnDelete;
                MaterialButton btnDelete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnDelete != null) {
                    id = R.id.deleteMessageText;
                    MaterialTextView deleteMessageText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (deleteMessageText != null) {
                        // The constructor is private, so this line is the only place a binding is
                        // created, and only after every child is known to be non-null.
                        return new PzBasketBottomsheetDeleteItemBinding((LinearLayout)rootView, btnAddFavoriteAndDelete, btnCancel, btnDelete, deleteMessageText);
                    }
                }
            }
        }

        // If, say, btnDelete is the first view not found, id equals R.id.btnDelete here, and
        // getResourceName turns it into the resource's full name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PzBasketBottomsheetDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PzBasketBottomsheetDeleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout parameters can be resolved, but attachToParent is false
        // so the returned view is the layout root.
        View root = inflater.inflate(R.layout.pz_basket_bottomsheet_delete_item, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }
}
