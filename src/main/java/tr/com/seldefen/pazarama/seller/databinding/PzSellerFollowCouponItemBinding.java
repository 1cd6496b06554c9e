/*
 * Holds typed references to the views of one coupon row layout, so callers can fill the row
 * without repeated lookups. A caller either inflates the row, which builds the view tree and then
 * hands it to bind, or passes an existing root straight to bind. bind resolves each required child
 * by id in a fixed order and wraps the nested amount layout in its own binding object. It
 * constructs the holder only when every view was found, and otherwise throws naming the first
 * missing id.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.seller.R;

public final class PzSellerFollowCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView couponDueDateText;

  @NonNull
  public final AppCompatTextView couponMinLimitText;

  @NonNull
  public final AppCompatTextView couponPercentageText;

  @NonNull
  public final PzSellerCouponAmountLayoutBinding couponPriceText;

  @NonNull
  public final AppCompatTextView lastHoursBadge;

  @NonNull
  public final AppCompatTextView showDetailsText;

  @NonNull
  public final AppCompatButton showProductsButton;

  @NonNull
  public final View spacer;

  @NonNull
  public final AppCompatTextView superCouponBadge;

  private PzSellerFollowCouponItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView couponDueDateText, @NonNull AppCompatTextView couponMinLimitText,
      @NonNull AppCompatTextView couponPercentageText,
      @NonNull PzSellerCouponAmountLayoutBinding couponPriceText,
      @NonNull AppCompatTextView lastHoursBadge, @NonNull AppCompatTextView showDetailsText,
      @NonNull AppCompatButton showProductsButton, @NonNull View spacer,
      @NonNull AppCompatTextView superCouponBadge) {
    this.rootView = rootView;
    this.couponDueDateText = couponDueDateText;
    this.couponMinLimitText = couponMinLimitText;
    this.couponPercentageText = couponPercentageText;
    this.couponPriceText = couponPriceText;
    this.lastHoursBadge = lastHoursBadge;
    this.showDetailsText = showDetailsText;
    this.showProductsButton = showProductsButton;
    this.spacer = spacer;
    this.superCouponBadge = superCouponBadge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSellerFollowCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSellerFollowCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent; attaching is done by hand below, and when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pz_seller_follow_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSellerFollowCouponItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being attempted, so after a break it names the view
    // that was missing.
    int id;
    // Every null check breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only after a failed lookup.
    missingId: {
      id = R.id.coupon_due_date_text;
      AppCompatTextView couponDueDateText = ViewBindings.findChildViewById(rootView, id);
      if (couponDueDateText == null) {
        break missingId;
      }

      id = R.id.coupon_min_limit_text;
      AppCompatTextView couponMinLimitText = ViewBindings.findChildViewById(rootView, id);
      if (couponMinLimitText == null) {
        break missingId;
      }

      id = R.id.coupon_percentage_text;
      AppCompatTextView couponPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (couponPercentageText == null) {
        break missingId;
      }

      id = R.id.coupon_price_text;
      View couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }
      // The included layout's own views are resolved by its bind, once the container view is known
      // to exist.
      PzSellerCouponAmountLayoutBinding binding_couponPriceText =
          PzSellerCouponAmountLayoutBinding.bind(couponPriceText);

      id = R.id.last_hours_badge;
      AppCompatTextView lastHoursBadge = ViewBindings.findChildViewById(rootView, id);
      if (lastHoursBadge == null) {
        break missingId;
      }

      id = R.id.show_details_text;
      AppCompatTextView showDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (showDetailsText == null) {
        break missingId;
      }

      id = R.id.show_products_button;
      AppCompatButton showProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (showProductsButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.super_coupon_badge;
      AppCompatTextView superCouponBadge = ViewBindings.findChildViewById(rootView, id);
      if (superCouponBadge == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new PzSellerFollowCouponItemBinding((LinearLayoutCompat) rootView, couponDueDateText,
          couponMinLimitText, couponPercentageText, binding_couponPriceText, lastHoursBadge,
          showDetailsText, showProductsButton, spacer, superCouponBadge);
    }
    // Example: if show_products_button is absent, the first six lookups succeed, the seventh
    // breaks with id set to R.id.show_products_button, and the message ends with that id's full
    // resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
