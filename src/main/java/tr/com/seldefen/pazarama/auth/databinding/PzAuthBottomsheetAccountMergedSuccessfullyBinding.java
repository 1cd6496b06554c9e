/*
 * Gives typed access to the account-merged-successfully sheet, a LinearLayout root with a continue
 * button, a description and a title. bind finds the three children by id in field order and either
 * returns a complete binding or throws naming the first missing id. inflate produces the root from
 * the layout and passes it to bind.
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

public final class PzAuthBottomsheetAccountMergedSuccessfullyBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot and the cast in bind both expect that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzAuthBottomsheetAccountMergedSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAuthBottomsheetAccountMergedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAuthBottomsheetAccountMergedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.pz_auth_bottomsheet_account_merged_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAuthBottomsheetAccountMergedSuccessfullyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // For example, if btnContinue is found but tvDesc is not, id is left at tvDesc, the break
    // skips the tvTitle lookup, and the message names tvDesc.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new PzAuthBottomsheetAccountMergedSuccessfullyBinding((LinearLayout) rootView,
          btnContinue, tvDesc, tvTitle);
    }
    // getResourceName gives the readable resource name of whichever id the failed lookup left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
