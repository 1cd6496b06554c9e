/*
 * Holds a typed reference to the price view inside the coupon amount layout. The inflate methods
 * build the layout and hand its root to bind. bind looks up the single required child by id and
 * throws if that child is absent.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailLayoutCouponAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzPriceView couponPrice;

  private PzProductDetailLayoutCouponAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPriceView couponPrice) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailLayoutCouponAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailLayoutCouponAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind works on the root alone. Attaching, when requested, is
    // done afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_product_detail_layout_coupon_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailLayoutCouponAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the throw. The id
    // variable keeps the failing id so the message can name its resource.
    missingId: {
      id = R.id.couponPrice;
      PzPriceView couponPrice = (PzPriceView) ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      return new PzProductDetailLayoutCouponAmountBinding((ConstraintLayout) rootView, couponPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
