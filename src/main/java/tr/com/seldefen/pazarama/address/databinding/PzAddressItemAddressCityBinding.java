package tr.com.seldefen.pazarama.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.address.R;

/**
 * Binds one row of the city/district/neighbourhood list: the name and its radio button, under a
 * ConstraintLayout root.
 */
public final class PzAddressItemAddressCityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView addressItemName;

    @NonNull
    public final MaterialRadioButton addressItemRadioButton;

    private PzAddressItemAddressCityBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView addressItemName,
            @NonNull MaterialRadioButton addressItemRadioButton) {
        this.rootView = rootView;
        this.addressItemName = addressItemName;
        this.addressItemRadioButton = addressItemRadioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzAddressItemAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzAddressItemAddressCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pz_address_item_address_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzAddressItemAddressCityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.addressItemName;
            MaterialTextView addressItemName = ViewBindings.findChildViewById(rootView, id);
            if (addressItemName == null) {
                break missingId;
            }

            id = R.id.addressItemRadioButton;
            MaterialRadioButton addressItemRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (addressItemRadioButton == null) {
                break missingId;
            }

            return new PzAddressItemAddressCityBinding((ConstraintLayout) rootView, addressItemName,
                    addressItemRadioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
