package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

/**
 * Binds the payment-failed (IALA) sheet: its title, the message text and the close button, under
 * a LinearLayoutCompat root.
 */
public final class PzPaymentBottomSheetIalaErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton infoBottomSheetClose;

    @NonNull
    public final MaterialTextView infoBottomSheetText;

    @NonNull
    public final MaterialTextView tvLowPriceTitle;

    private PzPaymentBottomSheetIalaErrorBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton infoBottomSheetClose,
            @NonNull MaterialTextView infoBottomSheetText,
            @NonNull MaterialTextView tvLowPriceTitle) {
        this.rootView = rootView;
        this.infoBottomSheetClose = infoBottomSheetClose;
        this.infoBottomSheetText = infoBottomSheetText;
        this.tvLowPriceTitle = tvLowPriceTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PzPaymentBottomSheetIalaErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzPaymentBottomSheetIalaErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pz_payment_bottom_sheet_iala_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzPaymentBottomSheetIalaErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.infoBottomSheetClose;
            MaterialButton infoBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
            if (infoBottomSheetClose == null) {
                break missingId;
            }

            id = R.id.infoBottomSheetText;
            MaterialTextView infoBottomSheetText = ViewBindings.findChildViewById(rootView, id);
            if (infoBottomSheetText == null) {
                break missingId;
            }

            id = R.id.tvLowPriceTitle;
            MaterialTextView tvLowPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLowPriceTitle == null) {
                break missingId;
            }

            return new PzPaymentBottomSheetIalaErrorBinding((LinearLayoutCompat) rootView,
                    infoBottomSheetClose, infoBottomSheetText, tvLowPriceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
