/*
 * Binds the OTP validation bottom sheet layout, a ConstraintLayout root holding a confirm button,
 * a resend text, a StepperView from the components module, a handle image and a ViewPager2.
 * inflate creates the views and passes them to bind, which looks up the five children under the
 * root in declaration order and returns a holder only if all of them are present. When one is
 * absent, id still holds its value, the thrown NullPointerException names that resource, and later
 * children are not checked.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.StepperView;

public final class PzAccountBottomSheetOtpValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialTextView resendText;

  /**
   * This field is typed as StepperView, so if the view with this id is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final StepperView stepView;

  @NonNull
  public final AppCompatImageView validationSheetHandle;

  @NonNull
  public final ViewPager2 viewPager;

  private PzAccountBottomSheetOtpValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialTextView resendText,
      @NonNull StepperView stepView, @NonNull AppCompatImageView validationSheetHandle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.resendText = resendText;
    this.stepView = stepView;
    this.validationSheetHandle = validationSheetHandle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountBottomSheetOtpValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountBottomSheetOtpValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below by hand, and the parent is passed only so the inflater can give the
    // root layout params from it.
    View root = inflater.inflate(R.layout.pz_account_bottom_sheet_otp_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountBottomSheetOtpValidationBinding bind(@NonNull View rootView) {
    int id;
    // Example: if validationSheetHandle is absent, the first three lookups succeed and id is left
    // at R.id.validationSheetHandle. viewPager is then never searched, and the exception message
    // ends with that id's resource name.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.resendText;
      MaterialTextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepperView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.validationSheetHandle;
      AppCompatImageView validationSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (validationSheetHandle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PzAccountBottomSheetOtpValidationBinding((ConstraintLayout) rootView, confirmButton,
          resendText, stepView, validationSheetHandle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
