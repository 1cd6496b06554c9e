/*
 * Wraps the OTP layout's root and its two children, an error text and an OtpView input. inflate
 * builds pz_base_otp_view and calls bind. bind finds otp_error_text first and then otp_input_view,
 * and throws a NullPointerException naming whichever one it finds absent first.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mukeshsolanki.OtpView;

import tr.com.seldefen.pazarama.components.R;

public final class PzBaseOtpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final MaterialTextView otpErrorText;
  
  @NonNull
  public final OtpView otpInputView;
  
  private PzBaseOtpViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView otpErrorText, @NonNull OtpView otpInputView) {
    this.rootView = rootView;
    this.otpErrorText = otpErrorText;
    this.otpInputView = otpInputView;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static PzBaseOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PzBaseOtpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_base_otp_view, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static PzBaseOtpViewBinding bind(@NonNull View rootView) {
    int id;
    // The ids are otp_error_text and otp_input_view, and the field names differ from them, so
    // searching the layout for a field name finds nothing.
    MaterialTextView otpErrorText = (MaterialTextView)ViewBindings.findChildViewById(rootView, R.id.otp_error_text);
    if (otpErrorText == null) {
      id = R.id.otp_error_text;
      // The message carries the full resource name, such as package:id/otp_error_text.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    OtpView otpInputView = (OtpView)ViewBindings.findChildViewById(rootView, R.id.otp_input_view);
    if (otpInputView == null) {
      id = R.id.otp_input_view;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    // This cast requires the root to be a ConstraintLayout.
    return new PzBaseOtpViewBinding((ConstraintLayout)rootView, otpErrorText, otpInputView);
  }
}
