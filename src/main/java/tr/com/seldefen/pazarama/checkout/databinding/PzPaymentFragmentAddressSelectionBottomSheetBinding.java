/*
 * Binds the address selection bottom sheet: a ConstraintLayout root with a header text, an
 * indicator image, a RecyclerView for the addresses and a choose-address button. Both inflate
 * overloads end in bind, which requires all four children before it creates an instance. The root
 * and the four children are exposed as final fields for callers to fill and wire up.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentFragmentAddressSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChooseAddress;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final MaterialTextView tvHeader;

  /**
   * The constructor is private, so the only route to an instance runs through bind and its checks.
   */
  private PzPaymentFragmentAddressSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChooseAddress,
      @NonNull AppCompatImageView ivBottomSheetIndicator, @NonNull RecyclerView rvAddress,
      @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnChooseAddress = btnChooseAddress;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.rvAddress = rvAddress;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentFragmentAddressSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentFragmentAddressSelectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_payment_fragment_address_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentFragmentAddressSelectionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.btnChooseAddress;
      MaterialButton btnChooseAddress = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAddress == null) {
          break missingId;
      }
        id = R.id.ivBottomSheetIndicator;
      // Each cast assumes the layout declares that widget type at this ID. A different type fails
      // with a ClassCastException rather than the missing-view error.
      AppCompatImageView ivBottomSheetIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
          break missingId;
      }
        id = R.id.rvAddress;
      RecyclerView rvAddress = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
          break missingId;
      }
        id = R.id.tvHeader;
      MaterialTextView tvHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
          break missingId;
      }
        return new PzPaymentFragmentAddressSelectionBottomSheetBinding((ConstraintLayout) rootView,
          btnChooseAddress, ivBottomSheetIndicator, rvAddress, tvHeader);
    }
    // Only a missing child reaches here. If btnChooseAddress is absent, the message names it,
    // because the block breaks before id moves on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
