package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.otp.OtpView;

/**
 * Holds the children of pz_account_bottom_sheet_two_factor_code: the title, the description and contact of the chosen method, the code field, the resend link and the confirm button.
 */
public final class PzAccountBottomSheetTwoFactorCodeBinding implements ViewBinding {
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
  public final MaterialTextView validationTitle;

  private PzAccountBottomSheetTwoFactorCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton confirmButton, @NonNull OtpView otpView, @NonNull MaterialTextView resendText, @NonNull MaterialTextView validationInfoDescription, @NonNull MaterialTextView validationInfoValue, @NonNull MaterialTextView validationTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.otpView = otpView;
    this.resendText = resendText;
    this.validationInfoDescription = validationInfoDescription;
    this.validationInfoValue = validationInfoValue;
    this.validationTitle = validationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountBottomSheetTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountBottomSheetTwoFactorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_account_bottom_sheet_two_factor_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountBottomSheetTwoFactorCodeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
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

      id = R.id.validationTitle;
      MaterialTextView validationTitle = ViewBindings.findChildViewById(rootView, id);
      if (validationTitle == null) {
        break missingId;
      }

      return new PzAccountBottomSheetTwoFactorCodeBinding((ConstraintLayout) rootView, confirmButton, otpView, resendText, validationInfoDescription, validationInfoValue, validationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
