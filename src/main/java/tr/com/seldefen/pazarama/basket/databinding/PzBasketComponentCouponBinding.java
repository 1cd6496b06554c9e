/*
 * Binds the pz_basket_component_coupon layout, whose root is a ViewSwitcher, to typed fields.
 * inflate inflates the layout and passes the root to bind. bind casts the root, finds the seven
 * required children by id in a fixed order, and either builds the holder or throws naming the
 * first id that could not be found.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketComponentCouponBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * Set from the root itself in bind, so it is the same ViewSwitcher that getRoot returns.
   */
  @NonNull
  public final ViewSwitcher basketCouponSwitcher;

  @NonNull
  public final MaterialTextView basketUseCoupon;

  @NonNull
  public final ConstraintLayout couponDoneLayout;

  @NonNull
  public final MaterialTextView couponDoneText;

  @NonNull
  public final MaterialTextView couponHeader;

  @NonNull
  public final AppCompatImageButton couponItemClose;

  @NonNull
  public final AppCompatImageView saleImage;

  @NonNull
  public final AppCompatImageView saleImage2;

  private PzBasketComponentCouponBinding(@NonNull ViewSwitcher rootView,
      @NonNull ViewSwitcher basketCouponSwitcher, @NonNull MaterialTextView basketUseCoupon,
      @NonNull ConstraintLayout couponDoneLayout, @NonNull MaterialTextView couponDoneText,
      @NonNull MaterialTextView couponHeader, @NonNull AppCompatImageButton couponItemClose,
      @NonNull AppCompatImageView saleImage, @NonNull AppCompatImageView saleImage2) {
    this.rootView = rootView;
    this.basketCouponSwitcher = basketCouponSwitcher;
    this.basketUseCoupon = basketUseCoupon;
    this.couponDoneLayout = couponDoneLayout;
    this.couponDoneText = couponDoneText;
    this.couponHeader = couponHeader;
    this.couponItemClose = couponItemClose;
    this.saleImage = saleImage;
    this.saleImage2 = saleImage2;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketComponentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are produced for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketComponentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when a parent is given; the parent only supplies layout params.
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_basket_component_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketComponentCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing child can be reported.
      ViewSwitcher basketCouponSwitcher = (ViewSwitcher) rootView;

      id = R.id.basketUseCoupon;
      // Returns null when no descendant of the root has this id; the break then leaves id set to
      // R.id.basketUseCoupon for the message.
      MaterialTextView basketUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (basketUseCoupon == null) {
        break missingId;
      }

      id = R.id.couponDoneLayout;
      ConstraintLayout couponDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDoneLayout == null) {
        break missingId;
      }

      id = R.id.coupon_done_text;
      MaterialTextView couponDoneText = ViewBindings.findChildViewById(rootView, id);
      if (couponDoneText == null) {
        break missingId;
      }

      id = R.id.coupon_header;
      MaterialTextView couponHeader = ViewBindings.findChildViewById(rootView, id);
      if (couponHeader == null) {
        break missingId;
      }

      id = R.id.coupon_item_close;
      AppCompatImageButton couponItemClose = ViewBindings.findChildViewById(rootView, id);
      if (couponItemClose == null) {
        break missingId;
      }

      id = R.id.sale_image;
      AppCompatImageView saleImage = ViewBindings.findChildViewById(rootView, id);
      if (saleImage == null) {
        break missingId;
      }

      id = R.id.sale_image2;
      AppCompatImageView saleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (saleImage2 == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The root is passed twice, once as the root and once as
      // basketCouponSwitcher.
      return new PzBasketComponentCouponBinding((ViewSwitcher) rootView, basketCouponSwitcher,
          basketUseCoupon, couponDoneLayout, couponDoneText, couponHeader, couponItemClose,
          saleImage, saleImage2);
    }
    // Only reached through a break, so id is the first missing id in lookup order, e.g.
    // R.id.coupon_header when the first three children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
