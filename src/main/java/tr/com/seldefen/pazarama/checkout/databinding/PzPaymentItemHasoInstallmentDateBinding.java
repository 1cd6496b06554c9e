/*
 * Wraps the pz_payment_item_haso_installment_date layout, a LinearLayout with a divider and four
 * text views. bind resolves the five children one after another and builds the holder only when
 * all are present. Otherwise it throws NullPointerException carrying the resource name of the
 * first absent id. Both inflate overloads inflate the layout and return bind's result; the short
 * one uses no parent and does not attach.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemHasoInstallmentDateBinding implements ViewBinding
{
    @NonNull
    public final MaterialDivider dividerInstallementDate;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialTextView tvInstallmentCount;
    @NonNull
    public final MaterialTextView tvInstallmentDate;
    @NonNull
    public final MaterialTextView tvInstallmentPrice;
    @NonNull
    public final MaterialTextView tvProcessFee;
    
    private PzPaymentItemHasoInstallmentDateBinding(@NonNull final LinearLayout rootView, @NonNull final MaterialDivider dividerInstallementDate, @NonNull final MaterialTextView tvInstallmentCount, @NonNull final MaterialTextView tvInstallmentDate, @NonNull final MaterialTextView tvInstallmentPrice, @NonNull final MaterialTextView tvProcessFee) {
        this.rootView = rootView;
        this.dividerInstallementDate = dividerInstallementDate;
        this.tvInstallmentCount = tvInstallmentCount;
        this.tvInstallmentDate = tvInstallmentDate;
        this.tvInstallmentPrice = tvInstallmentPrice;
        this.tvProcessFee = tvProcessFee;
    }
    
    @NonNull
    public static PzPaymentItemHasoInstallmentDateBinding bind(@NonNull final View view) {
        // Lookup order is divider, count, date, price, fee, and id is overwritten before each
        // step, so after a failure it holds that step's id. If the divider and count exist but
        // tvInstallmentDate does not, the message names tvInstallmentDate and the price and fee
        // lookups never run.
        int id = R.id.dividerInstallementDate;
        final MaterialDivider materialDivider = ViewBindings.findChildViewById(view, id);
        if (materialDivider != null) {
            id = R.id.tvInstallmentCount;
            final MaterialTextView materialTextView = ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = R.id.tvInstallmentDate;
                final MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, id);
                if (materialTextView2 != null) {
                    id = R.id.tvInstallmentPrice;
                    final MaterialTextView materialTextView3 = ViewBindings.findChildViewById(view, id);
                    if (materialTextView3 != null) {
                        id = R.id.tvProcessFee;
                        final MaterialTextView materialTextView4 = ViewBindings.findChildViewById(view, id);
                        if (materialTextView4 != null) {
                            // The cast happens only after all five children are found, so a
                            // missing child is always reported first. A root that is not a
                            // LinearLayout then fails with ClassCastException.
                            return new PzPaymentItemHasoInstallmentDateBinding((LinearLayout)view, materialDivider, materialTextView, materialTextView2, materialTextView3, materialTextView4);
                        }
                    }
                }
            }
        }
        // getResourceName maps the int id to its full resource name, so the message is readable
        // rather than a bare number.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static PzPaymentItemHasoInstallmentDateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PzPaymentItemHasoInstallmentDateBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The inflater gets the parent for layout params but attachToRoot false, so the inflated
        // root is what reaches bind. Attaching happens only through addView when b is true, which
        // then needs viewGroup to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.pz_payment_item_haso_installment_date, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that bind passed in.
        return this.rootView;
    }
}
