package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailClickClaimCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton claimButton;

  @NonNull
  public final MaterialTextView claimCouponBadge;

  @NonNull
  public final MaterialTextView couponDueDateText;

  @NonNull
  public final MaterialTextView couponMinLimitText;

  @NonNull
  public final MaterialTextView couponPercentageText;

  @NonNull
  public final PzProductDetailLayoutCouponAmountBinding couponPriceText;

  @NonNull
  public final MaterialTextView lastHoursBadge;

  @NonNull
  public final MaterialTextView showDetailsText;

  @NonNull
  public final MaterialTextView showProductsText;

  @NonNull
  public final View spacer;

  private PzProductDetailClickClaimCouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton claimButton, @NonNull MaterialTextView claimCouponBadge, @NonNull MaterialTextView couponDueDateText, @NonNull MaterialTextView couponMinLimitText, @NonNull MaterialTextView couponPercentageText, @NonNull PzProductDetailLayoutCouponAmountBinding couponPriceText, @NonNull MaterialTextView lastHoursBadge, @NonNull MaterialTextView showDetailsText, @NonNull MaterialTextView showProductsText, @NonNull View spacer) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.claimCouponBadge = claimCouponBadge;
    this.couponDueDateText = couponDueDateText;
    this.couponMinLimitText = couponMinLimitText;
    this.couponPercentageText = couponPercentageText;
    this.couponPriceText = couponPriceText;
    this.lastHoursBadge = lastHoursBadge;
    this.showDetailsText = showDetailsText;
    this.showProductsText = showProductsText;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailClickClaimCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailClickClaimCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_click_claim_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailClickClaimCouponItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.claim_button;
      MaterialButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.claim_coupon_badge;
      MaterialTextView claimCouponBadge = ViewBindings.findChildViewById(rootView, id);
      if (claimCouponBadge == null) {
        break missingId;
      }

      id = R.id.coupon_due_date_text;
      MaterialTextView couponDueDateText = ViewBindings.findChildViewById(rootView, id);
      if (couponDueDateText == null) {
        break missingId;
      }

      id = R.id.coupon_min_limit_text;
      MaterialTextView couponMinLimitText = ViewBindings.findChildViewById(rootView, id);
      if (couponMinLimitText == null) {
        break missingId;
      }

      id = R.id.coupon_percentage_text;
      MaterialTextView couponPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (couponPercentageText == null) {
        break missingId;
      }

      id = R.id.coupon_price_text;
      View couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }
      PzProductDetailLayoutCouponAmountBinding binding_couponPriceText = PzProductDetailLayoutCouponAmountBinding.bind(couponPriceText);

      id = R.id.last_hours_badge;
      MaterialTextView lastHoursBadge = ViewBindings.findChildViewById(rootView, id);
      if (lastHoursBadge == null) {
        break missingId;
      }

      id = R.id.show_details_text;
      MaterialTextView showDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (showDetailsText == null) {
        break missingId;
      }

      id = R.id.show_products_text;
      MaterialTextView showProductsText = ViewBindings.findChildViewById(rootView, id);
      if (showProductsText == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new PzProductDetailClickClaimCouponItemBinding((ConstraintLayout) rootView, claimButton, claimCouponBadge, couponDueDateText, couponMinLimitText, couponPercentageText, binding_couponPriceText, lastHoursBadge, showDetailsText, showProductsText, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
