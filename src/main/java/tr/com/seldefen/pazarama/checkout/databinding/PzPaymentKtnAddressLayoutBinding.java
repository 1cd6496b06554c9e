/*
 * Gives typed access to the views of the delivery-point address layout: a change-address
 * LinearLayout and four MaterialTextViews for the header, the point name, the point address and
 * the change-address label. inflate loads the layout resource and passes its root to bind, and
 * bind can also be called on an already inflated view. bind resolves each child by id in a fixed
 * order. When a lookup returns null, it throws a NullPointerException carrying that id's resource
 * name, so a layout missing several views reports only the earliest one in that order.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentKtnAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeAddress;

  @NonNull
  public final MaterialTextView tvChangeAddress;

  @NonNull
  public final MaterialTextView tvDeliverPointName;

  @NonNull
  public final MaterialTextView tvDeliveryPointAddress;

  @NonNull
  public final MaterialTextView tvDeliveryPointHeader;

  private PzPaymentKtnAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeAddress, @NonNull MaterialTextView tvChangeAddress,
      @NonNull MaterialTextView tvDeliverPointName,
      @NonNull MaterialTextView tvDeliveryPointAddress,
      @NonNull MaterialTextView tvDeliveryPointHeader) {
    this.rootView = rootView;
    this.llChangeAddress = llChangeAddress;
    this.tvChangeAddress = tvChangeAddress;
    this.tvDeliverPointName = tvDeliverPointName;
    this.tvDeliveryPointAddress = tvDeliveryPointAddress;
    this.tvDeliveryPointHeader = tvDeliveryPointHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind as rootView, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PzPaymentKtnAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentKtnAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_payment_ktn_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentKtnAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If both tvChangeAddress and tvDeliveryPointHeader are missing,
      // the exception names tvChangeAddress because it is checked first.
      id = R.id.llChangeAddress;
      LinearLayout llChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      MaterialTextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliverPointName;
      MaterialTextView tvDeliverPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverPointName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPointAddress;
      MaterialTextView tvDeliveryPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPointAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPointHeader;
      MaterialTextView tvDeliveryPointHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPointHeader == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of the wrong type
      // surfaces as a ClassCastException at this point instead.
      return new PzPaymentKtnAddressLayoutBinding((LinearLayout) rootView, llChangeAddress,
          tvChangeAddress, tvDeliverPointName, tvDeliveryPointAddress, tvDeliveryPointHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
