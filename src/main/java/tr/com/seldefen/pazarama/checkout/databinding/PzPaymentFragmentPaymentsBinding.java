/*
 * Binds the checkout payments screen's view tree to typed fields so callers can reach each child
 * view without looking it up by id. Control runs inflate, then bind, then the private constructor:
 * inflate builds the hierarchy from the layout resource and may attach it to a parent, bind finds
 * every required child by id, and the constructor stores the results. Each field is final and set
 * once, so a binding instance is a fixed snapshot of one inflated tree. A missing child stops bind
 * with an exception that names the missing resource, so no partly filled binding is ever returned.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.checkout.components.PaymentAddressSelectionView;
import tr.com.seldefen.pazarama.checkout.components.market.BankProvisionInfoView;
import tr.com.seldefen.pazarama.checkout.components.market.MarketDeliveryPreferencesView;
import tr.com.seldefen.pazarama.components.PayInVehicle;

/**
 * Holds one final reference per bound child view plus the root. Every reference is non-null once
 * an instance exists, because the only path to the constructor runs through the null checks in
 * bind.
 */
public final class PzPaymentFragmentPaymentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type before building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementsLayout;

  @NonNull
  public final BankProvisionInfoView bankProvisionInfoView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDeliveryProductsContainer;

  @NonNull
  public final View dividerPaymentAddressSelectionView;

  @NonNull
  public final View dividerPaymentTypeList;

  @NonNull
  public final AppCompatImageView expandImage;

  @NonNull
  public final FrameLayout flCardInfoContainer;

  @NonNull
  public final AppCompatImageView ivPaymentObligationInfo;

  /**
   * The checkbox, its RelativeLayout container and its text view are separate fields, so a caller
   * can toggle, hide or restyle each one independently; the paymentCommunicationAgreement trio
   * below follows the same pattern.
   */
  @NonNull
  public final MaterialCheckBox kvkkAgreement;

  @NonNull
  public final RelativeLayout kvkkAgreementLayout;

  @NonNull
  public final AppCompatTextView kvkkAgreementText;

  @NonNull
  public final LinearLayoutCompat llAgreementLayout;

  @NonNull
  public final LinearLayoutCompat llCardInfoContainer;

  @NonNull
  public final LinearLayoutCompat llDeliveryProductsContainer;

  @NonNull
  public final LinearLayoutCompat llPaymentObligationInfo;

  @NonNull
  public final LinearLayoutCompat llViewAllDeliveryProducts;

  @NonNull
  public final LinearLayoutCompat marketDeliveryPreferencesContainer;

  @NonNull
  public final MarketDeliveryPreferencesView marketDeliveryPreferencesView;

  @NonNull
  public final PayInVehicle payInVehicle;

  @NonNull
  public final PaymentAddressSelectionView paymentAddressSelectionView;

  @NonNull
  public final MaterialCheckBox paymentCommunicationAgreement;

  @NonNull
  public final RelativeLayout paymentCommunicationAgreementLayout;

  @NonNull
  public final AppCompatTextView paymentCommunicationAgreementText;

  /**
   * All four RecyclerViews are bound bare; adapters and layout managers must be set by the caller
   * before any of these lists shows items.
   */
  @NonNull
  public final RecyclerView rvCheckoutBanners;

  @NonNull
  public final RecyclerView rvConfirmationList;

  @NonNull
  public final RecyclerView rvDeliveryProducts;

  @NonNull
  public final RecyclerView rvPaymentTypeList;

  @NonNull
  public final AppCompatTextView tvContractForms;

  @NonNull
  public final AppCompatTextView tvDeliveryProductsTitle;

  @NonNull
  public final AppCompatTextView tvPaymentObligationInfo;

  @NonNull
  public final MaterialTextView tvViewAllDeliveryProducts;

  /**
   * Private so that bind is the only way to create an instance. The parameter order must match the
   * argument order of the call at the end of bind. Because the fields share types, a swapped pair
   * of View or RecyclerView arguments would still compile but would wire the wrong widget.
   */
  private PzPaymentFragmentPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementsLayout,
      @NonNull BankProvisionInfoView bankProvisionInfoView, @NonNull View divider,
      @NonNull View dividerDeliveryProductsContainer,
      @NonNull View dividerPaymentAddressSelectionView, @NonNull View dividerPaymentTypeList,
      @NonNull AppCompatImageView expandImage, @NonNull FrameLayout flCardInfoContainer,
      @NonNull AppCompatImageView ivPaymentObligationInfo, @NonNull MaterialCheckBox kvkkAgreement,
      @NonNull RelativeLayout kvkkAgreementLayout, @NonNull AppCompatTextView kvkkAgreementText,
      @NonNull LinearLayoutCompat llAgreementLayout,
      @NonNull LinearLayoutCompat llCardInfoContainer,
      @NonNull LinearLayoutCompat llDeliveryProductsContainer,
      @NonNull LinearLayoutCompat llPaymentObligationInfo,
      @NonNull LinearLayoutCompat llViewAllDeliveryProducts,
      @NonNull LinearLayoutCompat marketDeliveryPreferencesContainer,
      @NonNull MarketDeliveryPreferencesView marketDeliveryPreferencesView,
      @NonNull PayInVehicle payInVehicle,
      @NonNull PaymentAddressSelectionView paymentAddressSelectionView,
      @NonNull MaterialCheckBox paymentCommunicationAgreement,
      @NonNull RelativeLayout paymentCommunicationAgreementLayout,
      @NonNull AppCompatTextView paymentCommunicationAgreementText,
      @NonNull RecyclerView rvCheckoutBanners,
      @NonNull RecyclerView rvConfirmationList, @NonNull RecyclerView rvDeliveryProducts,
      @NonNull RecyclerView rvPaymentTypeList, @NonNull AppCompatTextView tvContractForms,
      @NonNull AppCompatTextView tvDeliveryProductsTitle,
      @NonNull AppCompatTextView tvPaymentObligationInfo,
      @NonNull MaterialTextView tvViewAllDeliveryProducts) {
    // Plain field stores with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.agreementsLayout = agreementsLayout;
    this.bankProvisionInfoView = bankProvisionInfoView;
    this.divider = divider;
    this.dividerDeliveryProductsContainer = dividerDeliveryProductsContainer;
    this.dividerPaymentAddressSelectionView = dividerPaymentAddressSelectionView;
    this.dividerPaymentTypeList = dividerPaymentTypeList;
    this.expandImage = expandImage;
    this.flCardInfoContainer = flCardInfoContainer;
    this.ivPaymentObligationInfo = ivPaymentObligationInfo;
    this.kvkkAgreement = kvkkAgreement;
    this.kvkkAgreementLayout = kvkkAgreementLayout;
    this.kvkkAgreementText = kvkkAgreementText;
    this.llAgreementLayout = llAgreementLayout;
    this.llCardInfoContainer = llCardInfoContainer;
    this.llDeliveryProductsContainer = llDeliveryProductsContainer;
    this.llPaymentObligationInfo = llPaymentObligationInfo;
    this.llViewAllDeliveryProducts = llViewAllDeliveryProducts;
    this.marketDeliveryPreferencesContainer = marketDeliveryPreferencesContainer;
    this.marketDeliveryPreferencesView = marketDeliveryPreferencesView;
    this.payInVehicle = payInVehicle;
    this.paymentAddressSelectionView = paymentAddressSelectionView;
    this.paymentCommunicationAgreement = paymentCommunicationAgreement;
    this.paymentCommunicationAgreementLayout = paymentCommunicationAgreementLayout;
    this.paymentCommunicationAgreementText = paymentCommunicationAgreementText;
    this.rvCheckoutBanners = rvCheckoutBanners;
    this.rvConfirmationList = rvConfirmationList;
    this.rvDeliveryProducts = rvDeliveryProducts;
    this.rvPaymentTypeList = rvPaymentTypeList;
    this.tvContractForms = tvContractForms;
    this.tvDeliveryProductsTitle = tvDeliveryProductsTitle;
    this.tvPaymentObligationInfo = tvPaymentObligationInfo;
    this.tvViewAllDeliveryProducts = tvViewAllDeliveryProducts;
  }

  /**
   * Returns the same ConstraintLayout passed in at construction, the top of the inflated tree, for
   * a host to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, LayoutInflater cannot resolve the root
   * element's layout_* attributes, so the root gets default layout params until something adds it
   * to a container.
   */
  @NonNull
  public static PzPaymentFragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root that fit that parent
   * type. When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static PzPaymentFragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the inflated root, and bind would then search the wrong view. Attaching manually in the
    // next step keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.pz_payment_fragment_payments, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing child, the root
      // stays attached to parent.
      parent.addView(root);
    }
    // The binding is built from the root returned by the inflater, so its fields point into
    // exactly the tree that was just created or attached.
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, for example one a fragment already holds. Ids are checked
   * in a fixed order and the first one not found decides the error. The cast of rootView to
   * ConstraintLayout happens only after every lookup succeeds, so a non-ConstraintLayout root
   * still fails on a missing child first. If all children are present, it fails there with a
   * ClassCastException.
   */
  @NonNull
  public static PzPaymentFragmentPaymentsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // The labeled block works as a single exit: every failed lookup breaks to the code after it,
    // and only a full run reaches the return inside.
    missingId: {
      id = R.id.agreementsLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup. Its generic result is assigned straight to the
      // declared type, so a view found with this id but of a different class fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout agreementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementsLayout == null) {
        break missingId;
      }

      id = R.id.bankProvisionInfoView;
      BankProvisionInfoView bankProvisionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bankProvisionInfoView == null) {
        break missingId;
      }

      // Any view type is accepted for the dividers, so only the presence of the id is checked for
      // these four.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerDeliveryProductsContainer;
      View dividerDeliveryProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeliveryProductsContainer == null) {
        break missingId;
      }

      id = R.id.dividerPaymentAddressSelectionView;
      View dividerPaymentAddressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (dividerPaymentAddressSelectionView == null) {
        break missingId;
      }

      id = R.id.dividerPaymentTypeList;
      View dividerPaymentTypeList = ViewBindings.findChildViewById(rootView, id);
      if (dividerPaymentTypeList == null) {
        break missingId;
      }

      id = R.id.expandImage;
      AppCompatImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.flCardInfoContainer;
      FrameLayout flCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.ivPaymentObligationInfo;
      AppCompatImageView ivPaymentObligationInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentObligationInfo == null) {
        break missingId;
      }

      // If this lookup returns null, id still holds R.id.kvkkAgreement. The break skips every
      // later lookup, and the message built below ends with the entry name kvkkAgreement.
      id = R.id.kvkkAgreement;
      MaterialCheckBox kvkkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (kvkkAgreement == null) {
        break missingId;
      }

      id = R.id.kvkkAgreementLayout;
      RelativeLayout kvkkAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (kvkkAgreementLayout == null) {
        break missingId;
      }

      id = R.id.kvkkAgreementText;
      AppCompatTextView kvkkAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (kvkkAgreementText == null) {
        break missingId;
      }

      id = R.id.llAgreementLayout;
      LinearLayoutCompat llAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementLayout == null) {
        break missingId;
      }

      id = R.id.llCardInfoContainer;
      LinearLayoutCompat llCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.llDeliveryProductsContainer;
      LinearLayoutCompat llDeliveryProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryProductsContainer == null) {
        break missingId;
      }

      id = R.id.llPaymentObligationInfo;
      LinearLayoutCompat llPaymentObligationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentObligationInfo == null) {
        break missingId;
      }

      id = R.id.llViewAllDeliveryProducts;
      LinearLayoutCompat llViewAllDeliveryProducts = ViewBindings.findChildViewById(rootView, id);
      if (llViewAllDeliveryProducts == null) {
        break missingId;
      }

      // The container and the MarketDeliveryPreferencesView it presumably wraps are looked up
      // separately from rootView, so each id must exist somewhere under the root, whatever their
      // nesting.
      id = R.id.marketDeliveryPreferencesContainer;
      LinearLayoutCompat marketDeliveryPreferencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketDeliveryPreferencesContainer == null) {
        break missingId;
      }

      id = R.id.marketDeliveryPreferencesView;
      MarketDeliveryPreferencesView marketDeliveryPreferencesView = ViewBindings.findChildViewById(rootView, id);
      if (marketDeliveryPreferencesView == null) {
        break missingId;
      }

      // Custom view types from other packages are matched the same way. The id must be on a view
      // whose class is PayInVehicle or a subclass of it.
      id = R.id.payInVehicle;
      PayInVehicle payInVehicle = ViewBindings.findChildViewById(rootView, id);
      if (payInVehicle == null) {
        break missingId;
      }

      id = R.id.paymentAddressSelectionView;
      PaymentAddressSelectionView paymentAddressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressSelectionView == null) {
        break missingId;
      }

      id = R.id.paymentCommunicationAgreement;
      MaterialCheckBox paymentCommunicationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentCommunicationAgreement == null) {
        break missingId;
      }

      id = R.id.paymentCommunicationAgreementLayout;
      RelativeLayout paymentCommunicationAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCommunicationAgreementLayout == null) {
        break missingId;
      }

      id = R.id.paymentCommunicationAgreementText;
      AppCompatTextView paymentCommunicationAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCommunicationAgreementText == null) {
        break missingId;
      }

      // The four RecyclerView lookups share one type, so a swapped id in the layout would bind the
      // wrong list with no error.
      id = R.id.rvCheckoutBanners;
      RecyclerView rvCheckoutBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutBanners == null) {
        break missingId;
      }

      id = R.id.rvConfirmationList;
      RecyclerView rvConfirmationList = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmationList == null) {
        break missingId;
      }

      id = R.id.rvDeliveryProducts;
      RecyclerView rvDeliveryProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryProducts == null) {
        break missingId;
      }

      id = R.id.rvPaymentTypeList;
      RecyclerView rvPaymentTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypeList == null) {
        break missingId;
      }

      id = R.id.tvContractForms;
      AppCompatTextView tvContractForms = ViewBindings.findChildViewById(rootView, id);
      if (tvContractForms == null) {
        break missingId;
      }

      id = R.id.tvDeliveryProductsTitle;
      AppCompatTextView tvDeliveryProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryProductsTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentObligationInfo;
      AppCompatTextView tvPaymentObligationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentObligationInfo == null) {
        break missingId;
      }

      // This is the last required child. Passing this check means all thirty-two lookups
      // succeeded.
      id = R.id.tvViewAllDeliveryProducts;
      MaterialTextView tvViewAllDeliveryProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllDeliveryProducts == null) {
        break missingId;
      }

      // Only reached when no break fired. The root cast and the thirty-three arguments are taken
      // in constructor order.
      return new PzPaymentFragmentPaymentsBinding((ConstraintLayout) rootView, agreementsLayout,
          bankProvisionInfoView, divider, dividerDeliveryProductsContainer,
          dividerPaymentAddressSelectionView, dividerPaymentTypeList, expandImage,
          flCardInfoContainer, ivPaymentObligationInfo, kvkkAgreement, kvkkAgreementLayout,
          kvkkAgreementText, llAgreementLayout, llCardInfoContainer, llDeliveryProductsContainer,
          llPaymentObligationInfo, llViewAllDeliveryProducts, marketDeliveryPreferencesContainer,
          marketDeliveryPreferencesView, payInVehicle, paymentAddressSelectionView,
          paymentCommunicationAgreement, paymentCommunicationAgreementLayout,
          paymentCommunicationAgreementText, rvCheckoutBanners, rvConfirmationList,
          rvDeliveryProducts, rvPaymentTypeList, tvContractForms, tvDeliveryProductsTitle,
          tvPaymentObligationInfo, tvViewAllDeliveryProducts);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry, so the
    // message shows something like …:id/rvPaymentTypeList instead of a bare integer. If the id is
    // not found in the resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers of bind and
    // inflate are not forced to handle it. It is meant to surface a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
