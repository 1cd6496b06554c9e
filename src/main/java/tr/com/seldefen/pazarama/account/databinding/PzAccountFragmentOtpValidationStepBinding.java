package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.otp.OtpView;

/**
 * Holds the children of pz_account_fragment_otp_validation_step, one page of the OTP validation sheet: its title, the info message, the contact the code went to and the code field.
 */
public final class PzAccountFragmentOtpValidationStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView otpValidationInfo;

  @NonNull
  public final MaterialTextView otpValidationInfoMessage;

  @NonNull
  public final MaterialTextView otpValidationTitle;

  @NonNull
  public final OtpView otpView;

  private PzAccountFragmentOtpValidationStepBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView otpValidationInfo, @NonNull MaterialTextView otpValidationInfoMessage, @NonNull MaterialTextView otpValidationTitle, @NonNull OtpView otpView) {
    this.rootView = rootView;
    this.otpValidationInfo = otpValidationInfo;
    this.otpValidationInfoMessage = otpValidationInfoMessage;
    this.otpValidationTitle = otpValidationTitle;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentOtpValidationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentOtpValidationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_account_fragment_otp_validation_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentOtpValidationStepBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.otpValidationInfo;
      MaterialTextView otpValidationInfo = ViewBindings.findChildViewById(rootView, id);
      if (otpValidationInfo == null) {
        break missingId;
      }

      id = R.id.otpValidationInfoMessage;
      MaterialTextView otpValidationInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpValidationInfoMessage == null) {
        break missingId;
      }

      id = R.id.otpValidationTitle;
      MaterialTextView otpValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpValidationTitle == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      return new PzAccountFragmentOtpValidationStepBinding((ConstraintLayout) rootView, otpValidationInfo, otpValidationInfoMessage, otpValidationTitle, otpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
