/*
 * Binds the store detail row of the seller section, in which the ConstraintLayout root serves as
 * the button and one text view sits inside it. inflate builds the row from its layout and calls
 * bind. bind casts the root before any lookup, then requires tvStoreDetail and throws a
 * NullPointerException naming its ID when it is absent.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemSellerStoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so whatever is set on this field, such as a click listener,
   * applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout sellerStoreDetailButton;

  @NonNull
  public final MaterialTextView tvStoreDetail;

  private PzOrdersItemSellerStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sellerStoreDetailButton, @NonNull MaterialTextView tvStoreDetail) {
    this.rootView = rootView;
    this.sellerStoreDetailButton = sellerStoreDetailButton;
    this.tvStoreDetail = tvStoreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemSellerStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemSellerStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, addView needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.pz_orders_item_seller_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemSellerStoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // The cast of the root on the next statement runs before any lookup, so a root of the wrong
    // type throws ClassCastException before a missing view is ever checked.
    missingId: {
      // The root layout itself serves as the store detail button.
      ConstraintLayout sellerStoreDetailButton = (ConstraintLayout) rootView;

      // This is the only lookup, so any missing-ID message from this method names tvStoreDetail.
      id = R.id.tvStoreDetail;
      MaterialTextView tvStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetail == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the root and once as the button field.
      return new PzOrdersItemSellerStoreDetailBinding((ConstraintLayout) rootView,
          sellerStoreDetailButton, tvStoreDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
