/*
 * Wraps an inflated coupon-amount layout whose root is a ConstraintLayout and exposes its one
 * price child. Both inflate overloads end in bind, which looks the child up by id and fails at
 * once when it is absent.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.seller.R;

public final class PzSellerCouponAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzPriceView couponPrice;

  private PzSellerCouponAmountLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PzSellerCouponAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSellerCouponAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the view is added afterwards,
    // so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.pz_seller_coupon_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSellerCouponAmountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child records its id and breaks out of the labelled block, which reaches the throw
    // below. rootView must also be a ConstraintLayout or the cast fails.
    missingId: {
      PzPriceView couponPrice = ViewBindings.findChildViewById(rootView, R.id.couponPrice);
      if (couponPrice == null) {
        id = R.id.couponPrice;
        break missingId;
      }

      return new PzSellerCouponAmountLayoutBinding((ConstraintLayout) rootView, couponPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
