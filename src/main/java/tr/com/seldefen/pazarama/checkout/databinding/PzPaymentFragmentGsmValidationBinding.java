/*
 * Collects the views of the pz_payment_fragment_gsm_validation layout into typed, final fields.
 * Both inflate overloads build the layout and pass its root to bind. bind finds ten required views
 * under that root by id, in a fixed order, and stops at the first one that is missing. When all
 * ten are found, bind passes them to the private constructor, so every instance holds non-null
 * views and getRoot returns the ConstraintLayout the lookups ran against.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.components.otp.OtpView;

public final class PzPaymentFragmentGsmValidationBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the passed view to that class;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final MaterialButton laterBtn;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MaterialTextView phoneConfirmDescText;

  @NonNull
  public final MaterialTextView phoneConfirmText;

  @NonNull
  public final InputView phoneInput;

  @NonNull
  public final OtpView phoneOtpView;

  @NonNull
  public final MaterialTextView phoneText;

  /**
   * Private, so each instance comes from bind, which has already checked that none of the ten
   * views is null; the arguments are stored exactly as given.
   */
  private PzPaymentFragmentGsmValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnResend, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull MaterialButton confirmBtn, @NonNull MaterialButton laterBtn,
      @NonNull LinearLayoutCompat linearLayout, @NonNull MaterialTextView phoneConfirmDescText,
      @NonNull MaterialTextView phoneConfirmText, @NonNull InputView phoneInput,
      @NonNull OtpView phoneOtpView, @NonNull MaterialTextView phoneText) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.buttonLayout = buttonLayout;
    this.confirmBtn = confirmBtn;
    this.laterBtn = laterBtn;
    this.linearLayout = linearLayout;
    this.phoneConfirmDescText = phoneConfirmDescText;
    this.phoneConfirmText = phoneConfirmText;
    this.phoneInput = phoneInput;
    this.phoneOtpView = phoneOtpView;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentFragmentGsmValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentFragmentGsmValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for parent
    // without adding it; the branch below does the adding only when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_payment_fragment_gsm_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentFragmentGsmValidationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block straight to the throw, skipping the constructor
    // call; because id is set before each lookup, it still holds the id that was not found, e.g. a
    // missing confirm_btn leaves id equal to R.id.confirm_btn.
    missingId: {
      id = R.id.btn_resend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.later_btn;
      MaterialButton laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.phone_confirm_desc_text;
      MaterialTextView phoneConfirmDescText = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmDescText == null) {
        break missingId;
      }

      id = R.id.phone_confirm_text;
      MaterialTextView phoneConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmText == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_otp_view;
      OtpView phoneOtpView = ViewBindings.findChildViewById(rootView, id);
      if (phoneOtpView == null) {
        break missingId;
      }

      id = R.id.phone_text;
      MaterialTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the cast throws ClassCastException
      // if the passed root is not a ConstraintLayout.
      return new PzPaymentFragmentGsmValidationBinding((ConstraintLayout) rootView, btnResend,
          buttonLayout, confirmBtn, laterBtn, linearLayout, phoneConfirmDescText, phoneConfirmText,
          phoneInput, phoneOtpView, phoneText);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
