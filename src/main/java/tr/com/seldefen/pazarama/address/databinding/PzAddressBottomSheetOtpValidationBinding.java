/*
 * Wraps the views of the OTP validation bottom sheet layout so callers can reach them as typed
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up seven child views by ID, then either builds the binding or throws,
 * naming the first ID it could not find. The object holds only final references, so it reflects
 * the view tree as it was when bind ran.
 */
package tr.com.seldefen.pazarama.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.address.R;
import tr.com.seldefen.pazarama.components.otp.OtpView;

/**
 * Instances come only from bind, because the constructor is private, and every field is non-null
 * once construction succeeds.
 */
public final class PzAddressBottomSheetOtpValidationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final OtpView otpView;

    @NonNull
    public final MaterialTextView resendText;

    @NonNull
    public final MaterialTextView validationInfoDescription;

    @NonNull
    public final MaterialTextView validationInfoValue;

    @NonNull
    public final AppCompatImageView validationSheetHandle;

    @NonNull
    public final MaterialTextView validationTitle;

    private PzAddressBottomSheetOtpValidationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton confirmButton, @NonNull OtpView otpView,
            @NonNull MaterialTextView resendText, @NonNull MaterialTextView validationInfoDescription,
            @NonNull MaterialTextView validationInfoValue,
            @NonNull AppCompatImageView validationSheetHandle,
            @NonNull MaterialTextView validationTitle) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.otpView = otpView;
        this.resendText = resendText;
        this.validationInfoDescription = validationInfoDescription;
        this.validationInfoValue = validationInfoValue;
        this.validationSheetHandle = validationSheetHandle;
        this.validationTitle = validationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzAddressBottomSheetOtpValidationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach set to false leaves the root detached and gives it no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzAddressBottomSheetOtpValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and attached by hand afterwards,
        // so bind receives the inflated root rather than the parent. When attachToParent is true,
        // parent must be non-null or the addView call fails.
        View root = inflater.inflate(R.layout.pz_address_bottom_sheet_otp_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzAddressBottomSheetOtpValidationBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the ID
        // whose lookup returned null.
        int id;
        // Lookups run in a fixed order and the first missing view ends the block, so only that one
        // ID is reported even if several are absent.
        missingId: {
            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.otpView;
            OtpView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.resendText;
            MaterialTextView resendText = ViewBindings.findChildViewById(rootView, id);
            if (resendText == null) {
                break missingId;
            }

            id = R.id.validationInfoDescription;
            MaterialTextView validationInfoDescription = ViewBindings.findChildViewById(rootView, id);
            if (validationInfoDescription == null) {
                break missingId;
            }

            id = R.id.validationInfoValue;
            MaterialTextView validationInfoValue = ViewBindings.findChildViewById(rootView, id);
            if (validationInfoValue == null) {
                break missingId;
            }

            id = R.id.validationSheetHandle;
            AppCompatImageView validationSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (validationSheetHandle == null) {
                break missingId;
            }

            id = R.id.validationTitle;
            MaterialTextView validationTitle = ViewBindings.findChildViewById(rootView, id);
            if (validationTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException here rather than a missing-ID error.
            return new PzAddressBottomSheetOtpValidationBinding((ConstraintLayout) rootView, confirmButton,
                    otpView, resendText, validationInfoDescription, validationInfoValue,
                    validationSheetHandle, validationTitle);
        }
        // getResourceName turns the numeric ID into its full resource name. For example, a missing
        // confirmButton is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
