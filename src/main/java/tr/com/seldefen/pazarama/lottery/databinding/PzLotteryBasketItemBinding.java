/*
 * Gives typed access to the views of one basket row, whose root is a SwipeLayout. The inflate
 * overloads and bind follow the same path as the other bindings. Each required child is looked up
 * by id in a fixed order, the first absent one throws a NullPointerException naming that id, and
 * later ids go unchecked. The root is used twice: once as rootView and once as
 * itemCardSwipeContainer. It comes from a cast, not a lookup, so these two fields always hold the
 * same object.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryBasketItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final MaterialButton buttonLeft;

  @NonNull
  public final MaterialButton buttonRight;

  @NonNull
  public final MaterialCheckBox checkboxBtnItem;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dateTitleTextView;

  @NonNull
  public final MaterialTextView delete;

  /**
   * Not looked up by id. It is the root itself, so changes made through this field and through
   * getRoot() act on one view.
   */
  @NonNull
  public final SwipeLayout itemCardSwipeContainer;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final MaterialCardView loteryInfoCard;

  @NonNull
  public final LinearLayout loteryInfoLayout;

  @NonNull
  public final LinearLayout lotteryNameLayout;

  /**
   * Holds the app's PzPriceView type. A different class under orderPrice makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final PzPriceView orderPrice;

  @NonNull
  public final AppCompatImageView plusIcon;

  @NonNull
  public final TextView quantityText;

  private PzLotteryBasketItemBinding(@NonNull SwipeLayout rootView,
      @NonNull MaterialButton buttonLeft, @NonNull MaterialButton buttonRight,
      @NonNull MaterialCheckBox checkboxBtnItem, @NonNull LinearLayout dateLayout,
      @NonNull TextView dateTextView, @NonNull TextView dateTitleTextView,
      @NonNull MaterialTextView delete, @NonNull SwipeLayout itemCardSwipeContainer,
      @NonNull AppCompatImageView itemImage, @NonNull TextView itemNameTv,
      @NonNull MaterialCardView loteryInfoCard, @NonNull LinearLayout loteryInfoLayout,
      @NonNull LinearLayout lotteryNameLayout, @NonNull PzPriceView orderPrice,
      @NonNull AppCompatImageView plusIcon, @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.checkboxBtnItem = checkboxBtnItem;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.dateTitleTextView = dateTitleTextView;
    this.delete = delete;
    this.itemCardSwipeContainer = itemCardSwipeContainer;
    this.itemImage = itemImage;
    this.itemNameTv = itemNameTv;
    this.loteryInfoCard = loteryInfoCard;
    this.loteryInfoLayout = loteryInfoLayout;
    this.lotteryNameLayout = lotteryNameLayout;
    this.orderPrice = orderPrice;
    this.plusIcon = plusIcon;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the row root itself rather than the
    // parent. The parent still supplies LayoutParams, which matters for rows placed in a list.
    View root = inflater.inflate(R.layout.pz_lottery_basket_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryBasketItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the missing view for the error
    // message below.
    missingId: {
      id = R.id.buttonLeft;
      MaterialButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }
      id = R.id.buttonRight;
      MaterialButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }
      id = R.id.checkbox_btn_item;
      MaterialCheckBox checkboxBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtnItem == null) {
        break missingId;
      }
      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      id = R.id.dateTitleTextView;
      TextView dateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTextView == null) {
        break missingId;
      }
      id = R.id.delete;
      MaterialTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }
      // This cast happens inside the block but is not an id lookup, so id still holds R.id.delete
      // here. If the root is not a SwipeLayout, the result is a ClassCastException rather than the
      // missing-view message.
      SwipeLayout itemCardSwipeContainer = (SwipeLayout) rootView;

      id = R.id.item_image;
      // Once again id is set before the lookup. If item_image is absent, the message names
      // item_image and not delete.
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }
      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }
      id = R.id.lotery_info_card;
      MaterialCardView loteryInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (loteryInfoCard == null) {
        break missingId;
      }
      id = R.id.lotery_info_layout;
      LinearLayout loteryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (loteryInfoLayout == null) {
        break missingId;
      }
      id = R.id.lotteryNameLayout;
      LinearLayout lotteryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNameLayout == null) {
        break missingId;
      }
      id = R.id.orderPrice;
      PzPriceView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }
      id = R.id.plusIcon;
      AppCompatImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }
      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The root is cast once more for the rootView parameter, so both SwipeLayout fields receive
      // the same object.
      return new PzLotteryBasketItemBinding((SwipeLayout) rootView, buttonLeft, buttonRight,
          checkboxBtnItem, dateLayout, dateTextView, dateTitleTextView, delete,
          itemCardSwipeContainer, itemImage, itemNameTv, loteryInfoCard, loteryInfoLayout,
          lotteryNameLayout, orderPrice, plusIcon, quantityText);
    }
    // getResourceName turns the stored id into "package:id/name" text. For example, a missing
    // quantity_text produces a message ending in ":id/quantity_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
