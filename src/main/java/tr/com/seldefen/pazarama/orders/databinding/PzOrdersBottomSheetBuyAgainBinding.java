/*
 * Gives typed access to the sixteen required views of the pz_orders_bottom_sheet_buy_again layout,
 * whose root is a NestedScrollView. inflate always inflates without attaching, adds the root to
 * the parent only on request, and passes it to bind. bind resolves the children one by one in a
 * fixed order and builds the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once by
 * the private constructor, so a binding instance always refers to the same views.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ProductCardPriceView;
import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersBottomSheetBuyAgainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView to match the cast in
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAddBasket;

  @NonNull
  public final MaterialTextView buyAgainMessage;

  @NonNull
  public final RecyclerView cargoBadges;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying this id.
   */
  @NonNull
  public final View divider;

  /**
   * Like divider, accepted as any View type.
   */
  @NonNull
  public final View dragHandler;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView otherSellerText;

  @NonNull
  public final RecyclerView otherSellersList;

  @NonNull
  public final MaterialTextView point;

  /**
   * A custom view from the components package; bind assigns the found view to this type, so a view
   * of another class under this id throws ClassCastException.
   */
  @NonNull
  public final ProductCardPriceView priceView;

  @NonNull
  public final MaterialCardView productCard;

  @NonNull
  public final MaterialTextView productTitle;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final ShapeableImageView sellerVerifiedIcon;

  /**
   * Argument order must follow the field order: several parameters share a type, so swapping, say,
   * headerTitle and productTitle would still compile but bind the wrong views.
   */
  private PzOrdersBottomSheetBuyAgainBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAddBasket, @NonNull MaterialTextView buyAgainMessage,
      @NonNull RecyclerView cargoBadges, @NonNull View divider, @NonNull View dragHandler,
      @NonNull MaterialTextView headerTitle, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView otherSellerText, @NonNull RecyclerView otherSellersList,
      @NonNull MaterialTextView point, @NonNull ProductCardPriceView priceView,
      @NonNull MaterialCardView productCard, @NonNull MaterialTextView productTitle,
      @NonNull AppCompatImageView pzBackButton, @NonNull MaterialTextView sellerName,
      @NonNull ShapeableImageView sellerVerifiedIcon) {
    this.rootView = rootView;
    this.btnAddBasket = btnAddBasket;
    this.buyAgainMessage = buyAgainMessage;
    this.cargoBadges = cargoBadges;
    this.divider = divider;
    this.dragHandler = dragHandler;
    this.headerTitle = headerTitle;
    this.image = image;
    this.otherSellerText = otherSellerText;
    this.otherSellersList = otherSellersList;
    this.point = point;
    this.priceView = priceView;
    this.productCard = productCard;
    this.productTitle = productTitle;
    this.pzBackButton = pzBackButton;
    this.sellerName = sellerName;
    this.sellerVerifiedIcon = sellerVerifiedIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomSheetBuyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomSheetBuyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is always the inflated
    // NestedScrollView rather than the parent.
    View root = inflater.inflate(R.layout.pz_orders_bottom_sheet_buy_again, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomSheetBuyAgainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in the order written here, so when several views are missing, the one reported
    // is the earliest in that order; for example, btnAddBasket is reported before divider.
    missingId: {
      id = R.id.btnAddBasket;
      MaterialButton btnAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBasket == null) {
        break missingId;
      }

      id = R.id.buyAgainMessage;
      MaterialTextView buyAgainMessage = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainMessage == null) {
        break missingId;
      }

      id = R.id.cargoBadges;
      RecyclerView cargoBadges = ViewBindings.findChildViewById(rootView, id);
      if (cargoBadges == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById returns null when no descendant of rootView has the id, and each of
      // these null checks catches that case.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragHandler;
      View dragHandler = ViewBindings.findChildViewById(rootView, id);
      if (dragHandler == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.otherSellerText;
      MaterialTextView otherSellerText = ViewBindings.findChildViewById(rootView, id);
      if (otherSellerText == null) {
        break missingId;
      }

      id = R.id.otherSellersList;
      RecyclerView otherSellersList = ViewBindings.findChildViewById(rootView, id);
      if (otherSellersList == null) {
        break missingId;
      }

      id = R.id.point;
      MaterialTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.priceView;
      ProductCardPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productCard;
      MaterialCardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.productTitle;
      MaterialTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerVerifiedIcon;
      ShapeableImageView sellerVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerVerifiedIcon == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast requires the layout's root
      // to be a NestedScrollView.
      return new PzOrdersBottomSheetBuyAgainBinding((NestedScrollView) rootView, btnAddBasket,
          buyAgainMessage, cargoBadges, divider, dragHandler, headerTitle, image, otherSellerText,
          otherSellersList, point, priceView, productCard, productTitle, pzBackButton, sellerName,
          sellerVerifiedIcon);
    }
    // id holds the first failed lookup, so the message names exactly that view, with
    // getResourceName supplying its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
