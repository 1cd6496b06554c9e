/*
 * Binds the register-successfully sheet, a LinearLayout root with a continue button and a message
 * text. inflate turns the layout into a view tree and hands the root to bind. bind returns a
 * binding only when both children are found by id and throws NullPointerException naming the first
 * one absent.
 */
package tr.com.seldefen.pazarama.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.auth.R;

public final class PzAuthBottomsheetRegisterSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView message;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private PzAuthBottomsheetRegisterSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAuthBottomsheetRegisterSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAuthBottomsheetRegisterSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps produce layout params but is not attached here. With attachToParent true,
    // addView runs on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.pz_auth_bottomsheet_register_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAuthBottomsheetRegisterSuccessfullyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Order matters for the error: with btnContinue present and message absent, id is left at
    // message and that name is reported.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This path is reached only if both views exist; the root must also be a LinearLayout for
      // the cast to succeed.
      return new PzAuthBottomsheetRegisterSuccessfullyBinding((LinearLayout) rootView, btnContinue,
          message);
    }
    // Reports the readable name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
