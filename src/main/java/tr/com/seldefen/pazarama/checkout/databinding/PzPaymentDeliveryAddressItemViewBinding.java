/*
 * Binds the pz_payment_delivery_address_item_view layout, a ConstraintLayout with a down-arrow
 * icon and two address texts, to typed fields. Its shape mirrors the empty-address item binding,
 * except that ivDownArrow takes the place of the info icon. bind looks up ivDownArrow,
 * tvAddressDetail and tvAddressTitle, reuses the root as layoutAddress and throws on the first id
 * it cannot find.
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

public final class PzPaymentDeliveryAddressItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  /**
   * Not a child view: bind stores the root here, so layoutAddress and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final MaterialTextView tvAddressDetail;

  @NonNull
  public final MaterialTextView tvAddressTitle;

  private PzPaymentDeliveryAddressItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDownArrow, @NonNull ConstraintLayout layoutAddress,
      @NonNull MaterialTextView tvAddressDetail, @NonNull MaterialTextView tvAddressTitle) {
    this.rootView = rootView;
    this.ivDownArrow = ivDownArrow;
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
  public static PzPaymentDeliveryAddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the XML root are ignored until the view is added to a
    // container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentDeliveryAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that root stays this layout's own view.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pz_payment_delivery_address_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentDeliveryAddressItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDownArrow;
      AppCompatImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      // Taking the root as layoutAddress needs no null check, but a root that is not a
      // ConstraintLayout fails here with ClassCastException.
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

      return new PzPaymentDeliveryAddressItemViewBinding((ConstraintLayout) rootView, ivDownArrow,
          layoutAddress, tvAddressDetail, tvAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
