package tr.com.seldefen.pazarama.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.address.R;

/**
 * Holds the children of pz_address_item_selection_address: one address card with its selection button, edit and remove actions, the address lines and the wrong-address message.
 */
public final class PzAddressItemSelectionAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvAddress;

  @NonNull
  public final AppCompatImageView ivChangeAddress;

  @NonNull
  public final MaterialRadioButton rbSelect;

  @NonNull
  public final AppCompatImageView removeAddress;

  @NonNull
  public final MaterialTextView tvAddrDesc;

  @NonNull
  public final MaterialTextView tvAddrHeader;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  @NonNull
  public final MaterialTextView tvNameTitle;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  private PzAddressItemSelectionAddressBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvAddress, @NonNull AppCompatImageView ivChangeAddress, @NonNull MaterialRadioButton rbSelect, @NonNull AppCompatImageView removeAddress, @NonNull MaterialTextView tvAddrDesc, @NonNull MaterialTextView tvAddrHeader, @NonNull MaterialTextView tvErrorMsg, @NonNull MaterialTextView tvNameTitle, @NonNull MaterialTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.ivChangeAddress = ivChangeAddress;
    this.rbSelect = rbSelect;
    this.removeAddress = removeAddress;
    this.tvAddrDesc = tvAddrDesc;
    this.tvAddrHeader = tvAddrHeader;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAddressItemSelectionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAddressItemSelectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_address_item_selection_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAddressItemSelectionAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cvAddress;
      MaterialCardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.ivChangeAddress;
      AppCompatImageView ivChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAddress == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      MaterialRadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.removeAddress;
      AppCompatImageView removeAddress = ViewBindings.findChildViewById(rootView, id);
      if (removeAddress == null) {
        break missingId;
      }

      id = R.id.tvAddrDesc;
      MaterialTextView tvAddrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrDesc == null) {
        break missingId;
      }

      id = R.id.tvAddrHeader;
      MaterialTextView tvAddrHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrHeader == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      MaterialTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      MaterialTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new PzAddressItemSelectionAddressBinding((MaterialCardView) rootView, cvAddress, ivChangeAddress, rbSelect, removeAddress, tvAddrDesc, tvAddrHeader, tvErrorMsg, tvNameTitle, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
