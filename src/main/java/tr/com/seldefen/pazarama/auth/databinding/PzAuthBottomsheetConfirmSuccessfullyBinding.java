/*
 * Gives typed access to the confirm-successfully sheet: a LinearLayout root holding a continue
 * button and a message text. inflate builds the root and passes it to bind. bind looks up both ids
 * and returns a binding only if both exist; otherwise it throws a NullPointerException naming the
 * missing one.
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

public final class PzAuthBottomsheetConfirmSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView message;

  /**
   * Private; bind is the only place that creates instances.
   */
  private PzAuthBottomsheetConfirmSuccessfullyBinding(@NonNull LinearLayout rootView,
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
  public static PzAuthBottomsheetConfirmSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAuthBottomsheetConfirmSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens in the
    // addView call below.
    View root = inflater.inflate(R.layout.pz_auth_bottomsheet_confirm_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAuthBottomsheetConfirmSuccessfullyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // btnContinue is checked first, so when both views are absent the error names btnContinue.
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

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new PzAuthBottomsheetConfirmSuccessfullyBinding((LinearLayout) rootView, btnContinue,
          message);
    }
    // getResourceName resolves the id left in id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
