/*
 * Wraps the pz_payment_fragment_order_approval layout in an object with one typed, non-null field
 * per view id it needs. inflate turns the layout resource into a view tree, optionally adds it to
 * a parent, and hands the root to bind. bind looks up every required descendant by id, wrapping
 * each included sub-layout in its own binding, and calls the private constructor only when all
 * lookups succeed. The result holds references into one view tree, so it is only valid for as long
 * as that tree is in use.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.PayInVehicle;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarBinding;

/**
 * Instances come only from bind, directly or through inflate. Because the constructor runs only
 * after every lookup has returned a view, a caller never sees a half-filled binding.
 */
public final class PzPaymentFragmentOrderApprovalBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to LinearLayout, so the layout's outermost element
   * must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementsLayout;

  /**
   * Holds a nested binding rather than a view: bind finds the view with this id and passes it to
   * PzToolbarBinding.bind, so callers reach the toolbar's children through this object.
   */
  @NonNull
  public final PzToolbarBinding appbar;

  @NonNull
  public final AppCompatImageView arrowNextApprovalFragment;

  @NonNull
  public final MaterialButton btnBackToHomeForZipOrGarantiPay;

  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final MaterialTextView cardNameLabel;

  @NonNull
  public final MaterialTextView cash;

  /**
   * Typed as plain View because bind only needs the id lookup here, not any subclass behaviour.
   */
  @NonNull
  public final View dividerInstallmentAmount;

  @NonNull
  public final View dividerTotalAmount;

  /**
   * Both address fields hold sub-bindings of two different classes, one per included layout. A
   * change to either included layout's ids shows up through these objects, not as fields of this
   * class.
   */
  @NonNull
  public final PzPaymentOrderApprovalDynamicAddressBinding includedLayoutDeliveryAddress;

  @NonNull
  public final PzPaymentOrderApprovalAddressViewBinding includedLayoutInvoiceAddress;

  @NonNull
  public final RecyclerView installmentInformationList;

  @NonNull
  public final AppCompatImageView ivApproval;

  @NonNull
  public final LinearLayoutCompat layoutCardNumber;

  @NonNull
  public final LinearLayoutCompat layoutCouponDiscount;

  @NonNull
  public final LinearLayout layoutFollowProducts;

  @NonNull
  public final LinearLayoutCompat layoutMerchantDiscount;

  @NonNull
  public final ConstraintLayout layoutPaymentDetails;

  @NonNull
  public final LinearLayoutCompat layoutShipment;

  @NonNull
  public final LinearLayoutCompat layoutSubtotal;

  @NonNull
  public final LinearLayoutCompat layoutTotalAmount;

  @NonNull
  public final LinearLayoutCompat layoutUsedPointDetailsApproval;

  @NonNull
  public final LinearLayoutCompat llInsuranceInfo;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayoutCompat llOrderInformationList;

  @NonNull
  public final MaterialTextView navigationButtonText;

  /**
   * A custom view type from the components package. The field's declared type decides what the
   * lookup in bind must return, so replacing the view in the layout with another class makes bind
   * fail.
   */
  @NonNull
  public final PayInVehicle payInVehicle;

  @NonNull
  public final RecyclerView paymentResultNotificationList;

  /**
   * Like appbar, holds the binding of an included layout, built in bind from the view found under
   * the plusBadge id.
   */
  @NonNull
  public final PzPaymentPlusBannerBinding plusBadge;

  @NonNull
  public final PzPaymentItemPlusBadgeBinding plusDiscountBadge;

  @NonNull
  public final RecyclerView rvDiscountList;

  @NonNull
  public final RecyclerView rvPlusDiscounts;

  @NonNull
  public final ScrollView scrollViewApprovePage;

  @NonNull
  public final MaterialTextView tvCardNumberLabel;

  @NonNull
  public final AppCompatTextView tvCouponCampaignText;

  @NonNull
  public final AppCompatTextView tvCouponDiscountValue;

  @NonNull
  public final AppCompatTextView tvInsuranceInfoAmount;

  @NonNull
  public final AppCompatTextView tvInsuranceInfoText;

  @NonNull
  public final AppCompatTextView tvMerchantDiscount;

  @NonNull
  public final MaterialTextView tvOrderDetailsSent;

  @NonNull
  public final MaterialTextView tvOrderNumber;

  @NonNull
  public final MaterialTextView tvPaymentDetails;

  @NonNull
  public final AppCompatTextView tvShipmentValue;

  @NonNull
  public final AppCompatTextView tvShippingLabel;

  @NonNull
  public final AppCompatTextView tvStoreDiscount;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSubtotalLabel;

  @NonNull
  public final AppCompatTextView tvSubtotalValue;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountTitle;

  @NonNull
  public final AppCompatTextView tvUsedPointDetailsApproval;

  /**
   * Private so that only bind can supply the arguments, in exactly this order. The parameter order
   * matches the call in bind field for field. Adding or reordering a field means changing both
   * places together, or two fields of the same type could silently swap.
   */
  private PzPaymentFragmentOrderApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementsLayout, @NonNull PzToolbarBinding appbar,
      @NonNull AppCompatImageView arrowNextApprovalFragment,
      @NonNull MaterialButton btnBackToHomeForZipOrGarantiPay, @NonNull AppCompatImageView cardLogo,
      @NonNull MaterialTextView cardNameLabel, @NonNull MaterialTextView cash,
      @NonNull View dividerInstallmentAmount, @NonNull View dividerTotalAmount,
      @NonNull PzPaymentOrderApprovalDynamicAddressBinding includedLayoutDeliveryAddress,
      @NonNull PzPaymentOrderApprovalAddressViewBinding includedLayoutInvoiceAddress,
      @NonNull RecyclerView installmentInformationList, @NonNull AppCompatImageView ivApproval,
      @NonNull LinearLayoutCompat layoutCardNumber, @NonNull LinearLayoutCompat layoutCouponDiscount,
      @NonNull LinearLayout layoutFollowProducts, @NonNull LinearLayoutCompat layoutMerchantDiscount,
      @NonNull ConstraintLayout layoutPaymentDetails, @NonNull LinearLayoutCompat layoutShipment,
      @NonNull LinearLayoutCompat layoutSubtotal, @NonNull LinearLayoutCompat layoutTotalAmount,
      @NonNull LinearLayoutCompat layoutUsedPointDetailsApproval,
      @NonNull LinearLayoutCompat llInsuranceInfo, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayoutCompat llOrderInformationList, @NonNull MaterialTextView navigationButtonText,
      @NonNull PayInVehicle payInVehicle, @NonNull RecyclerView paymentResultNotificationList,
      @NonNull PzPaymentPlusBannerBinding plusBadge,
      @NonNull PzPaymentItemPlusBadgeBinding plusDiscountBadge, @NonNull RecyclerView rvDiscountList,
      @NonNull RecyclerView rvPlusDiscounts, @NonNull ScrollView scrollViewApprovePage,
      @NonNull MaterialTextView tvCardNumberLabel, @NonNull AppCompatTextView tvCouponCampaignText,
      @NonNull AppCompatTextView tvCouponDiscountValue,
      @NonNull AppCompatTextView tvInsuranceInfoAmount,
      @NonNull AppCompatTextView tvInsuranceInfoText,
      @NonNull AppCompatTextView tvMerchantDiscount,
      @NonNull MaterialTextView tvOrderDetailsSent, @NonNull MaterialTextView tvOrderNumber,
      @NonNull MaterialTextView tvPaymentDetails, @NonNull AppCompatTextView tvShipmentValue,
      @NonNull AppCompatTextView tvShippingLabel, @NonNull AppCompatTextView tvStoreDiscount,
      @NonNull MaterialTextView tvSubTitle, @NonNull AppCompatTextView tvSubtotalLabel,
      @NonNull AppCompatTextView tvSubtotalValue, @NonNull MaterialTextView tvTitle,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalAmountTitle,
      @NonNull AppCompatTextView tvUsedPointDetailsApproval) {
    // Plain assignments with no checks. Non-null holds only because bind breaks out before
    // reaching the constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.agreementsLayout = agreementsLayout;
    this.appbar = appbar;
    this.arrowNextApprovalFragment = arrowNextApprovalFragment;
    this.btnBackToHomeForZipOrGarantiPay = btnBackToHomeForZipOrGarantiPay;
    this.cardLogo = cardLogo;
    this.cardNameLabel = cardNameLabel;
    this.cash = cash;
    this.dividerInstallmentAmount = dividerInstallmentAmount;
    this.dividerTotalAmount = dividerTotalAmount;
    this.includedLayoutDeliveryAddress = includedLayoutDeliveryAddress;
    this.includedLayoutInvoiceAddress = includedLayoutInvoiceAddress;
    this.installmentInformationList = installmentInformationList;
    this.ivApproval = ivApproval;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutCouponDiscount = layoutCouponDiscount;
    this.layoutFollowProducts = layoutFollowProducts;
    this.layoutMerchantDiscount = layoutMerchantDiscount;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.layoutShipment = layoutShipment;
    this.layoutSubtotal = layoutSubtotal;
    this.layoutTotalAmount = layoutTotalAmount;
    this.layoutUsedPointDetailsApproval = layoutUsedPointDetailsApproval;
    this.llInsuranceInfo = llInsuranceInfo;
    this.llOrderInfo = llOrderInfo;
    this.llOrderInformationList = llOrderInformationList;
    this.navigationButtonText = navigationButtonText;
    this.payInVehicle = payInVehicle;
    this.paymentResultNotificationList = paymentResultNotificationList;
    this.plusBadge = plusBadge;
    this.plusDiscountBadge = plusDiscountBadge;
    this.rvDiscountList = rvDiscountList;
    this.rvPlusDiscounts = rvPlusDiscounts;
    this.scrollViewApprovePage = scrollViewApprovePage;
    this.tvCardNumberLabel = tvCardNumberLabel;
    this.tvCouponCampaignText = tvCouponCampaignText;
    this.tvCouponDiscountValue = tvCouponDiscountValue;
    this.tvInsuranceInfoAmount = tvInsuranceInfoAmount;
    this.tvInsuranceInfoText = tvInsuranceInfoText;
    this.tvMerchantDiscount = tvMerchantDiscount;
    this.tvOrderDetailsSent = tvOrderDetailsSent;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvShipmentValue = tvShipmentValue;
    this.tvShippingLabel = tvShippingLabel;
    this.tvStoreDiscount = tvStoreDiscount;
    this.tvSubTitle = tvSubTitle;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvUsedPointDetailsApproval = tvUsedPointDetailsApproval;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. Fragments or activities usually hand
   * this to the framework as their content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Because no parent is given, the inflater has no
   * container from which to build layout parameters for the root element.
   */
  @NonNull
  public static PzPaymentFragmentOrderApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and parent
   * null, the addView call throws a NullPointerException.
   */
  @NonNull
  public static PzPaymentFragmentOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. bind relies on that to cast it to LinearLayout. The parent, when present,
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.pz_payment_fragment_order_approval, parent, false);
    // Attaching is done by hand after inflation instead of by the inflater. The same root view is
    // both added and bound, whatever the flag says.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails right after
    // inflation rather than later in use.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which contains every id below. The
   * lookups run in alphabetical order of field name. When several views are missing, the message
   * names the one that comes first in that order; for example, if both cardLogo and tvTitle are
   * absent, cardLogo is reported.
   */
  @NonNull
  public static PzPaymentFragmentOrderApprovalBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup; its id is reported below.
    int id;
    // A labelled block used instead of a loop or exceptions: each null result jumps past the
    // return statement to the error code after the block. That code reads id to learn which lookup
    // failed.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that could not
      // be found.
      id = R.id.agreementsLayout;
      // The generic return type is inferred from the local variable's type. A view that exists
      // under this id but has an incompatible class throws a ClassCastException at this assignment
      // instead of taking the null branch.
      LinearLayout agreementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementsLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Looked up as a plain View because it is only the root of an included layout. The typed
      // access comes from the nested binding made on the next line.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built right after the lookup and before any later ids are checked. If a later lookup
      // breaks out, this nested binding is simply discarded.
      PzToolbarBinding binding_appbar = PzToolbarBinding.bind(appbar);

      id = R.id.arrowNextApprovalFragment;
      AppCompatImageView arrowNextApprovalFragment = ViewBindings.findChildViewById(rootView, id);
      if (arrowNextApprovalFragment == null) {
        break missingId;
      }

      id = R.id.btnBackToHomeForZipOrGarantiPay;
      MaterialButton btnBackToHomeForZipOrGarantiPay = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHomeForZipOrGarantiPay == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      AppCompatImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardNameLabel;
      MaterialTextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      id = R.id.cash;
      MaterialTextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      // The two dividers are the only plain View fields. Any view class under these ids satisfies
      // the lookup.
      id = R.id.dividerInstallmentAmount;
      View dividerInstallmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividerInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.dividerTotalAmount;
      View dividerTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotalAmount == null) {
        break missingId;
      }

      id = R.id.includedLayoutDeliveryAddress;
      View includedLayoutDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutDeliveryAddress == null) {
        break missingId;
      }
      // The delivery address uses a different binding class from the invoice address below. Each
      // included layout must match the binding class that binds it.
      PzPaymentOrderApprovalDynamicAddressBinding binding_includedLayoutDeliveryAddress = PzPaymentOrderApprovalDynamicAddressBinding.bind(includedLayoutDeliveryAddress);

      id = R.id.includedLayoutInvoiceAddress;
      View includedLayoutInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutInvoiceAddress == null) {
        break missingId;
      }
      // The invoice address is bound as a PzPaymentOrderApprovalAddressViewBinding, a different
      // type from the delivery address's binding just above.
      PzPaymentOrderApprovalAddressViewBinding binding_includedLayoutInvoiceAddress = PzPaymentOrderApprovalAddressViewBinding.bind(includedLayoutInvoiceAddress);

      id = R.id.installmentInformationList;
      RecyclerView installmentInformationList = ViewBindings.findChildViewById(rootView, id);
      if (installmentInformationList == null) {
        break missingId;
      }

      id = R.id.ivApproval;
      AppCompatImageView ivApproval = ViewBindings.findChildViewById(rootView, id);
      if (ivApproval == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      LinearLayoutCompat layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layoutCouponDiscount;
      LinearLayoutCompat layoutCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponDiscount == null) {
        break missingId;
      }

      id = R.id.layoutFollowProducts;
      LinearLayout layoutFollowProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowProducts == null) {
        break missingId;
      }

      id = R.id.layoutMerchantDiscount;
      LinearLayoutCompat layoutMerchantDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantDiscount == null) {
        break missingId;
      }

      id = R.id.layoutPaymentDetails;
      ConstraintLayout layoutPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      id = R.id.layoutShipment;
      LinearLayoutCompat layoutShipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipment == null) {
        break missingId;
      }

      id = R.id.layoutSubtotal;
      LinearLayoutCompat layoutSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtotal == null) {
        break missingId;
      }

      id = R.id.layoutTotalAmount;
      LinearLayoutCompat layoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.layoutUsedPointDetailsApproval;
      LinearLayoutCompat layoutUsedPointDetailsApproval = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsedPointDetailsApproval == null) {
        break missingId;
      }

      id = R.id.llInsuranceInfo;
      LinearLayoutCompat llInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.llOrderInfo;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.llOrderInformationList;
      LinearLayoutCompat llOrderInformationList = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInformationList == null) {
        break missingId;
      }

      id = R.id.navigationButtonText;
      MaterialTextView navigationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtonText == null) {
        break missingId;
      }

      // The custom PayInVehicle type must be the actual class, or a subclass, of the view under
      // this id in the layout.
      id = R.id.payInVehicle;
      PayInVehicle payInVehicle = ViewBindings.findChildViewById(rootView, id);
      if (payInVehicle == null) {
        break missingId;
      }

      id = R.id.paymentResultNotificationList;
      RecyclerView paymentResultNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (paymentResultNotificationList == null) {
        break missingId;
      }

      id = R.id.plusBadge;
      View plusBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge == null) {
        break missingId;
      }
      // Both plus views are included layouts bound one after the other. Each gets its own binding
      // object from the view found under its own id.
      PzPaymentPlusBannerBinding binding_plusBadge = PzPaymentPlusBannerBinding.bind(plusBadge);

      id = R.id.plusDiscountBadge;
      View plusDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusDiscountBadge == null) {
        break missingId;
      }
      // The discount badge's root view is bound with PzPaymentItemPlusBadgeBinding, a different
      // class from the banner above.
      PzPaymentItemPlusBadgeBinding binding_plusDiscountBadge = PzPaymentItemPlusBadgeBinding.bind(plusDiscountBadge);

      id = R.id.rvDiscountList;
      RecyclerView rvDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountList == null) {
        break missingId;
      }

      id = R.id.rvPlusDiscounts;
      RecyclerView rvPlusDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvPlusDiscounts == null) {
        break missingId;
      }

      // The scroll view is one of the looked-up descendants, not the root: findChildViewById
      // searches below rootView, and the root itself is the LinearLayout.
      id = R.id.scrollViewApprovePage;
      ScrollView scrollViewApprovePage = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewApprovePage == null) {
        break missingId;
      }

      id = R.id.tvCardNumberLabel;
      MaterialTextView tvCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvCouponCampaignText;
      AppCompatTextView tvCouponCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCampaignText == null) {
        break missingId;
      }

      id = R.id.tvCouponDiscountValue;
      AppCompatTextView tvCouponDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvInsuranceInfoAmount;
      AppCompatTextView tvInsuranceInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInfoAmount == null) {
        break missingId;
      }

      id = R.id.tvInsuranceInfoText;
      AppCompatTextView tvInsuranceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInfoText == null) {
        break missingId;
      }

      id = R.id.tvMerchantDiscount;
      AppCompatTextView tvMerchantDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDiscount == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailsSent;
      MaterialTextView tvOrderDetailsSent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsSent == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      MaterialTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetails;
      MaterialTextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvShipmentValue;
      AppCompatTextView tvShipmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentValue == null) {
        break missingId;
      }

      id = R.id.tvShippingLabel;
      AppCompatTextView tvShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreDiscount;
      AppCompatTextView tvStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDiscount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtotalLabel;
      AppCompatTextView tvSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      AppCompatTextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      AppCompatTextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      // Last required id. Passing this check means all lookups succeeded, and the constructor call
      // below is the only way out of the block that returns normally.
      id = R.id.tvUsedPointDetailsApproval;
      AppCompatTextView tvUsedPointDetailsApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPointDetailsApproval == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. So if the root is not a
      // LinearLayout, that ClassCastException surfaces only once every id lookup has succeeded.
      return new PzPaymentFragmentOrderApprovalBinding((LinearLayout) rootView, agreementsLayout,
          binding_appbar, arrowNextApprovalFragment, btnBackToHomeForZipOrGarantiPay, cardLogo,
          cardNameLabel, cash, dividerInstallmentAmount, dividerTotalAmount,
          binding_includedLayoutDeliveryAddress, binding_includedLayoutInvoiceAddress,
          installmentInformationList, ivApproval, layoutCardNumber, layoutCouponDiscount,
          layoutFollowProducts, layoutMerchantDiscount, layoutPaymentDetails, layoutShipment,
          layoutSubtotal, layoutTotalAmount, layoutUsedPointDetailsApproval, llInsuranceInfo,
          llOrderInfo, llOrderInformationList, navigationButtonText, payInVehicle,
          paymentResultNotificationList, binding_plusBadge, binding_plusDiscountBadge, rvDiscountList,
          rvPlusDiscounts, scrollViewApprovePage, tvCardNumberLabel, tvCouponCampaignText,
          tvCouponDiscountValue, tvInsuranceInfoAmount, tvInsuranceInfoText, tvMerchantDiscount,
          tvOrderDetailsSent, tvOrderNumber, tvPaymentDetails, tvShipmentValue, tvShippingLabel,
          tvStoreDiscount, tvSubTitle, tvSubtotalLabel, tvSubtotalValue, tvTitle, tvTotalAmount,
          tvTotalAmountTitle, tvUsedPointDetailsApproval);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName turns it
    // into the package:type/entry form, such as one ending in id/cardLogo, which is easier to
    // trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException whose message names the resource. The caller gets no
    // partial binding, and any nested bindings made before the failure are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
