/*
 * Gives typed access to each view of the pz_basket_item_product layout, a basket row whose root is
 * a SwipeLayout. Callers start from one of the inflate overloads, which inflate the layout, may
 * attach it to a parent and then pass the root to bind. bind looks up every required child by id
 * in a fixed order and builds the instance only after all of them are found. The first id that
 * cannot be found stops the lookups and is reported in a NullPointerException. The instance holds
 * only final references, so it keeps pointing at the views that existed when bind ran.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;
import tr.com.seldefen.pazarama.basket.ui.list.BasketItemDeliveryDetailView;
import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.components.QuantityView;

/**
 * Implements ViewBinding, so generic code can reach the row through getRoot. Every public field is
 * final and non-null on any instance, because the constructor is private and bind calls it only
 * after each lookup has returned a view.
 */
public final class PzBasketItemProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as itemBasketSwipeContainer.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDescription;

  @NonNull
  public final AppCompatImageButton bottomMessageClose;

  @NonNull
  public final LinearLayout bottomMessageContainer;

  @NonNull
  public final MaterialTextView bottomMessageText;

  @NonNull
  public final LinearLayout cargoAndPetLl;

  @NonNull
  public final MaterialTextView cargoFirm;

  @NonNull
  public final MaterialTextView cargoInfo;

  @NonNull
  public final LinearLayout cargoLl;

  @NonNull
  public final MaterialCheckBox checkboxBtnItem;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Barrier is a helper that positions itself against the views it references.
   * Other views constrain to it, and it draws nothing of its own.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final MaterialTextView delete;

  @NonNull
  public final BasketItemDeliveryDetailView deliveryDetail;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final MaterialTextView earning;

  @NonNull
  public final LinearLayout earningLl;

  @NonNull
  public final MaterialTextView earningPrice;

  @NonNull
  public final MaterialTextView hasoInfoMessages;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Like contentBottomBarrier, this is a constraint helper rather than visible content. Changing
   * its referenced ids in the layout moves whatever is constrained to it.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final MaterialTextView insuranceInfoDetail;

  @NonNull
  public final ConstraintLayout insuranceInfoRl;

  @NonNull
  public final MaterialTextView insuranceInfoText;

  @NonNull
  public final MaterialTextView insuranceItemText;

  @NonNull
  public final MaterialTextView insurancePriceText;

  @NonNull
  public final MaterialTextView insuranceSubText;

  @NonNull
  public final LinearLayout insuranceTitleLl;

  @NonNull
  public final LinearLayout insurenceItemRl;

  /**
   * Holds the same reference as rootView, because bind assigns both from the root cast. Swipe
   * handling and getRoot therefore act on one view.
   */
  @NonNull
  public final SwipeLayout itemBasketSwipeContainer;

  @NonNull
  public final MaterialTextView outOfStock;

  @NonNull
  public final MaterialCardView outOfStockArea;

  @NonNull
  public final MaterialTextView petBasketMessage;

  @NonNull
  public final MaterialTextView petBasketWeightInfo;

  @NonNull
  public final MaterialTextView petDescription;

  @NonNull
  public final LinearLayout petDescriptionLl;

  @NonNull
  public final LinearLayout petLl;

  @NonNull
  public final LinearLayoutCompat plusContainer;

  @NonNull
  public final PzPriceView plusPriceView;

  @NonNull
  public final MaterialTextView priceStrikeThru;

  @NonNull
  public final PzPriceView priceView;

  @NonNull
  public final QuantityView quantity;

  /**
   * The binding only finds this list. The caller must give it an adapter and a layout manager, as
   * RecyclerView requires, before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerInsurance;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final MaterialTextView stock;

  @NonNull
  public final MaterialCardView stockArea;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RelativeLayout titleOrderItemRl;

  @NonNull
  public final MaterialTextView with;

  @NonNull
  public final MaterialTextView withPlus;

  private PzBasketItemProductBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatImageView arrowDescription, @NonNull AppCompatImageButton bottomMessageClose,
      @NonNull LinearLayout bottomMessageContainer, @NonNull MaterialTextView bottomMessageText,
      @NonNull LinearLayout cargoAndPetLl, @NonNull MaterialTextView cargoFirm,
      @NonNull MaterialTextView cargoInfo, @NonNull LinearLayout cargoLl,
      @NonNull MaterialCheckBox checkboxBtnItem, @NonNull ConstraintLayout container,
      @NonNull Barrier contentBottomBarrier, @NonNull MaterialTextView delete,
      @NonNull BasketItemDeliveryDetailView deliveryDetail, @NonNull MaterialTextView description,
      @NonNull LinearLayout descriptionLayout, @NonNull MaterialTextView earning,
      @NonNull LinearLayout earningLl, @NonNull MaterialTextView earningPrice,
      @NonNull MaterialTextView hasoInfoMessages, @NonNull AppCompatImageView image,
      @NonNull Barrier imageBarrier, @NonNull MaterialTextView insuranceInfoDetail,
      @NonNull ConstraintLayout insuranceInfoRl, @NonNull MaterialTextView insuranceInfoText,
      @NonNull MaterialTextView insuranceItemText, @NonNull MaterialTextView insurancePriceText,
      @NonNull MaterialTextView insuranceSubText, @NonNull LinearLayout insuranceTitleLl,
      @NonNull LinearLayout insurenceItemRl, @NonNull SwipeLayout itemBasketSwipeContainer,
      @NonNull MaterialTextView outOfStock, @NonNull MaterialCardView outOfStockArea,
      @NonNull MaterialTextView petBasketMessage, @NonNull MaterialTextView petBasketWeightInfo,
      @NonNull MaterialTextView petDescription, @NonNull LinearLayout petDescriptionLl,
      @NonNull LinearLayout petLl, @NonNull LinearLayoutCompat plusContainer,
      @NonNull PzPriceView plusPriceView, @NonNull MaterialTextView priceStrikeThru,
      @NonNull PzPriceView priceView, @NonNull QuantityView quantity,
      @NonNull RecyclerView recyclerInsurance, @NonNull AppCompatImageView rightIcon,
      @NonNull MaterialTextView stock, @NonNull MaterialCardView stockArea,
      @NonNull MaterialTextView title, @NonNull RelativeLayout titleOrderItemRl,
      @NonNull MaterialTextView with, @NonNull MaterialTextView withPlus) {
    // Each assignment stores the reference it was given, so the fields and the live view tree stay
    // the same objects.
    this.rootView = rootView;
    this.arrowDescription = arrowDescription;
    this.bottomMessageClose = bottomMessageClose;
    this.bottomMessageContainer = bottomMessageContainer;
    this.bottomMessageText = bottomMessageText;
    this.cargoAndPetLl = cargoAndPetLl;
    this.cargoFirm = cargoFirm;
    this.cargoInfo = cargoInfo;
    this.cargoLl = cargoLl;
    this.checkboxBtnItem = checkboxBtnItem;
    this.container = container;
    this.contentBottomBarrier = contentBottomBarrier;
    this.delete = delete;
    this.deliveryDetail = deliveryDetail;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.earning = earning;
    this.earningLl = earningLl;
    this.earningPrice = earningPrice;
    this.hasoInfoMessages = hasoInfoMessages;
    this.image = image;
    this.imageBarrier = imageBarrier;
    this.insuranceInfoDetail = insuranceInfoDetail;
    this.insuranceInfoRl = insuranceInfoRl;
    this.insuranceInfoText = insuranceInfoText;
    this.insuranceItemText = insuranceItemText;
    this.insurancePriceText = insurancePriceText;
    this.insuranceSubText = insuranceSubText;
    this.insuranceTitleLl = insuranceTitleLl;
    this.insurenceItemRl = insurenceItemRl;
    // Receives the root view, not a looked-up child. See the cast in bind.
    this.itemBasketSwipeContainer = itemBasketSwipeContainer;
    this.outOfStock = outOfStock;
    this.outOfStockArea = outOfStockArea;
    this.petBasketMessage = petBasketMessage;
    this.petBasketWeightInfo = petBasketWeightInfo;
    this.petDescription = petDescription;
    this.petDescriptionLl = petDescriptionLl;
    this.petLl = petLl;
    this.plusContainer = plusContainer;
    this.plusPriceView = plusPriceView;
    this.priceStrikeThru = priceStrikeThru;
    this.priceView = priceView;
    this.quantity = quantity;
    this.recyclerInsurance = recyclerInsurance;
    this.rightIcon = rightIcon;
    this.stock = stock;
    this.stockArea = stockArea;
    this.title = title;
    this.titleOrderItemRl = titleOrderItemRl;
    this.with = with;
    this.withPlus = withPlus;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeLayout, so callers can use swipe APIs on the
   * root without a cast.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    // Returns the root stored at construction. The binding never replaces it.
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater ignores the layout_* attributes of the layout's root
   * element when it has no parent, so list rows should use the three-argument form with their
   * container.
   */
  @NonNull
  public static PzBasketItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which the overload below accepts because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the parent's type.
   * Passing attachToParent as true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PzBasketItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. With attachToRoot false the inflater returns the layout's
    // own root instead of the parent, and bind needs that SwipeLayout.
    View root = inflater.inflate(R.layout.pz_basket_item_product, parent, false);
    // Attaching is done by hand after inflation, so a container such as a RecyclerView, which adds
    // item views itself, can pass false and still get correctly typed layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child in the freshly inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Expects the root of this layout. rootView must be a SwipeLayout, or the cast below throws
   * ClassCastException once every earlier lookup has succeeded. Lookups happen on every call, so
   * binding an already inflated row again is possible but repeats the full search.
   */
  @NonNull
  public static PzBasketItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup writes its id before searching, so a break always leaves id naming the view
    // that was not found. The success path returns inside the block, so code after it runs only on
    // a miss. For example, if arrowDescription and bottom_message_close are found but
    // bottom_message_container is not, id still holds R.id.bottom_message_container when control
    // leaves the block.
    missingId: {
      id = R.id.arrowDescription;
      // findChildViewById searches the root's descendants for the id, and the result's type comes
      // from the variable it is assigned to. A view with this id but an incompatible class throws
      // ClassCastException at this assignment rather than being reported as missing.
      AppCompatImageView arrowDescription = ViewBindings.findChildViewById(rootView, id);
      // One null check follows each lookup. Only the order of these checks decides which missing
      // id gets reported when several are absent.
      if (arrowDescription == null) {
        break missingId;
      }

      id = R.id.bottom_message_close;
      AppCompatImageButton bottomMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageClose == null) {
        break missingId;
      }

      id = R.id.bottom_message_container;
      LinearLayout bottomMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageContainer == null) {
        break missingId;
      }

      id = R.id.bottom_message_text;
      MaterialTextView bottomMessageText = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageText == null) {
        break missingId;
      }

      id = R.id.cargoAndPetLl;
      LinearLayout cargoAndPetLl = ViewBindings.findChildViewById(rootView, id);
      if (cargoAndPetLl == null) {
        break missingId;
      }

      id = R.id.cargoFirm;
      MaterialTextView cargoFirm = ViewBindings.findChildViewById(rootView, id);
      if (cargoFirm == null) {
        break missingId;
      }

      id = R.id.cargo_info;
      MaterialTextView cargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfo == null) {
        break missingId;
      }

      id = R.id.cargoLl;
      LinearLayout cargoLl = ViewBindings.findChildViewById(rootView, id);
      if (cargoLl == null) {
        break missingId;
      }

      id = R.id.checkbox_btn_item;
      MaterialCheckBox checkboxBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtnItem == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_bottom_barrier;
      Barrier contentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deliveryDetail;
      BasketItemDeliveryDetailView deliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetail == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.earning;
      MaterialTextView earning = ViewBindings.findChildViewById(rootView, id);
      if (earning == null) {
        break missingId;
      }

      id = R.id.earningLl;
      LinearLayout earningLl = ViewBindings.findChildViewById(rootView, id);
      if (earningLl == null) {
        break missingId;
      }

      id = R.id.earningPrice;
      MaterialTextView earningPrice = ViewBindings.findChildViewById(rootView, id);
      if (earningPrice == null) {
        break missingId;
      }

      id = R.id.hasoInfoMessages;
      MaterialTextView hasoInfoMessages = ViewBindings.findChildViewById(rootView, id);
      if (hasoInfoMessages == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.insuranceInfoDetail;
      MaterialTextView insuranceInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoDetail == null) {
        break missingId;
      }

      id = R.id.insuranceInfoRl;
      ConstraintLayout insuranceInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoRl == null) {
        break missingId;
      }

      id = R.id.insuranceInfoText;
      MaterialTextView insuranceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoText == null) {
        break missingId;
      }

      id = R.id.insuranceItemText;
      MaterialTextView insuranceItemText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItemText == null) {
        break missingId;
      }

      id = R.id.insurancePriceText;
      MaterialTextView insurancePriceText = ViewBindings.findChildViewById(rootView, id);
      if (insurancePriceText == null) {
        break missingId;
      }

      id = R.id.insuranceSubText;
      MaterialTextView insuranceSubText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSubText == null) {
        break missingId;
      }

      id = R.id.insuranceTitleLl;
      LinearLayout insuranceTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitleLl == null) {
        break missingId;
      }

      id = R.id.insurenceItemRl;
      LinearLayout insurenceItemRl = ViewBindings.findChildViewById(rootView, id);
      if (insurenceItemRl == null) {
        break missingId;
      }

      // No lookup and no id update for this one, because the swipe container is the root itself.
      // If the cast fails, the ClassCastException escapes directly and never reaches the
      // missing-id message.
      SwipeLayout itemBasketSwipeContainer = (SwipeLayout) rootView;

      // Lookups resume after the root cast, and id is overwritten again before each search.
      id = R.id.outOfStock;
      MaterialTextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.outOfStockArea;
      MaterialCardView outOfStockArea = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockArea == null) {
        break missingId;
      }

      id = R.id.petBasketMessage;
      MaterialTextView petBasketMessage = ViewBindings.findChildViewById(rootView, id);
      if (petBasketMessage == null) {
        break missingId;
      }

      id = R.id.petBasketWeightInfo;
      MaterialTextView petBasketWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (petBasketWeightInfo == null) {
        break missingId;
      }

      id = R.id.petDescription;
      MaterialTextView petDescription = ViewBindings.findChildViewById(rootView, id);
      if (petDescription == null) {
        break missingId;
      }

      id = R.id.petDescriptionLl;
      LinearLayout petDescriptionLl = ViewBindings.findChildViewById(rootView, id);
      if (petDescriptionLl == null) {
        break missingId;
      }

      id = R.id.petLl;
      LinearLayout petLl = ViewBindings.findChildViewById(rootView, id);
      if (petLl == null) {
        break missingId;
      }

      id = R.id.plusContainer;
      LinearLayoutCompat plusContainer = ViewBindings.findChildViewById(rootView, id);
      if (plusContainer == null) {
        break missingId;
      }

      id = R.id.plusPriceView;
      PzPriceView plusPriceView = ViewBindings.findChildViewById(rootView, id);
      if (plusPriceView == null) {
        break missingId;
      }

      id = R.id.price_strike_thru;
      MaterialTextView priceStrikeThru = ViewBindings.findChildViewById(rootView, id);
      if (priceStrikeThru == null) {
        break missingId;
      }

      id = R.id.price_view;
      PzPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.quantity;
      QuantityView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The list is required like any other view. A layout without this id fails binding even if
      // no insurance rows would ever be shown.
      id = R.id.recyclerInsurance;
      RecyclerView recyclerInsurance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInsurance == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.stock;
      MaterialTextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.stockArea;
      MaterialCardView stockArea = ViewBindings.findChildViewById(rootView, id);
      if (stockArea == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleOrderItemRl;
      RelativeLayout titleOrderItemRl = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderItemRl == null) {
        break missingId;
      }

      id = R.id.with;
      MaterialTextView with = ViewBindings.findChildViewById(rootView, id);
      if (with == null) {
        break missingId;
      }

      // This is the last required lookup. Once it succeeds, all 50 child references are known to
      // be non-null.
      id = R.id.withPlus;
      MaterialTextView withPlus = ViewBindings.findChildViewById(rootView, id);
      if (withPlus == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, while the earlier cast supplies
      // itemBasketSwipeContainer. Arguments follow the constructor's parameter order exactly.
      return new PzBasketItemProductBinding((SwipeLayout) rootView, arrowDescription,
          bottomMessageClose, bottomMessageContainer, bottomMessageText, cargoAndPetLl, cargoFirm,
          cargoInfo, cargoLl, checkboxBtnItem, container, contentBottomBarrier, delete,
          deliveryDetail, description, descriptionLayout, earning, earningLl, earningPrice,
          hasoInfoMessages, image, imageBarrier, insuranceInfoDetail, insuranceInfoRl,
          insuranceInfoText, insuranceItemText, insurancePriceText, insuranceSubText,
          insuranceTitleLl, insurenceItemRl, itemBasketSwipeContainer, outOfStock, outOfStockArea,
          petBasketMessage, petBasketWeightInfo, petDescription, petDescriptionLl, petLl,
          plusContainer, plusPriceView, priceStrikeThru, priceView, quantity, recyclerInsurance,
          rightIcon, stock, stockArea, title, titleOrderItemRl, with, withPlus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding reports a missing view only through this unchecked exception. Callers that want to
    // recover from an incomplete layout must catch NullPointerException around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
