/*
 * Binds the pz_payment_item_ktn_adress layout, a LinearLayout root with a single TextView found by
 * the id tv_adress. bind needs just one lookup, so id never changes and is final. The inflate
 * overloads inflate the layout and route through bind.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemKtnAdressBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAdress;
    
    private PzPaymentItemKtnAdressBinding(@NonNull final LinearLayout rootView, @NonNull final TextView tvAdress) {
        this.rootView = rootView;
        this.tvAdress = tvAdress;
    }
    
    @NonNull
    public static PzPaymentItemKtnAdressBinding bind(@NonNull final View view) {
        final int id = R.id.tv_adress;
        // findChildViewById searches the children of view, so the root's own id cannot satisfy
        // this lookup.
        final TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root is cast only after the TextView is found. A root of another type throws
            // ClassCastException.
            return new PzPaymentItemKtnAdressBinding((LinearLayout)view, textView);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static PzPaymentItemKtnAdressBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PzPaymentItemKtnAdressBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // With b true, viewGroup must be non-null for addView. With b false the root stays
        // detached.
        final View inflate = layoutInflater.inflate(R.layout.pz_payment_item_ktn_adress, viewGroup, false);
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
