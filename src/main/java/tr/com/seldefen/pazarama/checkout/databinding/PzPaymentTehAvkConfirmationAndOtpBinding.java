/*
 * Binds the views of the pz_payment_teh_avk_confirmation_and_otp layout to typed fields, so
 * calling code can reach the toolbar, the five input fields, the OTP section and their texts
 * without doing its own lookups. Both inflate overloads end in bind. bind finds each required
 * child by id, casts it, and hands the full set to the private constructor. If any lookup comes
 * back empty, bind stops with a NullPointerException that names the id. The toolbar is held as its
 * own nested binding, built from the child view that was found.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.components.otp.OtpView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarCenterHorizontalWithBackButtonBinding;

/**
 * Each field is set once, by the constructor, from bind's results, so holding an instance keeps
 * the whole inflated view tree reachable.
 */
public final class PzPaymentTehAvkConfirmationAndOtpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: bind first resolves the appbar child, then lets the
   * toolbar binding's own bind look up that toolbar's children.
   */
  @NonNull
  public final PzToolbarCenterHorizontalWithBackButtonBinding appbar;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final InputView ivBirthDate;

  @NonNull
  public final InputView ivFirstName;

  @NonNull
  public final InputView ivIdentityNumber;

  @NonNull
  public final InputView ivLastName;

  @NonNull
  public final AppCompatImageView ivOtpBankLogo;

  @NonNull
  public final InputView ivPhoneNumber;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final MaterialTextView resendText;

  @NonNull
  public final ScrollView svCustomerInfo;

  @NonNull
  public final TextView tvAccountNavigation;

  @NonNull
  public final TextView tvConfirmYourInfo;

  @NonNull
  public final TextView tvIdentityInformations;

  @NonNull
  public final MaterialTextView tvOtpDescription;

  @NonNull
  public final TextView tvPersonalInformation;

  private PzPaymentTehAvkConfirmationAndOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarCenterHorizontalWithBackButtonBinding appbar,
      @NonNull MaterialButton btnConfirm, @NonNull InputView ivBirthDate,
      @NonNull InputView ivFirstName, @NonNull InputView ivIdentityNumber,
      @NonNull InputView ivLastName, @NonNull AppCompatImageView ivOtpBankLogo,
      @NonNull InputView ivPhoneNumber, @NonNull LinearLayout llOtpView, @NonNull OtpView otpView,
      @NonNull MaterialTextView resendText, @NonNull ScrollView svCustomerInfo,
      @NonNull TextView tvAccountNavigation, @NonNull TextView tvConfirmYourInfo,
      @NonNull TextView tvIdentityInformations, @NonNull MaterialTextView tvOtpDescription,
      @NonNull TextView tvPersonalInformation) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.ivBirthDate = ivBirthDate;
    this.ivFirstName = ivFirstName;
    this.ivIdentityNumber = ivIdentityNumber;
    this.ivLastName = ivLastName;
    this.ivOtpBankLogo = ivOtpBankLogo;
    this.ivPhoneNumber = ivPhoneNumber;
    this.llOtpView = llOtpView;
    this.otpView = otpView;
    this.resendText = resendText;
    this.svCustomerInfo = svCustomerInfo;
    this.tvAccountNavigation = tvAccountNavigation;
    this.tvConfirmYourInfo = tvConfirmYourInfo;
    this.tvIdentityInformations = tvIdentityInformations;
    this.tvOtpDescription = tvOtpDescription;
    this.tvPersonalInformation = tvPersonalInformation;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view stays detached until the caller adds it.
   */
  @NonNull
  public static PzPaymentTehAvkConfirmationAndOtpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentTehAvkConfirmationAndOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params;
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.pz_payment_teh_avk_confirmation_and_otp, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root is
      // already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentTehAvkConfirmationAndOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order of the fields; when several views are missing, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants, not the root itself, so this id must
      // sit below the root in the layout.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the nested toolbar may throw for a missing view of its own before the remaining
      // ids here are checked.
      PzToolbarCenterHorizontalWithBackButtonBinding binding_appbar = PzToolbarCenterHorizontalWithBackButtonBinding.bind(appbar);

      id = R.id.btnConfirm;
      // If the layout declares a different view type under this id, the cast throws
      // ClassCastException rather than the missing-view error.
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivBirthDate;
      InputView ivBirthDate = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (ivBirthDate == null) {
        break missingId;
      }

      id = R.id.ivFirstName;
      InputView ivFirstName = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirstName == null) {
        break missingId;
      }

      id = R.id.ivIdentityNumber;
      InputView ivIdentityNumber = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityNumber == null) {
        break missingId;
      }

      id = R.id.ivLastName;
      InputView ivLastName = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (ivLastName == null) {
        break missingId;
      }

      id = R.id.ivOtpBankLogo;
      AppCompatImageView ivOtpBankLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOtpBankLogo == null) {
        break missingId;
      }

      id = R.id.ivPhoneNumber;
      InputView ivPhoneNumber = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llOtpView;
      LinearLayout llOtpView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOtpView == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = (OtpView) ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resendText;
      MaterialTextView resendText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.svCustomerInfo;
      ScrollView svCustomerInfo = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tvAccountNavigation;
      TextView tvAccountNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNavigation == null) {
        break missingId;
      }

      id = R.id.tvConfirmYourInfo;
      TextView tvConfirmYourInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmYourInfo == null) {
        break missingId;
      }

      id = R.id.tvIdentityInformations;
      TextView tvIdentityInformations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityInformations == null) {
        break missingId;
      }

      id = R.id.tvOtpDescription;
      MaterialTextView tvOtpDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtpDescription == null) {
        break missingId;
      }

      id = R.id.tvPersonalInformation;
      TextView tvPersonalInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new PzPaymentTehAvkConfirmationAndOtpBinding((ConstraintLayout) rootView, binding_appbar,
          btnConfirm, ivBirthDate, ivFirstName, ivIdentityNumber, ivLastName, ivOtpBankLogo,
          ivPhoneNumber, llOtpView, otpView, resendText, svCustomerInfo, tvAccountNavigation,
          tvConfirmYourInfo, tvIdentityInformations, tvOtpDescription, tvPersonalInformation);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
