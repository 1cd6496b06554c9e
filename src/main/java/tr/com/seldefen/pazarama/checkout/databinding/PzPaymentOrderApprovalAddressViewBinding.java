/*
 * Gives typed access to the order-approval delivery address layout. It exposes the root
 * LinearLayout both through getRoot and as deliveryAddress, plus four MaterialTextViews for the
 * address, address type, name and phone number. inflate loads the layout and passes its root to
 * bind, and bind may also be called on an already inflated view. bind looks up the four text views
 * by id in a fixed order and throws a NullPointerException naming the first one that is missing.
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

public final class PzPaymentOrderApprovalAddressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view object as rootView, because bind takes it from the root instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout deliveryAddress;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressType;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  private PzPaymentOrderApprovalAddressViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryAddress, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvAddressType, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.deliveryAddress = deliveryAddress;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentOrderApprovalAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentOrderApprovalAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout params. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_order_approval_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentOrderApprovalAddressViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported.
      LinearLayout deliveryAddress = (LinearLayout) rootView;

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

      return new PzPaymentOrderApprovalAddressViewBinding((LinearLayout) rootView, deliveryAddress,
          tvAddress, tvAddressType, tvName, tvPhoneNumber);
    }
    // For example, with tvAddress and tvAddressType present but tvName absent, id holds
    // R.id.tvName here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
