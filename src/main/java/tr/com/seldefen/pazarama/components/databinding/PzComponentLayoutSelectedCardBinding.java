/*
 * Holds typed references to the views of the selected-card layout, so callers reach them without
 * repeated ID lookups. inflate adds the layout's views straight into a required parent and then
 * binds against that parent, so the parent itself becomes the root. bind can also be called alone
 * on any view that already contains the layout. bind resolves every child by ID in a fixed order
 * and either builds the binding with all eighteen references or throws, naming the first ID it
 * could not find. The fields cannot change after construction.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentLayoutSelectedCardBinding implements ViewBinding {
    /**
     * The view that bind was called with. After inflate this is the caller's parent container, not
     * a view defined by the layout, and getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialTextView availableLimitLabel;

    /**
     * The Barrier fields are ConstraintLayout positioning helpers rather than visible content, but
     * bind still requires each one to be present.
     */
    @NonNull
    public final Barrier barrier12;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final Barrier barrier9;

    @NonNull
    public final MaterialTextView cardNameLabel;

    @NonNull
    public final MaterialTextView cardNumberLabel;

    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final AppCompatImageView expandIcon;

    @NonNull
    public final AppCompatImageView ivCardLogo;

    @NonNull
    public final LinearLayoutCompat layoutCardNumber;

    @NonNull
    public final MaterialTextView limitLabel;

    @NonNull
    public final MaterialTextView limitValueLabel;

    @NonNull
    public final ConstraintLayout limitView;

    @NonNull
    public final LinearLayout pointView;

    @NonNull
    public final LinearLayout pointWillUseLayout;

    @NonNull
    public final MaterialRadioButton rbCreditCard;

    @NonNull
    public final MaterialTextView tvPayWithMile;

    @NonNull
    public final AppCompatTextView tvPointAmountWillUse;

    /**
     * Private, so bind is the only way to build an instance; every argument has therefore been
     * checked non-null before it is stored.
     */
    private PzComponentLayoutSelectedCardBinding(@NonNull View rootView,
            @NonNull MaterialTextView availableLimitLabel, @NonNull Barrier barrier12,
            @NonNull Barrier barrier2, @NonNull Barrier barrier9,
            @NonNull MaterialTextView cardNameLabel, @NonNull MaterialTextView cardNumberLabel,
            @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView expandIcon,
            @NonNull AppCompatImageView ivCardLogo, @NonNull LinearLayoutCompat layoutCardNumber,
            @NonNull MaterialTextView limitLabel, @NonNull MaterialTextView limitValueLabel,
            @NonNull ConstraintLayout limitView, @NonNull LinearLayout pointView,
            @NonNull LinearLayout pointWillUseLayout, @NonNull MaterialRadioButton rbCreditCard,
            @NonNull MaterialTextView tvPayWithMile,
            @NonNull AppCompatTextView tvPointAmountWillUse) {
        this.rootView = rootView;
        this.availableLimitLabel = availableLimitLabel;
        this.barrier12 = barrier12;
        this.barrier2 = barrier2;
        this.barrier9 = barrier9;
        this.cardNameLabel = cardNameLabel;
        this.cardNumberLabel = cardNumberLabel;
        this.cardView = cardView;
        this.expandIcon = expandIcon;
        this.ivCardLogo = ivCardLogo;
        this.layoutCardNumber = layoutCardNumber;
        this.limitLabel = limitLabel;
        this.limitValueLabel = limitValueLabel;
        this.limitView = limitView;
        this.pointView = pointView;
        this.pointWillUseLayout = pointWillUseLayout;
        this.rbCreditCard = rbCreditCard;
        this.tvPayWithMile = tvPayWithMile;
        this.tvPointAmountWillUse = tvPointAmountWillUse;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a parent because the two-argument inflate attaches the layout's views directly to
     * parent, and the binding then searches that parent for them.
     */
    @NonNull
    public static PzComponentLayoutSelectedCardBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at run time, so a null parent is rejected here,
        // with a message naming the argument, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.pz_component_layout_selected_card, parent);
        // Passing parent rather than a separately inflated view is what makes the parent the
        // binding's root view.
        return bind(parent);
    }

    @NonNull
    public static PzComponentLayoutSelectedCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID in id before searching, so when a lookup returns null the break
        // leaves id naming the first missing view, and the views after it are never searched. For
        // example, if cardView is absent, the six earlier lookups succeed, id holds R.id.cardView,
        // and the exception names that resource.
        missingId: {
            id = R.id.availableLimitLabel;
            // findChildViewById searches the views inside rootView, not rootView itself. Its
            // generic result is cast to the declared type, so a view with this ID but a different
            // class fails with ClassCastException rather than the missing-ID error.
            MaterialTextView availableLimitLabel = ViewBindings.findChildViewById(rootView, id);
            if (availableLimitLabel == null) {
                break missingId;
            }

            id = R.id.barrier12;
            Barrier barrier12 = ViewBindings.findChildViewById(rootView, id);
            if (barrier12 == null) {
                break missingId;
            }

            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.barrier9;
            Barrier barrier9 = ViewBindings.findChildViewById(rootView, id);
            if (barrier9 == null) {
                break missingId;
            }

            id = R.id.cardNameLabel;
            MaterialTextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardNameLabel == null) {
                break missingId;
            }

            id = R.id.cardNumberLabel;
            MaterialTextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberLabel == null) {
                break missingId;
            }

            id = R.id.cardView;
            ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.expandIcon;
            AppCompatImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            id = R.id.ivCardLogo;
            AppCompatImageView ivCardLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCardLogo == null) {
                break missingId;
            }

            id = R.id.layoutCardNumber;
            LinearLayoutCompat layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardNumber == null) {
                break missingId;
            }

            id = R.id.limitLabel;
            MaterialTextView limitLabel = ViewBindings.findChildViewById(rootView, id);
            if (limitLabel == null) {
                break missingId;
            }

            id = R.id.limitValueLabel;
            MaterialTextView limitValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (limitValueLabel == null) {
                break missingId;
            }

            id = R.id.limitView;
            ConstraintLayout limitView = ViewBindings.findChildViewById(rootView, id);
            if (limitView == null) {
                break missingId;
            }

            id = R.id.pointView;
            LinearLayout pointView = ViewBindings.findChildViewById(rootView, id);
            if (pointView == null) {
                break missingId;
            }

            id = R.id.pointWillUseLayout;
            LinearLayout pointWillUseLayout = ViewBindings.findChildViewById(rootView, id);
            if (pointWillUseLayout == null) {
                break missingId;
            }

            id = R.id.rbCreditCard;
            MaterialRadioButton rbCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (rbCreditCard == null) {
                break missingId;
            }

            id = R.id.tvPayWithMile;
            MaterialTextView tvPayWithMile = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWithMile == null) {
                break missingId;
            }

            id = R.id.tvPointAmountWillUse;
            AppCompatTextView tvPointAmountWillUse = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAmountWillUse == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view. The arguments follow the
            // constructor's parameter order, which is alphabetical by ID; that is why barrier12
            // comes before barrier2.
            return new PzComponentLayoutSelectedCardBinding((View) rootView, availableLimitLabel,
                    barrier12, barrier2, barrier9, cardNameLabel, cardNumberLabel, cardView,
                    expandIcon, ivCardLogo, layoutCardNumber, limitLabel, limitValueLabel,
                    limitView, pointView, pointWillUseLayout, rbCreditCard, tvPayWithMile,
                    tvPointAmountWillUse);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // identifies the view by name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
