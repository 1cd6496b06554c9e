/*
 * Gives typed access to the pz_payment_item_haso layout: a HasoView, a HasoInfoCard and an
 * included payment type sub-layout under a LinearLayout root. bind checks the children in the
 * fixed order cardLayoutHaso, hasoInfoCard, layoutPaymentItemType. It then wraps the include in a
 * PzPaymentItemPaymentTypeBinding and only after that casts the root. The inflate overloads
 * inflate the layout and finish through bind.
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

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.HasoView;
import tr.com.seldefen.pazarama.components.wallet.HasoInfoCard;

public final class PzPaymentItemHasoBinding implements ViewBinding
{
    @NonNull
    public final HasoView cardLayoutHaso;
    @NonNull
    public final HasoInfoCard hasoInfoCard;
    @NonNull
    public final PzPaymentItemPaymentTypeBinding layoutPaymentItemType;
    @NonNull
    public final LinearLayout layoutPaymentTypeItem;
    @NonNull
    private final LinearLayout rootView;
    
    private PzPaymentItemHasoBinding(@NonNull final LinearLayout rootView, @NonNull final HasoView cardLayoutHaso, @NonNull final HasoInfoCard hasoInfoCard, @NonNull final PzPaymentItemPaymentTypeBinding layoutPaymentItemType, @NonNull final LinearLayout layoutPaymentTypeItem) {
        this.rootView = rootView;
        this.cardLayoutHaso = cardLayoutHaso;
        this.hasoInfoCard = hasoInfoCard;
        this.layoutPaymentItemType = layoutPaymentItemType;
        this.layoutPaymentTypeItem = layoutPaymentTypeItem;
    }
    
    @NonNull
    public static PzPaymentItemHasoBinding bind(@NonNull final View view) {
        // The lookups are nested, so a later one runs only if every earlier one found its view.
        // When one fails, id names that failing lookup.
        int id = R.id.cardLayoutHaso;
        final HasoView hasoView = ViewBindings.findChildViewById(view, id);
        if (hasoView != null) {
            id = R.id.hasoInfoCard;
            final HasoInfoCard hasoInfoCard = ViewBindings.findChildViewById(view, id);
            if (hasoInfoCard != null) {
                id = R.id.layoutPaymentItemType;
                final View childView = ViewBindings.findChildViewById(view, id);
                if (childView != null) {
                    // The included view is handed to PzPaymentItemPaymentTypeBinding.bind, which
                    // does the lookups inside that sub-layout.
                    final PzPaymentItemPaymentTypeBinding bind = PzPaymentItemPaymentTypeBinding.bind(childView);
                    final LinearLayout linearLayout = (LinearLayout)view;
                    // layoutPaymentTypeItem receives the same LinearLayout as rootView.
                    return new PzPaymentItemHasoBinding(linearLayout, hasoView, hasoInfoCard, bind, linearLayout);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static PzPaymentItemHasoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PzPaymentItemHasoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passing viewGroup with attachToRoot false gives the root parent-based layout params
        // without adding it, and inflate returns the root itself. The b branch below does the
        // adding and requires viewGroup to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.pz_payment_item_haso, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
