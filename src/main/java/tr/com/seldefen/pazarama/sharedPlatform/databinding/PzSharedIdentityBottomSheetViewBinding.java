/*
 * Binds the pz_shared_identity_bottom_sheet_view layout: a LinearLayoutCompat root holding a
 * confirm button, an InputView from the components module, an info layout and three text views.
 * The inflate overloads build the tree and delegate to bind. bind resolves the six ids in the
 * order confirmBtn, identityInput, layoutInsuranceInfo, tvInfoMessage, tvText, tvTitle and stops
 * at the first absent one. All fields are final and set once in the private constructor, so a
 * binding can only come from bind.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedIdentityBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final InputView identityInput;

  @NonNull
  public final LinearLayoutCompat layoutInsuranceInfo;

  @NonNull
  public final AppCompatTextView tvInfoMessage;

  @NonNull
  public final MaterialTextView tvText;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzSharedIdentityBottomSheetViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton confirmBtn, @NonNull InputView identityInput,
      @NonNull LinearLayoutCompat layoutInsuranceInfo, @NonNull AppCompatTextView tvInfoMessage,
      @NonNull MaterialTextView tvText, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.identityInput = identityInput;
    this.layoutInsuranceInfo = layoutInsuranceInfo;
    this.tvInfoMessage = tvInfoMessage;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedIdentityBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedIdentityBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_shared_identity_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedIdentityBottomSheetViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in a fixed order, so when several views are absent only the first in that order
    // is reported; with identityInput and tvTitle both missing, the message names identityInput.
    missingId: {
      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.identityInput;
      InputView identityInput = ViewBindings.findChildViewById(rootView, id);
      if (identityInput == null) {
        break missingId;
      }

      id = R.id.layoutInsuranceInfo;
      LinearLayoutCompat layoutInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      AppCompatTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PzSharedIdentityBottomSheetViewBinding((LinearLayoutCompat) rootView, confirmBtn,
          identityInput, layoutInsuranceInfo, tvInfoMessage, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource entry name, such as package:id/tvInfoMessage, rather than
    // the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
