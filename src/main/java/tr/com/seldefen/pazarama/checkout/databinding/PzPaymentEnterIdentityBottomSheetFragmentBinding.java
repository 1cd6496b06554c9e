/*
 * Holds typed references to the views of the identity entry bottom sheet layout, whose root is a
 * LinearLayoutCompat. Callers either inflate the layout with one of the inflate methods, both of
 * which end in bind, or call bind directly on a view that is already inflated. bind looks up each
 * required child by ID and builds an instance only after all of them are found. The public view
 * fields are final and set once in the private constructor, so an instance keeps referring to the
 * view tree it was bound to. getRoot returns that tree's root so it can be used as the sheet's
 * content.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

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

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;

public final class PzPaymentEnterIdentityBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InputView birthDateInput;

  @NonNull
  public final MaterialButton cancelLabel;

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

  private PzPaymentEnterIdentityBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InputView birthDateInput, @NonNull MaterialButton cancelLabel,
      @NonNull MaterialButton confirmBtn, @NonNull InputView identityInput,
      @NonNull LinearLayoutCompat layoutInsuranceInfo, @NonNull AppCompatTextView tvInfoMessage,
      @NonNull MaterialTextView tvText, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.birthDateInput = birthDateInput;
    this.cancelLabel = cancelLabel;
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
  public static PzPaymentEnterIdentityBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached. Use the three-argument form when the caller has a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentEnterIdentityBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so attaching
    // happens in one place below. The parent still supplies layout params. Passing true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.pz_payment_enter_identity_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentEnterIdentityBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path. id always holds the
    // ID of the lookup just tried, so after a break it names the missing view. Lookups run in a
    // fixed order, so if several views are absent, only the first one is reported.
    missingId: {
        id = R.id.birthDateInput;
      InputView birthDateInput = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
          break missingId;
      }
        id = R.id.cancelLabel;
      MaterialButton cancelLabel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
          break missingId;
      }
        id = R.id.confirmBtn;
      MaterialButton confirmBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
          break missingId;
      }
        id = R.id.identityInput;
      InputView identityInput = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (identityInput == null) {
          break missingId;
      }
        id = R.id.layoutInsuranceInfo;
      LinearLayoutCompat layoutInsuranceInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceInfo == null) {
          break missingId;
      }
        id = R.id.tvInfoMessage;
      AppCompatTextView tvInfoMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
          break missingId;
      }
        id = R.id.tvText;
      MaterialTextView tvText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
          break missingId;
      }
        id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
          break missingId;
      }
        // Reached only when all eight lookups succeed. The root is cast here, so binding a view
        // whose root is not a LinearLayoutCompat fails with a ClassCastException.
        return new PzPaymentEnterIdentityBottomSheetFragmentBinding((LinearLayoutCompat) rootView,
          birthDateInput, cancelLabel, confirmBtn, identityInput, layoutInsuranceInfo,
          tvInfoMessage, tvText, tvTitle);
    }
    // Turns the numeric ID into its resource name, so the message reads like package:id/tvTitle
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
