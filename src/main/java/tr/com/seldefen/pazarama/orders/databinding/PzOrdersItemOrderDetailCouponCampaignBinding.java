/*
 * Binds the small layout pz_orders_item_order_detail_coupon_campaign, whose root is a
 * LinearLayoutCompat, to two text views plus the root itself. bind looks up the two children by ID
 * and throws naming the first one that is missing; otherwise it builds the holder. The inflate
 * overloads create the tree and delegate to bind.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemOrderDetailCouponCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView couponCampaignText;

  @NonNull
  public final AppCompatTextView couponDiscountValue;

  /**
   * Same object as rootView; it is filled by casting the root rather than by lookup, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final LinearLayoutCompat pzPaymentCouponCampaign;

  private PzOrdersItemOrderDetailCouponCampaignBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView couponCampaignText,
      @NonNull AppCompatTextView couponDiscountValue,
      @NonNull LinearLayoutCompat pzPaymentCouponCampaign) {
    this.rootView = rootView;
    this.couponCampaignText = couponCampaignText;
    this.couponDiscountValue = couponDiscountValue;
    this.pzPaymentCouponCampaign = pzPaymentCouponCampaign;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemOrderDetailCouponCampaignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemOrderDetailCouponCampaignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_orders_item_order_detail_coupon_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemOrderDetailCouponCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.couponCampaignText;
      AppCompatTextView couponCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignText == null) {
        break missingId;
      }

      id = R.id.couponDiscountValue;
      AppCompatTextView couponDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountValue == null) {
        break missingId;
      }

      // No lookup for this field. The root given to bind is cast and reused, so a root that is not
      // a LinearLayoutCompat throws ClassCastException here, before the constructor runs.
      LinearLayoutCompat pzPaymentCouponCampaign = (LinearLayoutCompat) rootView;

      return new PzOrdersItemOrderDetailCouponCampaignBinding((LinearLayoutCompat) rootView,
          couponCampaignText, couponDiscountValue, pzPaymentCouponCampaign);
    }
    // Reached only when one of the two lookups returned null; id then holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
