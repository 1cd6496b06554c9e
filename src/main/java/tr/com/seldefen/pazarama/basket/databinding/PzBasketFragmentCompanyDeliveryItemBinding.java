/*
 * Binds the four required views of a shop delivery list item to fields: a detail image, a radio
 * button and two text views. It follows the same inflate-then-bind path as the basket fragment
 * binding. bind looks up each ID in order, and the first missing one ends the process with a
 * NullPointerException naming that ID.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketFragmentCompanyDeliveryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivShopDetail;

    @NonNull
    public final MaterialRadioButton shopRadioButton;

    @NonNull
    public final TextView shopTitle;

    @NonNull
    public final TextView tvShopAddress;

    /**
     * Private, so only bind builds an instance. The two TextView parameters sit next to each
     * other, so swapping shopTitle and tvShopAddress in the call would compile.
     */
    private PzBasketFragmentCompanyDeliveryItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivShopDetail,
            @NonNull MaterialRadioButton shopRadioButton,
            @NonNull TextView shopTitle,
            @NonNull TextView tvShopAddress) {
        this.rootView = rootView;
        this.ivShopDetail = ivShopDetail;
        this.shopRadioButton = shopRadioButton;
        this.shopTitle = shopTitle;
        this.tvShopAddress = tvShopAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzBasketFragmentCompanyDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzBasketFragmentCompanyDeliveryItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so bind always receives the item's own root. The parent
        // still supplies layout params, and attachment happens through addView when requested.
        View root = inflater.inflate(R.layout.pz_basket_fragment_company_delivery_item, parent, false);
        // A true flag with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzBasketFragmentCompanyDeliveryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivShopDetail;
            ImageView ivShopDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivShopDetail == null) {
                break missingId;
            }

            id = R.id.shop_radio_button;
            MaterialRadioButton shopRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (shopRadioButton == null) {
                break missingId;
            }

            id = R.id.shop_title;
            TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopTitle == null) {
                break missingId;
            }

            id = R.id.tvShopAddress;
            TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAddress == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children were found.
            return new PzBasketFragmentCompanyDeliveryItemBinding((ConstraintLayout) rootView, ivShopDetail, shopRadioButton, shopTitle, tvShopAddress);
        }
        // Reached only through a break, with id still holding the missed lookup. The resource name
        // it builds tells which of the four views the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
