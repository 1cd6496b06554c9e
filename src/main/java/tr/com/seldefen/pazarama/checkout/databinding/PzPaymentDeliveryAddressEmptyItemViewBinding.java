/*
 * Binds the pz_payment_delivery_address_empty_item_view layout: a ConstraintLayout root showing an
 * info icon, an address title and an address detail text. bind checks ivInfo, tvAddressDetail and
 * tvAddressTitle in that order and stops at the first absent id. It exposes the root twice, as
 * getRoot() and as layoutAddress. The inflate overloads only create the tree and defer to bind.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentDeliveryAddressEmptyItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Same instance as the root view, so changes made through it, such as visibility, apply to the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final MaterialTextView tvAddressDetail;

  @NonNull
  public final MaterialTextView tvAddressTitle;

  private PzPaymentDeliveryAddressEmptyItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout layoutAddress,
      @NonNull MaterialTextView tvAddressDetail, @NonNull MaterialTextView tvAddressTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.layoutAddress = layoutAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentDeliveryAddressEmptyItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentDeliveryAddressEmptyItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the parent must be non-null, since addView is called on it
    // directly. Passing false together with a parent only borrows the parent's layout params.
    View root = inflater.inflate(R.layout.pz_payment_delivery_address_empty_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentDeliveryAddressEmptyItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root doubles as layoutAddress, so only three ids are looked up. A root of another type
      // fails this cast with ClassCastException rather than with the missing-view error.
      ConstraintLayout layoutAddress = (ConstraintLayout) rootView;

      id = R.id.tvAddressDetail;
      MaterialTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      MaterialTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new PzPaymentDeliveryAddressEmptyItemViewBinding((ConstraintLayout) rootView, ivInfo,
          layoutAddress, tvAddressDetail, tvAddressTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name; for example, a
    // missing tvAddressTitle reports a name ending in :id/tvAddressTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
