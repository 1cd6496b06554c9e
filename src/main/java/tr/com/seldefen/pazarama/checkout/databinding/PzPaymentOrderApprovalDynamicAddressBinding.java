/*
 * Inflates or wraps the order-approval delivery address layout and exposes its root and six child
 * views as final fields. Both inflate overloads load the layout without attaching it, add it to
 * the parent only when asked, and then pass the root to bind. bind looks up each child by ID in a
 * fixed order. It either returns an instance with every field set or throws NullPointerException
 * naming the first ID it could not find. The root LinearLayout is exposed a second time as
 * deliveryAddress.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentOrderApprovalDynamicAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root in for both.
   */
  @NonNull
  public final LinearLayout deliveryAddress;

  @NonNull
  public final ImageView ivDeliveryPoint;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressType;

  @NonNull
  public final MaterialTextView tvDeliveryPointName;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  /**
   * Private, so an instance can only be obtained through bind, which has already checked every
   * view.
   */
  private PzPaymentOrderApprovalDynamicAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryAddress, @NonNull ImageView ivDeliveryPoint,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvAddressType,
      @NonNull MaterialTextView tvDeliveryPointName, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.deliveryAddress = deliveryAddress;
    this.ivDeliveryPoint = ivDeliveryPoint;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvDeliveryPointName = tvDeliveryPointName;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentOrderApprovalDynamicAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentOrderApprovalDynamicAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.pz_payment_order_approval_dynamic_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentOrderApprovalDynamicAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so the error names the first missing view.
    int id;
    missingId: {
      // The root itself is used as deliveryAddress; this cast throws ClassCastException if the
      // given view is not a LinearLayout.
      LinearLayout deliveryAddress = (LinearLayout) rootView;
      id = R.id.ivDeliveryPoint;
      // Lookups run in field order and stop at the first miss, so the views that follow it are
      // never searched.
      ImageView ivDeliveryPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryPoint == null) {
        break missingId;
      }
      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.tvAddressType;
      MaterialTextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }
      id = R.id.tvDeliveryPointName;
      MaterialTextView tvDeliveryPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPointName == null) {
        break missingId;
      }
      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Casts the root again for rootView, so the same object fills both root parameters.
      return new PzPaymentOrderApprovalDynamicAddressBinding((LinearLayout) rootView, deliveryAddress,
          ivDeliveryPoint, tvAddress, tvAddressType, tvDeliveryPointName, tvName, tvPhoneNumber);
    }
    // Reached only through a break. id still holds the ID of the lookup that failed. For example,
    // if tvName is absent, id was last set to R.id.tvName and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
