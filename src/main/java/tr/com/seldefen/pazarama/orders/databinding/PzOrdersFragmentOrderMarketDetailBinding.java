/*
 * Binds the pz_orders_fragment_order_market_detail layout to typed references, so calling code can
 * reach each widget without running its own lookups. Control enters through either inflate
 * overload, which inflates the layout resource and hands the root to bind, or through bind
 * directly for a view that was inflated elsewhere. bind looks up every required child by resource
 * ID under the root and turns the toolbar child into its own nested binding. Only when all lookups
 * succeed does it pass the results to the private constructor, which stores them in final fields.
 * A missing child ends the bind with an exception naming that child's ID, so a returned instance
 * never holds a null field.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.orders.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

/**
 * Holds nothing but the references captured at bind time and keeps nothing in sync with later
 * changes to the hierarchy. A view removed or replaced after binding is still the one referenced
 * here, because every field is final.
 */
public final class PzOrdersFragmentOrderMarketDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and exposed only through
   * getRoot; it is the object a host adds to its own hierarchy or returns for display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementsLayout;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; only its
   * presence is checked, which also holds for dividerInvoice and view.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerInvoice;

  @NonNull
  public final MaterialTextView emailArea;

  /**
   * Guidelines and the Barrier fields below are ConstraintLayout helpers that position other
   * children. They draw no content, yet bind still requires each of them, so removing one from the
   * layout makes every bind fail.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialTextView itemCardBankName;

  @NonNull
  public final AppCompatImageView itemCardCardProviderLogo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout orderAddressContainer;

  @NonNull
  public final MaterialTextView orderAddressTitle;

  @NonNull
  public final MaterialTextView orderCardNo;

  @NonNull
  public final MaterialTextView orderCityName;

  /**
   * Kept like any widget reference; a Barrier's position follows the views it is set to track, so
   * code usually reads it or changes its tracked views rather than giving it content.
   */
  @NonNull
  public final Barrier orderDateBarrier;

  @NonNull
  public final MaterialTextView orderDeliveryAddress;

  @NonNull
  public final MaterialTextView orderDeliveryNote;

  @NonNull
  public final ConstraintLayout orderDeliveryNoteContainer;

  @NonNull
  public final MaterialTextView orderDeliveryNoteTitle;

  @NonNull
  public final MaterialTextView orderDeliveryTimeValue;

  @NonNull
  public final ConstraintLayout orderDetailLayout;

  @NonNull
  public final MaterialTextView orderDistrictName;

  @NonNull
  public final MaterialTextView orderGeneralStatus;

  @NonNull
  public final ConstraintLayout orderLabelValueContainer;

  @NonNull
  public final MaterialTextView orderNo;

  @NonNull
  public final Barrier orderNoBarrier;

  @NonNull
  public final MaterialTextView orderNoValue;

  @NonNull
  public final Barrier orderNumberBarrier;

  @NonNull
  public final MaterialTextView orderPackageLabel;

  @NonNull
  public final ConstraintLayout orderPaymentContainer;

  @NonNull
  public final ConstraintLayout orderPaymentInformation;

  @NonNull
  public final MaterialTextView orderPaymentSubtotalLabel;

  @NonNull
  public final MaterialTextView orderPaymentSubtotalValue;

  @NonNull
  public final MaterialTextView orderPaymentTotalValue;

  @NonNull
  public final MaterialTextView orderProductDiscountLabel;

  @NonNull
  public final MaterialTextView orderProductDiscountValue;

  @NonNull
  public final ConstraintLayout orderProductsContainer;

  @NonNull
  public final AppCompatImageView orderStatusImage;

  @NonNull
  public final MaterialTextView orderTime;

  @NonNull
  public final Barrier orderTimeBarrier;

  @NonNull
  public final MaterialTextView orderTotal;

  @NonNull
  public final Barrier orderTotalBarrier;

  @NonNull
  public final MaterialTextView orderTotalValue;

  /**
   * Held as a nested binding rather than a raw view: bind finds the toolbar child by ID and wraps
   * it with PzToolbarAccountCommonBinding.bind, so callers reach that child's own widgets through
   * this object.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding ordersAppbar;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter on it, so whatever fills the
   * list must be supplied by the caller after binding.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final MaterialTextView pzCargoLabel;

  @NonNull
  public final MaterialTextView pzCargoValue;

  @NonNull
  public final MaterialCardView pzOrdersMaterialcardview;

  @NonNull
  public final MaterialTextView pzPackageValue;

  @NonNull
  public final ConstraintLayout pzPaymentCampaignCoupon;

  @NonNull
  public final MaterialTextView pzPaymentCampaignCouponLabel;

  @NonNull
  public final MaterialTextView pzPaymentCampaignCouponValue;

  @NonNull
  public final ConstraintLayout pzPaymentPromotionDiscount;

  @NonNull
  public final MaterialTextView pzPaymentPromotionDiscountLabel;

  @NonNull
  public final MaterialTextView pzPaymentPromotionDiscountValue;

  @NonNull
  public final MaterialTextView pzPaymentTotalLabel;

  @NonNull
  public final MaterialTextView recipient;

  @NonNull
  public final MaterialTextView recipientArea;

  @NonNull
  public final ConstraintLayout sellerContainer;

  @NonNull
  public final ShapeableImageView sellerIcon;

  @NonNull
  public final LinearLayoutCompat sellerIconContainer;

  @NonNull
  public final MaterialTextView sellerName;

  /**
   * Typed as the project's StateView. The lookup in bind succeeds only if the view with this ID is
   * an instance of that class; any other class fails the typed assignment with ClassCastException.
   */
  @NonNull
  public final StateView stateView;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final MaterialTextView textviewPayment;

  /**
   * Another plain View reference; as with divider, only its existence under the root is enforced.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * the null checks there. The parameter order must match the argument list at the end of bind
   * exactly: many parameters share a type, so a swap would still compile while wiring the wrong
   * widget to a field.
   */
  private PzOrdersFragmentOrderMarketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementsLayout, @NonNull View divider,
      @NonNull View dividerInvoice, @NonNull MaterialTextView emailArea,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull MaterialTextView itemCardBankName, @NonNull AppCompatImageView itemCardCardProviderLogo,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout orderAddressContainer,
      @NonNull MaterialTextView orderAddressTitle, @NonNull MaterialTextView orderCardNo,
      @NonNull MaterialTextView orderCityName, @NonNull Barrier orderDateBarrier,
      @NonNull MaterialTextView orderDeliveryAddress, @NonNull MaterialTextView orderDeliveryNote,
      @NonNull ConstraintLayout orderDeliveryNoteContainer,
      @NonNull MaterialTextView orderDeliveryNoteTitle,
      @NonNull MaterialTextView orderDeliveryTimeValue,
      @NonNull ConstraintLayout orderDetailLayout, @NonNull MaterialTextView orderDistrictName,
      @NonNull MaterialTextView orderGeneralStatus,
      @NonNull ConstraintLayout orderLabelValueContainer, @NonNull MaterialTextView orderNo,
      @NonNull Barrier orderNoBarrier, @NonNull MaterialTextView orderNoValue,
      @NonNull Barrier orderNumberBarrier, @NonNull MaterialTextView orderPackageLabel,
      @NonNull ConstraintLayout orderPaymentContainer,
      @NonNull ConstraintLayout orderPaymentInformation,
      @NonNull MaterialTextView orderPaymentSubtotalLabel,
      @NonNull MaterialTextView orderPaymentSubtotalValue,
      @NonNull MaterialTextView orderPaymentTotalValue,
      @NonNull MaterialTextView orderProductDiscountLabel,
      @NonNull MaterialTextView orderProductDiscountValue,
      @NonNull ConstraintLayout orderProductsContainer,
      @NonNull AppCompatImageView orderStatusImage, @NonNull MaterialTextView orderTime,
      @NonNull Barrier orderTimeBarrier, @NonNull MaterialTextView orderTotal,
      @NonNull Barrier orderTotalBarrier, @NonNull MaterialTextView orderTotalValue,
      @NonNull PzToolbarAccountCommonBinding ordersAppbar,
      @NonNull RecyclerView productsRecyclerView, @NonNull MaterialTextView pzCargoLabel,
      @NonNull MaterialTextView pzCargoValue, @NonNull MaterialCardView pzOrdersMaterialcardview,
      @NonNull MaterialTextView pzPackageValue,
      @NonNull ConstraintLayout pzPaymentCampaignCoupon,
      @NonNull MaterialTextView pzPaymentCampaignCouponLabel,
      @NonNull MaterialTextView pzPaymentCampaignCouponValue,
      @NonNull ConstraintLayout pzPaymentPromotionDiscount,
      @NonNull MaterialTextView pzPaymentPromotionDiscountLabel,
      @NonNull MaterialTextView pzPaymentPromotionDiscountValue,
      @NonNull MaterialTextView pzPaymentTotalLabel, @NonNull MaterialTextView recipient,
      @NonNull MaterialTextView recipientArea, @NonNull ConstraintLayout sellerContainer,
      @NonNull ShapeableImageView sellerIcon, @NonNull LinearLayoutCompat sellerIconContainer,
      @NonNull MaterialTextView sellerName, @NonNull StateView stateView,
      @NonNull ConstraintLayout statusContainer, @NonNull MaterialTextView textviewPayment,
      @NonNull View view) {
    // Plain assignments with no copying or validation. The @NonNull annotations only inform tools
    // and are not checked at run time, so the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.agreementsLayout = agreementsLayout;
    this.divider = divider;
    this.dividerInvoice = dividerInvoice;
    this.emailArea = emailArea;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.itemCardBankName = itemCardBankName;
    this.itemCardCardProviderLogo = itemCardCardProviderLogo;
    this.nestedScrollView = nestedScrollView;
    this.orderAddressContainer = orderAddressContainer;
    this.orderAddressTitle = orderAddressTitle;
    this.orderCardNo = orderCardNo;
    this.orderCityName = orderCityName;
    this.orderDateBarrier = orderDateBarrier;
    this.orderDeliveryAddress = orderDeliveryAddress;
    this.orderDeliveryNote = orderDeliveryNote;
    this.orderDeliveryNoteContainer = orderDeliveryNoteContainer;
    this.orderDeliveryNoteTitle = orderDeliveryNoteTitle;
    this.orderDeliveryTimeValue = orderDeliveryTimeValue;
    this.orderDetailLayout = orderDetailLayout;
    this.orderDistrictName = orderDistrictName;
    this.orderGeneralStatus = orderGeneralStatus;
    this.orderLabelValueContainer = orderLabelValueContainer;
    this.orderNo = orderNo;
    this.orderNoBarrier = orderNoBarrier;
    this.orderNoValue = orderNoValue;
    this.orderNumberBarrier = orderNumberBarrier;
    this.orderPackageLabel = orderPackageLabel;
    this.orderPaymentContainer = orderPaymentContainer;
    this.orderPaymentInformation = orderPaymentInformation;
    this.orderPaymentSubtotalLabel = orderPaymentSubtotalLabel;
    this.orderPaymentSubtotalValue = orderPaymentSubtotalValue;
    this.orderPaymentTotalValue = orderPaymentTotalValue;
    this.orderProductDiscountLabel = orderProductDiscountLabel;
    this.orderProductDiscountValue = orderProductDiscountValue;
    this.orderProductsContainer = orderProductsContainer;
    this.orderStatusImage = orderStatusImage;
    this.orderTime = orderTime;
    this.orderTimeBarrier = orderTimeBarrier;
    this.orderTotal = orderTotal;
    this.orderTotalBarrier = orderTotalBarrier;
    this.orderTotalValue = orderTotalValue;
    this.ordersAppbar = ordersAppbar;
    this.productsRecyclerView = productsRecyclerView;
    this.pzCargoLabel = pzCargoLabel;
    this.pzCargoValue = pzCargoValue;
    this.pzOrdersMaterialcardview = pzOrdersMaterialcardview;
    this.pzPackageValue = pzPackageValue;
    this.pzPaymentCampaignCoupon = pzPaymentCampaignCoupon;
    this.pzPaymentCampaignCouponLabel = pzPaymentCampaignCouponLabel;
    this.pzPaymentCampaignCouponValue = pzPaymentCampaignCouponValue;
    this.pzPaymentPromotionDiscount = pzPaymentPromotionDiscount;
    this.pzPaymentPromotionDiscountLabel = pzPaymentPromotionDiscountLabel;
    this.pzPaymentPromotionDiscountValue = pzPaymentPromotionDiscountValue;
    this.pzPaymentTotalLabel = pzPaymentTotalLabel;
    this.recipient = recipient;
    this.recipientArea = recipientArea;
    this.sellerContainer = sellerContainer;
    this.sellerIcon = sellerIcon;
    this.sellerIconContainer = sellerIconContainer;
    this.sellerName = sellerName;
    this.stateView = stateView;
    this.statusContainer = statusContainer;
    this.textviewPayment = textviewPayment;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, which Java allows as a
   * covariant override. Callers therefore get ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater does not
   * turn the root's layout_ attributes into LayoutParams, and the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static PzOrdersFragmentOrderMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException before any binding happens.
   */
  @NonNull
  public static PzOrdersFragmentOrderMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout's own root and not
    // the parent. Passing parent still lets LayoutInflater build LayoutParams that suit it. With
    // attachToRoot true, the returned view would be parent, and bind would search and cast the
    // wrong tree.
    View root = inflater.inflate(R.layout.pz_orders_fragment_order_market_detail, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout root in both cases, so
    // bind receives the same kind of view whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure in bind surfaces from here as an exception. When attachToParent was true,
    // the inflated root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * rootView must be an already inflated root of this layout; bind inflates nothing. Worked case:
   * if every ID resolves, one instance is returned. If only seller_name is absent, every earlier
   * lookup succeeds, the break at that check leaves id as R.id.seller_name, and the exception
   * message ends with that ID's resource name.
   */
  @NonNull
  public static PzOrdersFragmentOrderMarketDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed check jump straight past the constructor call to the error
    // path below it. Control can leave the block only through a break, because the block ends with
    // a return.
    missingId: {
      // id is assigned before each lookup rather than after, because the error path reads it once
      // control leaves the block. Moving an assignment after its find call would make the message
      // name the previous view instead of the missing one.
      id = R.id.agreementsLayout;
      // findChildViewById searches beneath rootView and returns null when nothing there has this
      // ID. The result goes straight into a typed local, so a view found with a different class
      // fails here with ClassCastException instead of the missing-view message.
      LinearLayout agreementsLayout = ViewBindings.findChildViewById(rootView, id);
      // The break abandons all later lookups, so at most one missing view is reported per call
      // even when several are absent.
      if (agreementsLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_invoice;
      View dividerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (dividerInvoice == null) {
        break missingId;
      }

      id = R.id.emailArea;
      MaterialTextView emailArea = ViewBindings.findChildViewById(rootView, id);
      if (emailArea == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.item_card_bank_name;
      MaterialTextView itemCardBankName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBankName == null) {
        break missingId;
      }

      id = R.id.item_card_card_provider_logo;
      AppCompatImageView itemCardCardProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCardCardProviderLogo == null) {
        break missingId;
      }

      // Lookups run in this method's fixed sequence, which need not match the order of views in
      // the layout. The reported view is therefore the first absent one in this sequence.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Containers are required just like their children, so a layout that drops a whole section
      // fails binding even if no caller touches that section.
      id = R.id.order_address_container;
      ConstraintLayout orderAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContainer == null) {
        break missingId;
      }

      id = R.id.order_address_title;
      MaterialTextView orderAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTitle == null) {
        break missingId;
      }

      id = R.id.orderCardNo;
      MaterialTextView orderCardNo = ViewBindings.findChildViewById(rootView, id);
      if (orderCardNo == null) {
        break missingId;
      }

      id = R.id.order_city_name;
      MaterialTextView orderCityName = ViewBindings.findChildViewById(rootView, id);
      if (orderCityName == null) {
        break missingId;
      }

      id = R.id.order_date_barrier;
      Barrier orderDateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderDateBarrier == null) {
        break missingId;
      }

      id = R.id.order_delivery_address;
      MaterialTextView orderDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.order_delivery_note;
      MaterialTextView orderDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryNote == null) {
        break missingId;
      }

      id = R.id.order_delivery_note_container;
      ConstraintLayout orderDeliveryNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryNoteContainer == null) {
        break missingId;
      }

      id = R.id.order_delivery_note_title;
      MaterialTextView orderDeliveryNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryNoteTitle == null) {
        break missingId;
      }

      id = R.id.order_delivery_time_value;
      MaterialTextView orderDeliveryTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryTimeValue == null) {
        break missingId;
      }

      id = R.id.order_detail_layout;
      ConstraintLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = R.id.order_district_name;
      MaterialTextView orderDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (orderDistrictName == null) {
        break missingId;
      }

      id = R.id.order_general_status;
      MaterialTextView orderGeneralStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderGeneralStatus == null) {
        break missingId;
      }

      // Same pattern as every other lookup; the local exists only until the constructor call, and
      // nothing outside bind can observe a partly filled set of references.
      id = R.id.order_label_value_container;
      ConstraintLayout orderLabelValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderLabelValueContainer == null) {
        break missingId;
      }

      id = R.id.order_no;
      MaterialTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_barrier;
      Barrier orderNoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderNoBarrier == null) {
        break missingId;
      }

      id = R.id.order_no_value;
      MaterialTextView orderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNoValue == null) {
        break missingId;
      }

      id = R.id.order_number_barrier;
      Barrier orderNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberBarrier == null) {
        break missingId;
      }

      id = R.id.order_package_label;
      MaterialTextView orderPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderPackageLabel == null) {
        break missingId;
      }

      id = R.id.order_payment_container;
      ConstraintLayout orderPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentContainer == null) {
        break missingId;
      }

      id = R.id.order_payment_information;
      ConstraintLayout orderPaymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentInformation == null) {
        break missingId;
      }

      id = R.id.order_payment_subtotal_label;
      MaterialTextView orderPaymentSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.order_payment_subtotal_value;
      MaterialTextView orderPaymentSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentSubtotalValue == null) {
        break missingId;
      }

      id = R.id.order_payment_total_value;
      MaterialTextView orderPaymentTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTotalValue == null) {
        break missingId;
      }

      id = R.id.order_product_discount_label;
      MaterialTextView orderProductDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderProductDiscountLabel == null) {
        break missingId;
      }

      id = R.id.order_product_discount_value;
      MaterialTextView orderProductDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (orderProductDiscountValue == null) {
        break missingId;
      }

      id = R.id.order_products_container;
      ConstraintLayout orderProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsContainer == null) {
        break missingId;
      }

      id = R.id.order_status_image;
      AppCompatImageView orderStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusImage == null) {
        break missingId;
      }

      id = R.id.order_time;
      MaterialTextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_time_barrier;
      Barrier orderTimeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeBarrier == null) {
        break missingId;
      }

      id = R.id.order_total;
      MaterialTextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.order_total_barrier;
      Barrier orderTotalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalBarrier == null) {
        break missingId;
      }

      id = R.id.order_total_value;
      MaterialTextView orderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalValue == null) {
        break missingId;
      }

      // The toolbar child is looked up as a plain View, because its typed form comes from its own
      // binding class rather than from a widget class.
      id = R.id.ordersAppbar;
      View ordersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ordersAppbar == null) {
        break missingId;
      }
      // The nested bind runs at once, before the lookups that follow. If it throws for a child
      // missing inside the toolbar, that exception propagates, and the remaining views in this
      // method are never checked. Its result, not the raw view, is what the constructor receives.
      PzToolbarAccountCommonBinding binding_ordersAppbar = PzToolbarAccountCommonBinding.bind(ordersAppbar);

      id = R.id.products_recyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pz_cargo_label;
      MaterialTextView pzCargoLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzCargoLabel == null) {
        break missingId;
      }

      id = R.id.pz_cargo_value;
      MaterialTextView pzCargoValue = ViewBindings.findChildViewById(rootView, id);
      if (pzCargoValue == null) {
        break missingId;
      }

      // The typed assignment requires a MaterialCardView; a different card class carrying this ID
      // would fail with ClassCastException rather than be reported as missing.
      id = R.id.pz_ordersMaterialcardview;
      MaterialCardView pzOrdersMaterialcardview = ViewBindings.findChildViewById(rootView, id);
      if (pzOrdersMaterialcardview == null) {
        break missingId;
      }

      id = R.id.pz_package_value;
      MaterialTextView pzPackageValue = ViewBindings.findChildViewById(rootView, id);
      if (pzPackageValue == null) {
        break missingId;
      }

      id = R.id.pz_payment_campaign_coupon;
      ConstraintLayout pzPaymentCampaignCoupon = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentCampaignCoupon == null) {
        break missingId;
      }

      id = R.id.pz_payment_campaign_coupon_label;
      MaterialTextView pzPaymentCampaignCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentCampaignCouponLabel == null) {
        break missingId;
      }

      id = R.id.pz_payment_campaign_coupon_value;
      MaterialTextView pzPaymentCampaignCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentCampaignCouponValue == null) {
        break missingId;
      }

      id = R.id.pz_payment_promotion_discount;
      ConstraintLayout pzPaymentPromotionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentPromotionDiscount == null) {
        break missingId;
      }

      id = R.id.pz_payment_promotion_discount_label;
      MaterialTextView pzPaymentPromotionDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentPromotionDiscountLabel == null) {
        break missingId;
      }

      id = R.id.pz_payment_promotion_discount_value;
      MaterialTextView pzPaymentPromotionDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentPromotionDiscountValue == null) {
        break missingId;
      }

      id = R.id.pz_payment_total_label;
      MaterialTextView pzPaymentTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentTotalLabel == null) {
        break missingId;
      }

      id = R.id.recipient;
      MaterialTextView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.recipientArea;
      MaterialTextView recipientArea = ViewBindings.findChildViewById(rootView, id);
      if (recipientArea == null) {
        break missingId;
      }

      id = R.id.seller_container;
      ConstraintLayout sellerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerContainer == null) {
        break missingId;
      }

      id = R.id.seller_icon;
      ShapeableImageView sellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerIcon == null) {
        break missingId;
      }

      id = R.id.seller_icon_container;
      LinearLayoutCompat sellerIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerIconContainer == null) {
        break missingId;
      }

      id = R.id.seller_name;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      // Requires the project's StateView class exactly or a subclass of it; a plain View with this
      // ID would fail the typed assignment.
      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.status_container;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.textviewPayment;
      MaterialTextView textviewPayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewPayment == null) {
        break missingId;
      }

      // Last lookup in the sequence. Once it passes, every local holds a non-null reference, so
      // the constructor call below never receives a null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // is detected last, with ClassCastException rather than the missing-ID message.
      // binding_ordersAppbar is passed in place of the raw toolbar view.
      return new PzOrdersFragmentOrderMarketDetailBinding((ConstraintLayout) rootView,
          agreementsLayout, divider, dividerInvoice, emailArea, guidelineEnd, guidelineStart,
          itemCardBankName, itemCardCardProviderLogo, nestedScrollView, orderAddressContainer,
          orderAddressTitle, orderCardNo, orderCityName, orderDateBarrier, orderDeliveryAddress,
          orderDeliveryNote, orderDeliveryNoteContainer, orderDeliveryNoteTitle,
          orderDeliveryTimeValue, orderDetailLayout, orderDistrictName, orderGeneralStatus,
          orderLabelValueContainer, orderNo, orderNoBarrier, orderNoValue, orderNumberBarrier,
          orderPackageLabel, orderPaymentContainer, orderPaymentInformation,
          orderPaymentSubtotalLabel, orderPaymentSubtotalValue, orderPaymentTotalValue,
          orderProductDiscountLabel, orderProductDiscountValue, orderProductsContainer,
          orderStatusImage, orderTime, orderTimeBarrier, orderTotal, orderTotalBarrier,
          orderTotalValue, binding_ordersAppbar, productsRecyclerView, pzCargoLabel, pzCargoValue,
          pzOrdersMaterialcardview, pzPackageValue, pzPaymentCampaignCoupon,
          pzPaymentCampaignCouponLabel, pzPaymentCampaignCouponValue, pzPaymentPromotionDiscount,
          pzPaymentPromotionDiscountLabel, pzPaymentPromotionDiscountValue, pzPaymentTotalLabel,
          recipient, recipientArea, sellerContainer, sellerIcon, sellerIconContainer, sellerName,
          stateView, statusContainer, textviewPayment, view);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // turns it into a package:type/entry name for the message, and throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type here, so a caller that handles layout problems must
    // catch it; no partial binding is returned to fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
