/*
 * Holds typed references to the views of the pz_payment_bottom_sheet_3d_otp_confirm layout, whose
 * root must be a ConstraintLayout. Both inflate methods end in bind, and bind can also be called
 * on a view inflated elsewhere. It resolves the ten children by ID in declaration order and throws
 * a NullPointerException naming the first one it cannot find. Otherwise it builds an instance
 * whose public fields are all non-null.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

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

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.otp.OtpView;

public final class PzPaymentBottomSheet3dOtpConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the child fields, it is the view passed to bind itself, cast
   * rather than looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout ivErrorContainer;

  @NonNull
  public final MaterialTextView otpDescription;

  @NonNull
  public final OtpView otpInputView;

  @NonNull
  public final AppCompatImageView scTopView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvError;

  /**
   * Private, so only bind creates instances, and only after checking each of the ten views for
   * null.
   */
  private PzPaymentBottomSheet3dOtpConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnResend,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout ivErrorContainer,
      @NonNull MaterialTextView otpDescription, @NonNull OtpView otpInputView,
      @NonNull AppCompatImageView scTopView, @NonNull StateView stateView,
      @NonNull MaterialTextView title, @NonNull MaterialTextView tvError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResend = btnResend;
    this.imageView = imageView;
    this.ivErrorContainer = ivErrorContainer;
    this.otpDescription = otpDescription;
    this.otpInputView = otpInputView;
    this.scTopView = scTopView;
    this.stateView = stateView;
    this.title = title;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentBottomSheet3dOtpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller receives the root unattached and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentBottomSheet3dOtpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added manually below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pz_payment_bottom_sheet_3d_otp_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentBottomSheet3dOtpConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnResend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivErrorContainer;
      ConstraintLayout ivErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorContainer == null) {
        break missingId;
      }

      // Lookups go by resource ID, not field name, so this one depends on an otp_description ID
      // existing in the layout.
      id = R.id.otp_description;
      MaterialTextView otpDescription = ViewBindings.findChildViewById(rootView, id);
      if (otpDescription == null) {
        break missingId;
      }

      id = R.id.otpInputView;
      OtpView otpInputView = ViewBindings.findChildViewById(rootView, id);
      if (otpInputView == null) {
        break missingId;
      }

      id = R.id.sc_topView;
      AppCompatImageView scTopView = ViewBindings.findChildViewById(rootView, id);
      if (scTopView == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeeded, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new PzPaymentBottomSheet3dOtpConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          btnResend, imageView, ivErrorContainer, otpDescription, otpInputView, scTopView,
          stateView, title, tvError);
    }
    // Builds the message from the resource name of the ID that the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
