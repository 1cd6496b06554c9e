package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.account.R;

/**
 * Holds the children of pz_account_bottom_sheet_otp_validation_methods, the sheet where the user picks how the verification code is sent: its title and description, and the SMS and e-mail options with their own title and explanation.
 */
public final class PzAccountBottomSheetOtpValidationMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView emailDescription;

  @NonNull
  public final LinearLayout emailOption;

  @NonNull
  public final MaterialTextView emailTitle;

  @NonNull
  public final MaterialTextView smsDescription;

  @NonNull
  public final LinearLayout smsOption;

  @NonNull
  public final MaterialTextView smsTitle;

  @NonNull
  public final MaterialTextView title;

  private PzAccountBottomSheetOtpValidationMethodsBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView description, @NonNull MaterialTextView emailDescription, @NonNull LinearLayout emailOption, @NonNull MaterialTextView emailTitle, @NonNull MaterialTextView smsDescription, @NonNull LinearLayout smsOption, @NonNull MaterialTextView smsTitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.emailDescription = emailDescription;
    this.emailOption = emailOption;
    this.emailTitle = emailTitle;
    this.smsDescription = smsDescription;
    this.smsOption = smsOption;
    this.smsTitle = smsTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountBottomSheetOtpValidationMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountBottomSheetOtpValidationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_account_bottom_sheet_otp_validation_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountBottomSheetOtpValidationMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.smsOption;
      LinearLayout smsOption = ViewBindings.findChildViewById(rootView, id);
      if (smsOption == null) {
        break missingId;
      }

      id = R.id.smsTitle;
      MaterialTextView smsTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsTitle == null) {
        break missingId;
      }

      id = R.id.smsDescription;
      MaterialTextView smsDescription = ViewBindings.findChildViewById(rootView, id);
      if (smsDescription == null) {
        break missingId;
      }

      id = R.id.emailOption;
      LinearLayout emailOption = ViewBindings.findChildViewById(rootView, id);
      if (emailOption == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      MaterialTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.emailDescription;
      MaterialTextView emailDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailDescription == null) {
        break missingId;
      }

      return new PzAccountBottomSheetOtpValidationMethodsBinding((LinearLayout) rootView, description, emailDescription, emailOption, emailTitle, smsDescription, smsOption, smsTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
