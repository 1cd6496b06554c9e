/*
 * Binds the pz_basket_promotion_item layout to a ConstraintLayout root and seven children,
 * including a MaterialButton and a LinearLayout, exposed as public final fields. inflate produces
 * the view tree and delegates to bind, which finds each child by id in a fixed order. bind returns
 * a complete object or throws with the first missing id, so callers never see a null field.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketPromotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddBasket;

  @NonNull
  public final MaterialTextView productDiscountText;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final LinearLayout productLlDiscount;

  @NonNull
  public final MaterialTextView productPrice;

  @NonNull
  public final MaterialTextView productPriceDiscounted;

  @NonNull
  public final MaterialTextView productTitle;

  /**
   * The constructor is private; bind performs all the null checks before calling it, and the
   * references stay fixed for the life of the object.
   */
  private PzBasketPromotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddBasket, @NonNull MaterialTextView productDiscountText,
      @NonNull AppCompatImageView productImage, @NonNull LinearLayout productLlDiscount,
      @NonNull MaterialTextView productPrice, @NonNull MaterialTextView productPriceDiscounted,
      @NonNull MaterialTextView productTitle) {
    this.rootView = rootView;
    this.btnAddBasket = btnAddBasket;
    this.productDiscountText = productDiscountText;
    this.productImage = productImage;
    this.productLlDiscount = productLlDiscount;
    this.productPrice = productPrice;
    this.productPriceDiscounted = productPriceDiscounted;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and no attachment, so the root's XML layout params are not applied
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root itself. Passing the
    // parent still gives that root layout params of the parent's type.
    View root = inflater.inflate(R.layout.pz_basket_promotion_item, parent, false);
    if (attachToParent) {
      // Attaching here instead of in the inflater keeps the return value pointing at the new root;
      // with a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketPromotionItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.btnAddBasket;
      MaterialButton btnAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBasket == null) {
        break missingId;
      }

      id = R.id.productDiscountText;
      MaterialTextView productDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountText == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productLlDiscount;
      LinearLayout productLlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productLlDiscount == null) {
        break missingId;
      }

      id = R.id.productPrice;
      MaterialTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productPriceDiscounted;
      MaterialTextView productPriceDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (productPriceDiscounted == null) {
        break missingId;
      }

      id = R.id.productTitle;
      MaterialTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Only after all seven children exist is the root cast; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new PzBasketPromotionItemBinding((ConstraintLayout) rootView, btnAddBasket,
          productDiscountText, productImage, productLlDiscount, productPrice,
          productPriceDiscounted, productTitle);
    }
    // For example, if productImage is missing, id holds R.id.productImage at the break, because
    // btnAddBasket and productDiscountText were found first, and that name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
