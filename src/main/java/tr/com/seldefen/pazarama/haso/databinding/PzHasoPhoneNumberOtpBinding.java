/*
 * Gives typed access to the views of the pz_haso_phone_number_otp layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id and then
 * either builds the binding or throws, naming the first id it could not find. Every field is final
 * and set once by the private constructor, so a binding can only come from inflate or bind.
 */
package tr.com.seldefen.pazarama.haso.databinding;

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

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.otp.OtpView;
import tr.com.seldefen.pazarama.haso.R;

public final class PzHasoPhoneNumberOtpBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final ConstraintLayout cvToolbar;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final MaterialTextView otpDescription;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialTextView tvCreateWalletTitle;

  private PzHasoPhoneNumberOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnResend,
      @NonNull ConstraintLayout cvToolbar, @NonNull AppCompatImageView ivBottomSheetIndicator,
      @NonNull MaterialTextView otpDescription, @NonNull OtpView otpView,
      @NonNull AppCompatImageView pzBackButton, @NonNull StateView stateView,
      @NonNull MaterialTextView tvCreateWalletTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResend = btnResend;
    this.cvToolbar = cvToolbar;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.otpDescription = otpDescription;
    this.otpView = otpView;
    this.pzBackButton = pzBackButton;
    this.stateView = stateView;
    this.tvCreateWalletTitle = tvCreateWalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoPhoneNumberOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root has no parent and gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoPhoneNumberOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root and not
    // the parent; bind needs that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.pz_haso_phone_number_otp, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoPhoneNumberOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The order of the checks decides which id gets reported: if btnConfirm and otpView are both
    // absent, the error names btnConfirm.
    missingId: {
      id = R.id.btnConfirm;
      // ViewBindings.findChildViewById searches only the children of rootView and their subtrees,
      // and returns null when rootView is not a ViewGroup.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnResend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      ConstraintLayout cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIndicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      // Some resource ids differ from their field names (otp_description for otpDescription,
      // state_view for stateView), so a layout edit must keep these exact ids.
      id = R.id.otp_description;
      MaterialTextView otpDescription = ViewBindings.findChildViewById(rootView, id);
      if (otpDescription == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvCreateWalletTitle;
      MaterialTextView tvCreateWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWalletTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no field of the binding is ever null.
      return new PzHasoPhoneNumberOtpBinding((ConstraintLayout) rootView, btnConfirm, btnResend,
          cvToolbar, ivBottomSheetIndicator, otpDescription, otpView, pzBackButton, stateView,
          tvCreateWalletTitle);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message reads
    // "Missing required view with ID: " followed by something like package:id/btnResend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
