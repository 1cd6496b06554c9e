/*
 * Binds pz_price_view_layout, a LinearLayoutCompat root that gathers a PzPriceView sale price, a
 * MaterialTextView list price and six included sub-layouts, each wrapped in its own binding class.
 * inflate builds the tree and passes the root to bind. bind checks eight child ids in a fixed
 * order and binds each included layout as soon as it is found. It either returns a binding with
 * every field set or throws naming the first missing id. Two of the nested bindings,
 * PzLayoutPredictedDiscountPriceBinding and PzProductBasketPriceBinding, look up the same pair of
 * ids, each inside its own sub-tree.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.components.R;

public final class PzPriceViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a separate child: this is the root view itself, so amountLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat amountLayout;

  /**
   * The included layouts are held as binding objects; their container views are reached through
   * each field's getRoot().
   */
  @NonNull
  public final PzLayoutDiscountRateCardBinding layoutDiscountRate;

  @NonNull
  public final PzLayoutPlusPriceBinding layoutPlusPrice;

  @NonNull
  public final PzProductSheetPlusPriceBinding layoutPlusPriceSheet;

  @NonNull
  public final PzLayoutPredictedDiscountPriceBinding layoutPredictedDiscount;

  @NonNull
  public final PzProductBasketPriceBinding layoutPredictedDiscountSheet;

  @NonNull
  public final MaterialTextView listPrice;

  @NonNull
  public final PzLayoutLowPriceInfoBinding lowPriceInfo;

  @NonNull
  public final PzPriceView salePrice;

  private PzPriceViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat amountLayout,
      @NonNull PzLayoutDiscountRateCardBinding layoutDiscountRate,
      @NonNull PzLayoutPlusPriceBinding layoutPlusPrice,
      @NonNull PzProductSheetPlusPriceBinding layoutPlusPriceSheet,
      @NonNull PzLayoutPredictedDiscountPriceBinding layoutPredictedDiscount,
      @NonNull PzProductBasketPriceBinding layoutPredictedDiscountSheet,
      @NonNull MaterialTextView listPrice, @NonNull PzLayoutLowPriceInfoBinding lowPriceInfo,
      @NonNull PzPriceView salePrice) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.layoutDiscountRate = layoutDiscountRate;
    this.layoutPlusPrice = layoutPlusPrice;
    this.layoutPlusPriceSheet = layoutPlusPriceSheet;
    this.layoutPredictedDiscount = layoutPredictedDiscount;
    this.layoutPredictedDiscountSheet = layoutPredictedDiscountSheet;
    this.listPrice = listPrice;
    this.lowPriceInfo = lowPriceInfo;
    this.salePrice = salePrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPriceViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPriceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pz_price_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPriceViewLayoutBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by resource name.
    int id;
    // Ids are checked in the order layoutDiscountRate, layoutPlusPrice, layoutPlusPriceSheet,
    // layoutPredictedDiscount, layoutPredictedDiscountSheet, listPrice, lowPriceInfo, salePrice;
    // the first one not found is the only one reported.
    missingId: {
      // No lookup for this field, so it can never raise the missing-view error. The cast runs
      // before any id is checked, so a root that is not a LinearLayoutCompat fails with a
      // ClassCastException first.
      LinearLayoutCompat amountLayout = (LinearLayoutCompat) rootView;

      id = R.id.layoutDiscountRate;
      View layoutDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountRate == null) {
        break missingId;
      }
      // Each nested bind runs right after its container is found. If it throws, that exception
      // leaves this method directly, and the id variable here is not used for the message.
      PzLayoutDiscountRateCardBinding binding_layoutDiscountRate = PzLayoutDiscountRateCardBinding.bind(layoutDiscountRate);

      id = R.id.layoutPlusPrice;
      View layoutPlusPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusPrice == null) {
        break missingId;
      }
      PzLayoutPlusPriceBinding binding_layoutPlusPrice = PzLayoutPlusPriceBinding.bind(layoutPlusPrice);

      id = R.id.layoutPlusPriceSheet;
      View layoutPlusPriceSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusPriceSheet == null) {
        break missingId;
      }
      PzProductSheetPlusPriceBinding binding_layoutPlusPriceSheet = PzProductSheetPlusPriceBinding.bind(layoutPlusPriceSheet);

      id = R.id.layoutPredictedDiscount;
      View layoutPredictedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPredictedDiscount == null) {
        break missingId;
      }
      // The shown PzLayoutPredictedDiscountPriceBinding.bind throws its own NullPointerException,
      // so a missing view inside this included layout is reported by its own id, such as
      // predictedDiscountValue, rather than by layoutPredictedDiscount.
      PzLayoutPredictedDiscountPriceBinding binding_layoutPredictedDiscount = PzLayoutPredictedDiscountPriceBinding.bind(layoutPredictedDiscount);

      id = R.id.layoutPredictedDiscountSheet;
      View layoutPredictedDiscountSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPredictedDiscountSheet == null) {
        break missingId;
      }
      // PzProductBasketPriceBinding also looks up predictedDiscountText and
      // predictedDiscountValue, but each search starts at its own container. The sheet's pair and
      // the layoutPredictedDiscount pair therefore stay separate even though they share ids.
      PzProductBasketPriceBinding binding_layoutPredictedDiscountSheet = PzProductBasketPriceBinding.bind(layoutPredictedDiscountSheet);

      id = R.id.listPrice;
      MaterialTextView listPrice = ViewBindings.findChildViewById(rootView, id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.lowPriceInfo;
      View lowPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceInfo == null) {
        break missingId;
      }
      PzLayoutLowPriceInfoBinding binding_lowPriceInfo = PzLayoutLowPriceInfoBinding.bind(lowPriceInfo);

      id = R.id.salePrice;
      PzPriceView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once as amountLayout, since
      // both are the same view.
      return new PzPriceViewLayoutBinding((LinearLayoutCompat) rootView, amountLayout,
          binding_layoutDiscountRate, binding_layoutPlusPrice, binding_layoutPlusPriceSheet,
          binding_layoutPredictedDiscount, binding_layoutPredictedDiscountSheet, listPrice,
          binding_lowPriceInfo, salePrice);
    }
    // Reached only through a break, with id holding the first missing top-level view. For example,
    // if listPrice is absent the message ends in id/listPrice, even if lowPriceInfo or salePrice
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
