/*
 * Wraps one inflated layout in an object holding typed, final references to its root
 * ConstraintLayout and to 79 views inside it, so callers use fields instead of repeated id
 * lookups. Either inflate overload inflates the layout resource, optionally adds it to a parent,
 * and passes the root to bind. bind looks up every expected id under that root and calls the
 * private constructor only after all of them are found. The first id not found stops the lookup
 * and raises a NullPointerException naming it, so a binding either has every field set or is not
 * created at all.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

/**
 * Implements the ViewBinding contract through getRoot. The constructor is private and its only
 * call site is in bind, so each instance comes from a completed lookup pass. All fields are final,
 * so an instance stays fixed to the one view tree it was bound to; inflating the layout again
 * needs a new binding, and the old references keep pointing at the old views.
 */
public final class PzOrdersFragmentOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view passed to bind, cast to
   * ConstraintLayout there, and is not found by id. The child lookups search inside it, so its own
   * id, if it has one, is not what any field below is matched against.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id checked in bind. If this view and any later one are both absent, the exception names
   * this id, because the lookups run in declaration order and stop at the first miss.
   */
  @NonNull
  public final MaterialCardView badgeCommercialAddress;

  /**
   * The declared type is the type bind assigns the lookup result to. If the layout puts a view of
   * another class under this id, the assignment in bind fails with a ClassCastException instead of
   * the missing-view NullPointerException.
   */
  @NonNull
  public final MaterialTextView badgeCommercialAddressTv;

  @NonNull
  public final MaterialButton btnDemands;

  @NonNull
  public final MaterialButton btnPazaramaAssitant;

  @NonNull
  public final AppCompatImageView buttonCopyOrderId;

  /**
   * Declared as plain View, so any view class carrying this id satisfies it and no narrowing cast
   * can fail. Callers get only the View API unless they cast it themselves.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from the id divider_invoice: underscores in an id are dropped and the following letter
   * is capitalised to form the field name. Renaming the id in the layout therefore renames this
   * field and breaks every caller that reads it.
   */
  @NonNull
  public final View dividerInvoice;

  @NonNull
  public final MaterialTextView emailArea;

  /**
   * Bound from emailArea_invoice. The existing camel case in the id is kept and only the segment
   * after the underscore gains a capital, giving emailAreaInvoice.
   */
  @NonNull
  public final MaterialTextView emailAreaInvoice;

  /**
   * A ConstraintLayout Guideline draws nothing, yet bind still requires a view with this id.
   * Removing the guideline from the layout makes bind throw even if no code reads this field.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Bound from ic_delivery_point_address. Every underscore-separated segment after the first is
   * capitalised to form the field name.
   */
  @NonNull
  public final AppCompatImageView icDeliveryPointAddress;

  @NonNull
  public final AppCompatImageView icPlusDiscount;

  @NonNull
  public final AppCompatImageView itemCardCardProviderLogo;

  @NonNull
  public final MaterialTextView itemCardNickName;

  @NonNull
  public final LinearLayoutCompat llRecipient;

  /**
   * Held as a NestedScrollView, so callers can call its scrolling methods directly. The content
   * views below are found by searching the whole tree under the root, so their position inside
   * this scroll container has no effect on the lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout orderAddressContainer;

  @NonNull
  public final MaterialTextView orderAddressInvoiceSubtitle;

  @NonNull
  public final MaterialTextView orderAddressSubtitle;

  @NonNull
  public final MaterialTextView orderAddressTitle;

  @NonNull
  public final LinearLayout orderAgreementButtonLayout;

  @NonNull
  public final ConstraintLayout orderAgreementContainer;

  /**
   * Bound from order_buttons_container2. The trailing digit is kept as it is, because only
   * underscores change the name.
   */
  @NonNull
  public final ConstraintLayout orderButtonsContainer2;

  @NonNull
  public final MaterialButton orderCancelAllBtn;

  @NonNull
  public final MaterialTextView orderCardNo;

  @NonNull
  public final MaterialTextView orderDate;

  /**
   * A ConstraintLayout Barrier. Like the guidelines, it must be present under its id for bind to
   * succeed, even though it only positions other views.
   */
  @NonNull
  public final Barrier orderDateBarrier;

  @NonNull
  public final MaterialTextView orderDateValue;

  @NonNull
  public final MaterialTextView orderDeliveryAddress;

  @NonNull
  public final MaterialTextView orderDeliveryInvoiceAddress;

  @NonNull
  public final ConstraintLayout orderDetailLayout;

  @NonNull
  public final ConstraintLayout orderDualbtnLayout;

  @NonNull
  public final ConstraintLayout orderInvoiceAddressContainer;

  @NonNull
  public final MaterialTextView orderInvoiceAddressTitle;

  @NonNull
  public final ConstraintLayout orderLabelValueContainer;

  @NonNull
  public final MaterialButton orderMakeDemand;

  @NonNull
  public final MaterialTextView orderNo;

  @NonNull
  public final Barrier orderNoBarrier;

  @NonNull
  public final MaterialTextView orderNoValue;

  @NonNull
  public final ConstraintLayout orderPaymentContainer;

  @NonNull
  public final MaterialTextView orderPaymentDiscountLabel;

  @NonNull
  public final MaterialTextView orderPaymentDiscountValue;

  @NonNull
  public final ConstraintLayout orderPaymentInformation;

  @NonNull
  public final MaterialTextView orderPaymentSubtotalLabel;

  @NonNull
  public final MaterialTextView orderPaymentSubtotalValue;

  @NonNull
  public final MaterialTextView orderPaymentTotalValue;

  @NonNull
  public final MaterialCardView orderProductsContainer;

  @NonNull
  public final MaterialButton orderReturnBtn;

  @NonNull
  public final MaterialTextView orderTotal;

  @NonNull
  public final Barrier orderTotalBarrier;

  @NonNull
  public final MaterialTextView orderTotalValue;

  /**
   * Unlike the other public fields, this holds a nested binding rather than a view. bind finds the
   * view with the ordersAppbar id and wraps it with PzToolbarAccountCommonBinding.bind, so callers
   * reach the toolbar's inner views through this object.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding ordersAppbar;

  @NonNull
  public final MaterialTextView paymentTypeTitle;

  @NonNull
  public final ConstraintLayout plusBannersContainer;

  /**
   * The binding stores only the RecyclerView reference. An adapter and a layout manager are not
   * set anywhere in the code shown, so the caller must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView plusBannersRecyclerView;

  @NonNull
  public final AppCompatTextView plusDeliveryAmount;

  @NonNull
  public final AppCompatTextView plusDeliveryHeader;

  @NonNull
  public final ConstraintLayout plusDeliveryLayout;

  @NonNull
  public final LinearLayoutCompat plusDiscounts;

  @NonNull
  public final AppCompatTextView plusHeader;

  @NonNull
  public final AppCompatTextView plusHeaderTotalAmount;

  /**
   * Same rule as plusBannersRecyclerView: this binding leaves the adapter and layout manager to
   * the caller.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final MaterialTextView pzCargoLabel;

  @NonNull
  public final MaterialTextView pzCargoValue;

  /**
   * Bound from pz_ordersMaterialcardview. The mixed case inside a segment stays unchanged, so the
   * c of cardview stays lower case.
   */
  @NonNull
  public final MaterialCardView pzOrdersMaterialcardview;

  @NonNull
  public final ConstraintLayout pzPaymentCampaignDiscount;

  @NonNull
  public final MaterialTextView pzPaymentCampaignDiscountLabel;

  @NonNull
  public final MaterialTextView pzPaymentCampaignDiscountValue;

  @NonNull
  public final RecyclerView pzPaymentCouponCampaign;

  @NonNull
  public final RecyclerView pzPaymentInformationList;

  @NonNull
  public final MaterialTextView pzPaymentTotalLabel;

  @NonNull
  public final MaterialTextView recipient;

  @NonNull
  public final MaterialTextView recipientArea;

  @NonNull
  public final MaterialTextView recipientAreaInvoice;

  @NonNull
  public final MaterialTextView recipientInvoice;

  @NonNull
  public final RecyclerView rvPlusDiscounts;

  @NonNull
  public final MaterialTextView textviewPayment;

  /**
   * Bound from the id named view, declared as plain View like the two dividers. It is the last id
   * checked in bind.
   */
  @NonNull
  public final View view;

  private PzOrdersFragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView badgeCommercialAddress,
      @NonNull MaterialTextView badgeCommercialAddressTv, @NonNull MaterialButton btnDemands,
      @NonNull MaterialButton btnPazaramaAssitant, @NonNull AppCompatImageView buttonCopyOrderId,
      @NonNull View divider, @NonNull View dividerInvoice, @NonNull MaterialTextView emailArea,
      @NonNull MaterialTextView emailAreaInvoice, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView icDeliveryPointAddress,
      @NonNull AppCompatImageView icPlusDiscount, @NonNull AppCompatImageView itemCardCardProviderLogo,
      @NonNull MaterialTextView itemCardNickName, @NonNull LinearLayoutCompat llRecipient,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout orderAddressContainer,
      @NonNull MaterialTextView orderAddressInvoiceSubtitle,
      @NonNull MaterialTextView orderAddressSubtitle, @NonNull MaterialTextView orderAddressTitle,
      @NonNull LinearLayout orderAgreementButtonLayout,
      @NonNull ConstraintLayout orderAgreementContainer,
      @NonNull ConstraintLayout orderButtonsContainer2, @NonNull MaterialButton orderCancelAllBtn,
      @NonNull MaterialTextView orderCardNo, @NonNull MaterialTextView orderDate,
      @NonNull Barrier orderDateBarrier, @NonNull MaterialTextView orderDateValue,
      @NonNull MaterialTextView orderDeliveryAddress,
      @NonNull MaterialTextView orderDeliveryInvoiceAddress,
      @NonNull ConstraintLayout orderDetailLayout, @NonNull ConstraintLayout orderDualbtnLayout,
      @NonNull ConstraintLayout orderInvoiceAddressContainer,
      @NonNull MaterialTextView orderInvoiceAddressTitle,
      @NonNull ConstraintLayout orderLabelValueContainer, @NonNull MaterialButton orderMakeDemand,
      @NonNull MaterialTextView orderNo, @NonNull Barrier orderNoBarrier,
      @NonNull MaterialTextView orderNoValue, @NonNull ConstraintLayout orderPaymentContainer,
      @NonNull MaterialTextView orderPaymentDiscountLabel,
      @NonNull MaterialTextView orderPaymentDiscountValue,
      @NonNull ConstraintLayout orderPaymentInformation,
      @NonNull MaterialTextView orderPaymentSubtotalLabel,
      @NonNull MaterialTextView orderPaymentSubtotalValue,
      @NonNull MaterialTextView orderPaymentTotalValue,
      @NonNull MaterialCardView orderProductsContainer, @NonNull MaterialButton orderReturnBtn,
      @NonNull MaterialTextView orderTotal, @NonNull Barrier orderTotalBarrier,
      @NonNull MaterialTextView orderTotalValue, @NonNull PzToolbarAccountCommonBinding ordersAppbar,
      @NonNull MaterialTextView paymentTypeTitle, @NonNull ConstraintLayout plusBannersContainer,
      @NonNull RecyclerView plusBannersRecyclerView, @NonNull AppCompatTextView plusDeliveryAmount,
      @NonNull AppCompatTextView plusDeliveryHeader, @NonNull ConstraintLayout plusDeliveryLayout,
      @NonNull LinearLayoutCompat plusDiscounts, @NonNull AppCompatTextView plusHeader,
      @NonNull AppCompatTextView plusHeaderTotalAmount,
      @NonNull RecyclerView productsRecyclerView, @NonNull MaterialTextView pzCargoLabel,
      @NonNull MaterialTextView pzCargoValue, @NonNull MaterialCardView pzOrdersMaterialcardview,
      @NonNull ConstraintLayout pzPaymentCampaignDiscount,
      @NonNull MaterialTextView pzPaymentCampaignDiscountLabel,
      @NonNull MaterialTextView pzPaymentCampaignDiscountValue,
      @NonNull RecyclerView pzPaymentCouponCampaign,
      @NonNull RecyclerView pzPaymentInformationList,
      @NonNull MaterialTextView pzPaymentTotalLabel, @NonNull MaterialTextView recipient,
      @NonNull MaterialTextView recipientArea, @NonNull MaterialTextView recipientAreaInvoice,
      @NonNull MaterialTextView recipientInvoice, @NonNull RecyclerView rvPlusDiscounts,
      @NonNull MaterialTextView textviewPayment, @NonNull View view) {
    // The assignments follow the parameter order, which also matches the argument order in bind.
    // Adding a view means keeping the field, the parameter, the lookup and the argument list in
    // step, because neighbouring arguments of the same type would be swapped silently.
    this.rootView = rootView;
    this.badgeCommercialAddress = badgeCommercialAddress;
    this.badgeCommercialAddressTv = badgeCommercialAddressTv;
    this.btnDemands = btnDemands;
    this.btnPazaramaAssitant = btnPazaramaAssitant;
    this.buttonCopyOrderId = buttonCopyOrderId;
    this.divider = divider;
    this.dividerInvoice = dividerInvoice;
    this.emailArea = emailArea;
    this.emailAreaInvoice = emailAreaInvoice;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icDeliveryPointAddress = icDeliveryPointAddress;
    this.icPlusDiscount = icPlusDiscount;
    this.itemCardCardProviderLogo = itemCardCardProviderLogo;
    this.itemCardNickName = itemCardNickName;
    this.llRecipient = llRecipient;
    this.nestedScrollView = nestedScrollView;
    this.orderAddressContainer = orderAddressContainer;
    this.orderAddressInvoiceSubtitle = orderAddressInvoiceSubtitle;
    this.orderAddressSubtitle = orderAddressSubtitle;
    this.orderAddressTitle = orderAddressTitle;
    this.orderAgreementButtonLayout = orderAgreementButtonLayout;
    this.orderAgreementContainer = orderAgreementContainer;
    this.orderButtonsContainer2 = orderButtonsContainer2;
    this.orderCancelAllBtn = orderCancelAllBtn;
    this.orderCardNo = orderCardNo;
    this.orderDate = orderDate;
    this.orderDateBarrier = orderDateBarrier;
    this.orderDateValue = orderDateValue;
    this.orderDeliveryAddress = orderDeliveryAddress;
    this.orderDeliveryInvoiceAddress = orderDeliveryInvoiceAddress;
    this.orderDetailLayout = orderDetailLayout;
    this.orderDualbtnLayout = orderDualbtnLayout;
    this.orderInvoiceAddressContainer = orderInvoiceAddressContainer;
    this.orderInvoiceAddressTitle = orderInvoiceAddressTitle;
    this.orderLabelValueContainer = orderLabelValueContainer;
    this.orderMakeDemand = orderMakeDemand;
    this.orderNo = orderNo;
    this.orderNoBarrier = orderNoBarrier;
    this.orderNoValue = orderNoValue;
    this.orderPaymentContainer = orderPaymentContainer;
    this.orderPaymentDiscountLabel = orderPaymentDiscountLabel;
    this.orderPaymentDiscountValue = orderPaymentDiscountValue;
    this.orderPaymentInformation = orderPaymentInformation;
    this.orderPaymentSubtotalLabel = orderPaymentSubtotalLabel;
    this.orderPaymentSubtotalValue = orderPaymentSubtotalValue;
    this.orderPaymentTotalValue = orderPaymentTotalValue;
    this.orderProductsContainer = orderProductsContainer;
    this.orderReturnBtn = orderReturnBtn;
    this.orderTotal = orderTotal;
    this.orderTotalBarrier = orderTotalBarrier;
    this.orderTotalValue = orderTotalValue;
    // Stores the nested toolbar binding built in bind, not the raw view found under the
    // ordersAppbar id.
    this.ordersAppbar = ordersAppbar;
    this.paymentTypeTitle = paymentTypeTitle;
    this.plusBannersContainer = plusBannersContainer;
    this.plusBannersRecyclerView = plusBannersRecyclerView;
    this.plusDeliveryAmount = plusDeliveryAmount;
    this.plusDeliveryHeader = plusDeliveryHeader;
    this.plusDeliveryLayout = plusDeliveryLayout;
    this.plusDiscounts = plusDiscounts;
    this.plusHeader = plusHeader;
    this.plusHeaderTotalAmount = plusHeaderTotalAmount;
    this.productsRecyclerView = productsRecyclerView;
    this.pzCargoLabel = pzCargoLabel;
    this.pzCargoValue = pzCargoValue;
    this.pzOrdersMaterialcardview = pzOrdersMaterialcardview;
    this.pzPaymentCampaignDiscount = pzPaymentCampaignDiscount;
    this.pzPaymentCampaignDiscountLabel = pzPaymentCampaignDiscountLabel;
    this.pzPaymentCampaignDiscountValue = pzPaymentCampaignDiscountValue;
    this.pzPaymentCouponCampaign = pzPaymentCouponCampaign;
    this.pzPaymentInformationList = pzPaymentInformationList;
    this.pzPaymentTotalLabel = pzPaymentTotalLabel;
    this.recipient = recipient;
    this.recipientArea = recipientArea;
    this.recipientAreaInvoice = recipientAreaInvoice;
    this.recipientInvoice = recipientInvoice;
    this.rvPlusDiscounts = rvPlusDiscounts;
    this.textviewPayment = textviewPayment;
    this.view = view;
  }

  /**
   * Meets the ViewBinding contract by returning the top-level ConstraintLayout. The host uses this
   * view as its content; with the three-argument inflate and attachToParent set to true, it has
   * already been added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, so its identity can be compared with views that the
    // host already holds.
    return rootView;
  }

  /**
   * Convenience form for when no parent is known.
   */
  @NonNull
  public static PzOrdersFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout parameters for the root from its
    // layout_ attributes. The root then gets parameters only when the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. A non-null parent lets the inflater
   * build layout parameters for the root even when attachToParent is false. If attachToParent is
   * true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static PzOrdersFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, the inflater would return parent instead of
    // the inflated root, and bind would search the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.pz_orders_fragment_order_detail, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so root remains the inflated view and is what gets
      // bound. The layout parameters built against parent during inflation go with it.
      parent.addView(root);
    }
    // bind can throw if the inflated layout lacks an expected id. In that case the root may
    // already have been added to parent in the step above.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree as well as one from inflate. Every lookup must succeed and
   * the root must be a ConstraintLayout, otherwise no binding is returned.
   */
  @NonNull
  public static PzOrdersFragmentOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported after it.
    int id;
    // The labeled block lets each failed check jump straight to the error code after the block. A
    // successful pass never leaves the block normally, because it ends with the return statement.
    missingId: {
      // id is set before each lookup, so the value still in id after a break belongs to the view
      // that was not found. Reordering these two steps would report the wrong id.
      id = R.id.badgeCommercialAddress;
      // findChildViewById searches inside rootView and returns null when no descendant has the id.
      // Its generic return type is cast to the declared local type at this assignment, which is
      // where a class mismatch raises a ClassCastException.
      MaterialCardView badgeCommercialAddress = ViewBindings.findChildViewById(rootView, id);
      if (badgeCommercialAddress == null) {
        // Leaves the block at once, so later ids are not checked and only this first miss is
        // reported.
        break missingId;
      }

      id = R.id.badgeCommercialAddressTv;
      MaterialTextView badgeCommercialAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeCommercialAddressTv == null) {
        break missingId;
      }

      id = R.id.btnDemands;
      MaterialButton btnDemands = ViewBindings.findChildViewById(rootView, id);
      if (btnDemands == null) {
        break missingId;
      }

      id = R.id.btnPazaramaAssitant;
      MaterialButton btnPazaramaAssitant = ViewBindings.findChildViewById(rootView, id);
      if (btnPazaramaAssitant == null) {
        break missingId;
      }

      id = R.id.buttonCopyOrderId;
      AppCompatImageView buttonCopyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyOrderId == null) {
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

      id = R.id.emailArea_invoice;
      MaterialTextView emailAreaInvoice = ViewBindings.findChildViewById(rootView, id);
      if (emailAreaInvoice == null) {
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

      // The id name ic_delivery_point_address is reported as written here, with underscores, not
      // as the field name.
      id = R.id.ic_delivery_point_address;
      AppCompatImageView icDeliveryPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (icDeliveryPointAddress == null) {
        break missingId;
      }

      id = R.id.icPlusDiscount;
      AppCompatImageView icPlusDiscount = ViewBindings.findChildViewById(rootView, id);
      if (icPlusDiscount == null) {
        break missingId;
      }

      id = R.id.item_card_card_provider_logo;
      AppCompatImageView itemCardCardProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCardCardProviderLogo == null) {
        break missingId;
      }

      id = R.id.item_card_nick_name;
      MaterialTextView itemCardNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNickName == null) {
        break missingId;
      }

      id = R.id.ll_recipient;
      LinearLayoutCompat llRecipient = ViewBindings.findChildViewById(rootView, id);
      if (llRecipient == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_address_container;
      ConstraintLayout orderAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContainer == null) {
        break missingId;
      }

      id = R.id.order_address_invoice_subtitle;
      MaterialTextView orderAddressInvoiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressInvoiceSubtitle == null) {
        break missingId;
      }

      id = R.id.order_address_subtitle;
      MaterialTextView orderAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.order_address_title;
      MaterialTextView orderAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTitle == null) {
        break missingId;
      }

      id = R.id.order_agreement_button_layout;
      LinearLayout orderAgreementButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAgreementButtonLayout == null) {
        break missingId;
      }

      id = R.id.order_agreement_container;
      ConstraintLayout orderAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderAgreementContainer == null) {
        break missingId;
      }

      id = R.id.order_buttons_container2;
      ConstraintLayout orderButtonsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonsContainer2 == null) {
        break missingId;
      }

      id = R.id.order_cancel_all_btn;
      MaterialButton orderCancelAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelAllBtn == null) {
        break missingId;
      }

      id = R.id.orderCardNo;
      MaterialTextView orderCardNo = ViewBindings.findChildViewById(rootView, id);
      if (orderCardNo == null) {
        break missingId;
      }

      id = R.id.order_date;
      MaterialTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date_barrier;
      Barrier orderDateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderDateBarrier == null) {
        break missingId;
      }

      id = R.id.order_date_value;
      MaterialTextView orderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDateValue == null) {
        break missingId;
      }

      id = R.id.order_delivery_address;
      MaterialTextView orderDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.order_delivery_invoice_address;
      MaterialTextView orderDeliveryInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.order_detail_layout;
      ConstraintLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = R.id.order_dualbtn_layout;
      ConstraintLayout orderDualbtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDualbtnLayout == null) {
        break missingId;
      }

      id = R.id.order_invoice_address_container;
      ConstraintLayout orderInvoiceAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoiceAddressContainer == null) {
        break missingId;
      }

      id = R.id.order_invoice_address_title;
      MaterialTextView orderInvoiceAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoiceAddressTitle == null) {
        break missingId;
      }

      id = R.id.order_label_value_container;
      ConstraintLayout orderLabelValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderLabelValueContainer == null) {
        break missingId;
      }

      id = R.id.order_make_demand;
      MaterialButton orderMakeDemand = ViewBindings.findChildViewById(rootView, id);
      if (orderMakeDemand == null) {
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

      id = R.id.order_payment_container;
      ConstraintLayout orderPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentContainer == null) {
        break missingId;
      }

      id = R.id.order_payment_discount_label;
      MaterialTextView orderPaymentDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentDiscountLabel == null) {
        break missingId;
      }

      id = R.id.order_payment_discount_value;
      MaterialTextView orderPaymentDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentDiscountValue == null) {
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

      id = R.id.order_products_container;
      MaterialCardView orderProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsContainer == null) {
        break missingId;
      }

      id = R.id.order_return_btn;
      MaterialButton orderReturnBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnBtn == null) {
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

      // The toolbar is looked up as plain View, so any root class in the included layout passes
      // this step. Any class requirement is left to the nested bind that follows.
      id = R.id.ordersAppbar;
      View ordersAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ordersAppbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. The
      // local is named binding_ordersAppbar and is passed to the constructor in place of the raw
      // view.
      PzToolbarAccountCommonBinding binding_ordersAppbar = PzToolbarAccountCommonBinding.bind(ordersAppbar);

      id = R.id.payment_type_title;
      MaterialTextView paymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.plusBannersContainer;
      ConstraintLayout plusBannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (plusBannersContainer == null) {
        break missingId;
      }

      id = R.id.plusBannersRecyclerView;
      RecyclerView plusBannersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (plusBannersRecyclerView == null) {
        break missingId;
      }

      id = R.id.plusDeliveryAmount;
      AppCompatTextView plusDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (plusDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.plusDeliveryHeader;
      AppCompatTextView plusDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (plusDeliveryHeader == null) {
        break missingId;
      }

      id = R.id.plusDeliveryLayout;
      ConstraintLayout plusDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.plusDiscounts;
      LinearLayoutCompat plusDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (plusDiscounts == null) {
        break missingId;
      }

      id = R.id.plusHeader;
      AppCompatTextView plusHeader = ViewBindings.findChildViewById(rootView, id);
      if (plusHeader == null) {
        break missingId;
      }

      id = R.id.plusHeaderTotalAmount;
      AppCompatTextView plusHeaderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (plusHeaderTotalAmount == null) {
        break missingId;
      }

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

      id = R.id.pz_ordersMaterialcardview;
      MaterialCardView pzOrdersMaterialcardview = ViewBindings.findChildViewById(rootView, id);
      if (pzOrdersMaterialcardview == null) {
        break missingId;
      }

      id = R.id.pz_payment_campaign_discount;
      ConstraintLayout pzPaymentCampaignDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentCampaignDiscount == null) {
        break missingId;
      }

      id = R.id.pz_payment_campaign_discount_label;
      MaterialTextView pzPaymentCampaignDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentCampaignDiscountLabel == null) {
        break missingId;
      }

      id = R.id.pz_payment_campaign_discount_value;
      MaterialTextView pzPaymentCampaignDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentCampaignDiscountValue == null) {
        break missingId;
      }

      id = R.id.pz_payment_coupon_campaign;
      RecyclerView pzPaymentCouponCampaign = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentCouponCampaign == null) {
        break missingId;
      }

      id = R.id.pz_payment_information_list;
      RecyclerView pzPaymentInformationList = ViewBindings.findChildViewById(rootView, id);
      if (pzPaymentInformationList == null) {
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

      id = R.id.recipientArea_invoice;
      MaterialTextView recipientAreaInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recipientAreaInvoice == null) {
        break missingId;
      }

      id = R.id.recipient_invoice;
      MaterialTextView recipientInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recipientInvoice == null) {
        break missingId;
      }

      id = R.id.rvPlusDiscounts;
      RecyclerView rvPlusDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvPlusDiscounts == null) {
        break missingId;
      }

      id = R.id.textviewPayment;
      MaterialTextView textviewPayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewPayment == null) {
        break missingId;
      }

      // Last id in the sequence. Reaching the return below means all 79 lookups succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. A root of another class passes
      // every child lookup and then fails here with a ClassCastException.
      return new PzOrdersFragmentOrderDetailBinding((ConstraintLayout) rootView,
          badgeCommercialAddress, badgeCommercialAddressTv, btnDemands, btnPazaramaAssitant,
          buttonCopyOrderId, divider, dividerInvoice, emailArea, emailAreaInvoice, guidelineEnd,
          guidelineStart, icDeliveryPointAddress, icPlusDiscount, itemCardCardProviderLogo,
          itemCardNickName, llRecipient, nestedScrollView, orderAddressContainer,
          orderAddressInvoiceSubtitle, orderAddressSubtitle, orderAddressTitle,
          orderAgreementButtonLayout, orderAgreementContainer, orderButtonsContainer2,
          orderCancelAllBtn, orderCardNo, orderDate, orderDateBarrier, orderDateValue,
          orderDeliveryAddress, orderDeliveryInvoiceAddress, orderDetailLayout, orderDualbtnLayout,
          orderInvoiceAddressContainer, orderInvoiceAddressTitle, orderLabelValueContainer,
          orderMakeDemand, orderNo, orderNoBarrier, orderNoValue, orderPaymentContainer,
          orderPaymentDiscountLabel, orderPaymentDiscountValue, orderPaymentInformation,
          orderPaymentSubtotalLabel, orderPaymentSubtotalValue, orderPaymentTotalValue,
          orderProductsContainer, orderReturnBtn, orderTotal, orderTotalBarrier, orderTotalValue,
          binding_ordersAppbar, paymentTypeTitle, plusBannersContainer, plusBannersRecyclerView,
          plusDeliveryAmount, plusDeliveryHeader, plusDeliveryLayout, plusDiscounts, plusHeader,
          plusHeaderTotalAmount, productsRecyclerView, pzCargoLabel, pzCargoValue,
          pzOrdersMaterialcardview, pzPaymentCampaignDiscount, pzPaymentCampaignDiscountLabel,
          pzPaymentCampaignDiscountValue, pzPaymentCouponCampaign, pzPaymentInformationList,
          pzPaymentTotalLabel, recipient, recipientArea, recipientAreaInvoice, recipientInvoice,
          rvPlusDiscounts, textviewPayment, view);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, a
    // layout missing the order_no view yields a name ending in :id/order_no, which points straight
    // at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with a readable message, so the failing id appears in the
    // stack trace and not just a bare null. Callers that want to recover from an incomplete layout
    // must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
