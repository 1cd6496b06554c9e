/*
 * Binds the code-confirmation sheet: an included app bar, confirm and resend buttons, an image, an
 * error container and error text, an OtpView, a StateView and a description text. inflate builds
 * the tree and calls bind, which resolves nine ids in a fixed order. It wraps the app bar in
 * PzAuthBottomsheetToolbarBinding and throws NullPointerException naming the first id it cannot
 * find. Because the toolbar binding's own bind throws when its back button or title is missing, a
 * returned instance holds every child of both layouts.
 */
package tr.com.seldefen.pazarama.auth.databinding;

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

import tr.com.seldefen.pazarama.auth.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.otp.OtpView;

public final class PzAuthBottomsheetCodeConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the back button and title are reached as appbar.pzBackButton and
   * appbar.title.
   */
  @NonNull
  public final PzAuthBottomsheetToolbarBinding appbar;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as ConstraintLayout, so the view with this id must be a ConstraintLayout; otherwise the
   * assignment in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout ivErrorContainer;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialTextView textConfirmationDescription;

  @NonNull
  public final MaterialTextView tvError;

  /**
   * Private, and takes the views in the same order bind finds them.
   */
  private PzAuthBottomsheetCodeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzAuthBottomsheetToolbarBinding appbar, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnResend, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout ivErrorContainer, @NonNull OtpView otpView,
      @NonNull StateView stateView, @NonNull MaterialTextView textConfirmationDescription,
      @NonNull MaterialTextView tvError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.btnResend = btnResend;
    this.imageView = imageView;
    this.ivErrorContainer = ivErrorContainer;
    this.otpView = otpView;
    this.stateView = stateView;
    this.textConfirmationDescription = textConfirmationDescription;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAuthBottomsheetCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAuthBottomsheetCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_auth_bottomsheet_code_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAuthBottomsheetCodeConfirmationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups follow field order. If both imageView and tvError are missing, the exception names
    // imageView, and the later ids are never searched.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // If the app bar is found but its title is missing, the exception comes from the toolbar
      // bind and names title, not appbar.
      PzAuthBottomsheetToolbarBinding binding_appbar = PzAuthBottomsheetToolbarBinding.bind(appbar);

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

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The layout id is state_view, while the field name is stateView.
      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.textConfirmationDescription;
      MaterialTextView textConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires a ConstraintLayout root.
      return new PzAuthBottomsheetCodeConfirmationBinding((ConstraintLayout) rootView, binding_appbar,
          btnConfirm, btnResend, imageView, ivErrorContainer, otpView, stateView,
          textConfirmationDescription, tvError);
    }
    // Only reached through a break; it reports the id that the last lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
