/*
 * Wraps the other-sellers item layout, a ConstraintLayout root with fourteen named children, in a
 * typed object. These children are buttons, cards, texts, icons, a Barrier, a ProductCardPriceView
 * and a RecyclerView. Each inflate overload ends in bind, which looks up the children one by one
 * in a fixed order and keeps the id of the latest lookup. When every lookup succeeds, bind passes
 * all the views to the private constructor. At the first failed lookup it stops and throws a
 * NullPointerException that names that id. A binding that exists therefore always has every field
 * set, and one missing child makes the whole item fail to bind.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ProductCardPriceView;
import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersOtherSellersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final MaterialCardView cargoPriceTag;

  @NonNull
  public final MaterialTextView cargoPriceText;

  @NonNull
  public final MaterialTextView cargoTimeText;

  @NonNull
  public final AppCompatImageView cargoTruckIcon;

  @NonNull
  public final MaterialCardView differentProductPriceTag;

  @NonNull
  public final MaterialTextView differentProductPriceText;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn view, but it is still looked up by
   * id and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier priceInfoBarrier;

  @NonNull
  public final ProductCardPriceView priceView;

  @NonNull
  public final MaterialTextView ratingCount;

  @NonNull
  public final MaterialTextView ratingPoint;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final RecyclerView sellerTags;

  @NonNull
  public final ShapeableImageView sellerVerifiedIcon;

  /**
   * Only bind calls this private constructor, and only after all fourteen lookups have returned
   * non-null, so every public field is set once an instance exists.
   */
  private PzOrdersOtherSellersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCartButton, @NonNull MaterialCardView cargoPriceTag,
      @NonNull MaterialTextView cargoPriceText, @NonNull MaterialTextView cargoTimeText,
      @NonNull AppCompatImageView cargoTruckIcon,
      @NonNull MaterialCardView differentProductPriceTag,
      @NonNull MaterialTextView differentProductPriceText, @NonNull Barrier priceInfoBarrier,
      @NonNull ProductCardPriceView priceView, @NonNull MaterialTextView ratingCount,
      @NonNull MaterialTextView ratingPoint, @NonNull MaterialTextView sellerName,
      @NonNull RecyclerView sellerTags, @NonNull ShapeableImageView sellerVerifiedIcon) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.cargoPriceTag = cargoPriceTag;
    this.cargoPriceText = cargoPriceText;
    this.cargoTimeText = cargoTimeText;
    this.cargoTruckIcon = cargoTruckIcon;
    this.differentProductPriceTag = differentProductPriceTag;
    this.differentProductPriceText = differentProductPriceText;
    this.priceInfoBarrier = priceInfoBarrier;
    this.priceView = priceView;
    this.ratingCount = ratingCount;
    this.ratingPoint = ratingPoint;
    this.sellerName = sellerName;
    this.sellerTags = sellerTags;
    this.sellerVerifiedIcon = sellerVerifiedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersOtherSellersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not turned into params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersOtherSellersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with the parent used only for layout params; the
    // root is added to the parent only when attachToParent is true, and a null parent in that case
    // throws on addView.
    View root = inflater.inflate(R.layout.pz_orders_other_sellers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersOtherSellersItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null ends the block with id still set to that
    // lookup; for example, if cargoTimeText is missing, addToCartButton, cargoPriceTag and
    // cargoPriceText are found, the error names cargoTimeText, and the remaining ten lookups are
    // skipped.
    missingId: {
      id = R.id.addToCartButton;
      MaterialButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.cargoPriceTag;
      MaterialCardView cargoPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (cargoPriceTag == null) {
        break missingId;
      }

      id = R.id.cargoPriceText;
      MaterialTextView cargoPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cargoPriceText == null) {
        break missingId;
      }

      id = R.id.cargoTimeText;
      MaterialTextView cargoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (cargoTimeText == null) {
        break missingId;
      }

      id = R.id.cargoTruckIcon;
      AppCompatImageView cargoTruckIcon = ViewBindings.findChildViewById(rootView, id);
      if (cargoTruckIcon == null) {
        break missingId;
      }

      id = R.id.differentProductPriceTag;
      MaterialCardView differentProductPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (differentProductPriceTag == null) {
        break missingId;
      }

      id = R.id.differentProductPriceText;
      MaterialTextView differentProductPriceText = ViewBindings.findChildViewById(rootView, id);
      if (differentProductPriceText == null) {
        break missingId;
      }

      id = R.id.priceInfoBarrier;
      Barrier priceInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoBarrier == null) {
        break missingId;
      }

      id = R.id.priceView;
      ProductCardPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      MaterialTextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingPoint;
      MaterialTextView ratingPoint = ViewBindings.findChildViewById(rootView, id);
      if (ratingPoint == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerTags;
      RecyclerView sellerTags = ViewBindings.findChildViewById(rootView, id);
      if (sellerTags == null) {
        break missingId;
      }

      id = R.id.sellerVerifiedIcon;
      ShapeableImageView sellerVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerVerifiedIcon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties the binding to that root type; a layout whose root is
      // anything else throws ClassCastException here after all lookups have passed.
      return new PzOrdersOtherSellersItemBinding((ConstraintLayout) rootView, addToCartButton,
          cargoPriceTag, cargoPriceText, cargoTimeText, cargoTruckIcon, differentProductPriceTag,
          differentProductPriceText, priceInfoBarrier, priceView, ratingCount, ratingPoint,
          sellerName, sellerTags, sellerVerifiedIcon);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/sellerName" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
