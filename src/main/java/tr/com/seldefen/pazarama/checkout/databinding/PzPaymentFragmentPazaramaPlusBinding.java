/*
 * Gives typed, final fields for each view of the checkout payment screen layout, so callers reach
 * views without repeated id lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind on a root that is already
 * inflated. bind finds each required child by id and wraps the two included sub-layouts in their
 * own binding objects. It builds the object through the private constructor only when every lookup
 * succeeds, and otherwise throws, naming the first id that was not found. Nothing is reassigned
 * after bind returns.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.checkout.components.BottomPaymentDetailsLayout;
import tr.com.seldefen.pazarama.components.cardHiddenView.PaymentCardView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzPaymentFragmentPazaramaPlusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in expandableLayout, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final BottomPaymentDetailsLayout rootView;

  @NonNull
  public final LinearLayout agreementsLayout;

  /**
   * Holds a nested binding for an included toolbar layout rather than a View, so the toolbar's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final AppCompatButton btnAddCouponCode;

  @NonNull
  public final PaymentCardView cardLayout;

  @NonNull
  public final MaterialCheckBox cbAgreement;

  @NonNull
  public final RelativeLayout cbAgreementLayout;

  @NonNull
  public final AppCompatTextView cbAgreementText;

  @NonNull
  public final MaterialRadioButton cbInstallment;

  @NonNull
  public final ConstraintLayout clAddedCouponCode;

  /**
   * Filled by bind from the root itself rather than by an id lookup, so expandableLayout ==
   * getRoot() holds for every instance.
   */
  @NonNull
  public final BottomPaymentDetailsLayout expandableLayout;

  @NonNull
  public final AppCompatImageView ivCancelCoupon;

  @NonNull
  public final AppCompatImageView ivPaymentObligationInfo;

  /**
   * Nested binding built from the root view of the included billing address item; its inner views
   * are reached through it.
   */
  @NonNull
  public final PzPaymentAddressItemViewBinding layoutBillingAddress;

  @NonNull
  public final LinearLayoutCompat llBillingAddress;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final LinearLayout llInstallment;

  @NonNull
  public final LinearLayout llPaymentObligationInfo;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvContractForms;

  @NonNull
  public final AppCompatTextView tvCouponCode;

  @NonNull
  public final MaterialTextView tvInstallmentAmount;

  @NonNull
  public final MaterialTextView tvInstallmentText;

  @NonNull
  public final MaterialTextView tvInvoiceAddress;

  @NonNull
  public final MaterialTextView tvPayWithOtherCardOrSavedCard;

  @NonNull
  public final MaterialTextView tvPaymentInfo;

  @NonNull
  public final AppCompatTextView tvPaymentObligationInfo;

  @NonNull
  public final AppCompatTextView tvPazaramaPlusInformation;

  @NonNull
  public final AppCompatTextView tvPazaramaPlusInformation2;

  @NonNull
  public final AppCompatTextView tvPazaramaPlusTitle;

  @NonNull
  public final WebView wvPlusPayment;

  /**
   * Private so that only bind can create instances, and bind calls it only after every lookup has
   * returned non-null.
   */
  private PzPaymentFragmentPazaramaPlusBinding(@NonNull BottomPaymentDetailsLayout rootView,
      @NonNull LinearLayout agreementsLayout, @NonNull PzToolbarAccountCommonBinding appbar,
      @NonNull AppCompatButton btnAddCouponCode, @NonNull PaymentCardView cardLayout,
      @NonNull MaterialCheckBox cbAgreement, @NonNull RelativeLayout cbAgreementLayout,
      @NonNull AppCompatTextView cbAgreementText, @NonNull MaterialRadioButton cbInstallment,
      @NonNull ConstraintLayout clAddedCouponCode, @NonNull BottomPaymentDetailsLayout expandableLayout,
      @NonNull AppCompatImageView ivCancelCoupon,
      @NonNull AppCompatImageView ivPaymentObligationInfo,
      @NonNull PzPaymentAddressItemViewBinding layoutBillingAddress,
      @NonNull LinearLayoutCompat llBillingAddress, @NonNull LinearLayout llCouponCode,
      @NonNull LinearLayout llInstallment, @NonNull LinearLayout llPaymentObligationInfo,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvContractForms,
      @NonNull AppCompatTextView tvCouponCode, @NonNull MaterialTextView tvInstallmentAmount,
      @NonNull MaterialTextView tvInstallmentText, @NonNull MaterialTextView tvInvoiceAddress,
      @NonNull MaterialTextView tvPayWithOtherCardOrSavedCard,
      @NonNull MaterialTextView tvPaymentInfo,
      @NonNull AppCompatTextView tvPaymentObligationInfo,
      @NonNull AppCompatTextView tvPazaramaPlusInformation,
      @NonNull AppCompatTextView tvPazaramaPlusInformation2,
      @NonNull AppCompatTextView tvPazaramaPlusTitle, @NonNull WebView wvPlusPayment) {
    this.rootView = rootView;
    this.agreementsLayout = agreementsLayout;
    this.appbar = appbar;
    this.btnAddCouponCode = btnAddCouponCode;
    this.cardLayout = cardLayout;
    this.cbAgreement = cbAgreement;
    this.cbAgreementLayout = cbAgreementLayout;
    this.cbAgreementText = cbAgreementText;
    this.cbInstallment = cbInstallment;
    this.clAddedCouponCode = clAddedCouponCode;
    this.expandableLayout = expandableLayout;
    this.ivCancelCoupon = ivCancelCoupon;
    this.ivPaymentObligationInfo = ivPaymentObligationInfo;
    this.layoutBillingAddress = layoutBillingAddress;
    this.llBillingAddress = llBillingAddress;
    this.llCouponCode = llCouponCode;
    this.llInstallment = llInstallment;
    this.llPaymentObligationInfo = llPaymentObligationInfo;
    this.tvCode = tvCode;
    this.tvContractForms = tvContractForms;
    this.tvCouponCode = tvCouponCode;
    this.tvInstallmentAmount = tvInstallmentAmount;
    this.tvInstallmentText = tvInstallmentText;
    this.tvInvoiceAddress = tvInvoiceAddress;
    this.tvPayWithOtherCardOrSavedCard = tvPayWithOtherCardOrSavedCard;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPaymentObligationInfo = tvPaymentObligationInfo;
    this.tvPazaramaPlusInformation = tvPazaramaPlusInformation;
    this.tvPazaramaPlusInformation2 = tvPazaramaPlusInformation2;
    this.tvPazaramaPlusTitle = tvPazaramaPlusTitle;
    this.wvPlusPayment = wvPlusPayment;
  }

  @Override
  @NonNull
  public BottomPaymentDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentFragmentPazaramaPlusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root element are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentFragmentPazaramaPlusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attachment
    // stays false here because attaching through inflate would return the parent instead of the
    // new root that bind needs.
    View root = inflater.inflate(R.layout.pz_payment_fragment_pazarama_plus, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, for example one that a fragment has already
   * inflated itself.
   */
  @NonNull
  public static PzPaymentFragmentPazaramaPlusBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out with its id for the error message.
    int id;
    // The return at the end of this labeled block is the only normal exit; every break lands on
    // the error code below, with id still holding the value from the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of id name, and only the first missing one is reported;
      // for example, if both cbAgreement and tvCode are absent, the message names cbAgreement.
      id = R.id.agreementsLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when nothing matches.
      LinearLayout agreementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementsLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Looked up as a plain View because it is the root of an include; its exact type is left to
      // the nested binding.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and can throw its own missing-view error
      // even though appbar itself was found.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.btnAddCouponCode;
      AppCompatButton btnAddCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCouponCode == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      PaymentCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      MaterialCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbAgreementLayout;
      RelativeLayout cbAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementLayout == null) {
        break missingId;
      }

      id = R.id.cbAgreementText;
      AppCompatTextView cbAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementText == null) {
        break missingId;
      }

      id = R.id.cbInstallment;
      MaterialRadioButton cbInstallment = ViewBindings.findChildViewById(rootView, id);
      if (cbInstallment == null) {
        break missingId;
      }

      id = R.id.clAddedCouponCode;
      ConstraintLayout clAddedCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (clAddedCouponCode == null) {
        break missingId;
      }

      // No lookup is made here, so id still holds clAddedCouponCode's value. The cast throws
      // ClassCastException, not the missing-view error, if the root is not a
      // BottomPaymentDetailsLayout.
      BottomPaymentDetailsLayout expandableLayout = (BottomPaymentDetailsLayout) rootView;

      id = R.id.ivCancelCoupon;
      AppCompatImageView ivCancelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCoupon == null) {
        break missingId;
      }

      id = R.id.ivPaymentObligationInfo;
      AppCompatImageView ivPaymentObligationInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentObligationInfo == null) {
        break missingId;
      }

      id = R.id.layoutBillingAddress;
      // Same pattern as appbar: the include's root is found as a View first, and its contents are
      // validated by the nested binding.
      View layoutBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingAddress == null) {
        break missingId;
      }
      // Can throw from inside the address item binding if one of that layout's children is
      // missing.
      PzPaymentAddressItemViewBinding binding_layoutBillingAddress = PzPaymentAddressItemViewBinding.bind(layoutBillingAddress);

      id = R.id.llBillingAddress;
      LinearLayoutCompat llBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBillingAddress == null) {
        break missingId;
      }

      id = R.id.llCouponCode;
      LinearLayout llCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCode == null) {
        break missingId;
      }

      id = R.id.llInstallment;
      LinearLayout llInstallment = ViewBindings.findChildViewById(rootView, id);
      if (llInstallment == null) {
        break missingId;
      }

      id = R.id.llPaymentObligationInfo;
      LinearLayout llPaymentObligationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentObligationInfo == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContractForms;
      AppCompatTextView tvContractForms = ViewBindings.findChildViewById(rootView, id);
      if (tvContractForms == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      AppCompatTextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvInstallmentAmount;
      MaterialTextView tvInstallmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.tvInstallmentText;
      MaterialTextView tvInstallmentText = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentText == null) {
        break missingId;
      }

      id = R.id.tvInvoiceAddress;
      MaterialTextView tvInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.tvPayWithOtherCardOrSavedCard;
      MaterialTextView tvPayWithOtherCardOrSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithOtherCardOrSavedCard == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      MaterialTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentObligationInfo;
      AppCompatTextView tvPaymentObligationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentObligationInfo == null) {
        break missingId;
      }

      id = R.id.tvPazaramaPlusInformation;
      AppCompatTextView tvPazaramaPlusInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPazaramaPlusInformation == null) {
        break missingId;
      }

      id = R.id.tvPazaramaPlusInformation2;
      AppCompatTextView tvPazaramaPlusInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPazaramaPlusInformation2 == null) {
        break missingId;
      }

      id = R.id.tvPazaramaPlusTitle;
      AppCompatTextView tvPazaramaPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPazaramaPlusTitle == null) {
        break missingId;
      }

      id = R.id.wvPlusPayment;
      WebView wvPlusPayment = ViewBindings.findChildViewById(rootView, id);
      if (wvPlusPayment == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; this cast cannot fail here, because
      // the same cast already succeeded above.
      return new PzPaymentFragmentPazaramaPlusBinding((BottomPaymentDetailsLayout) rootView,
          agreementsLayout, binding_appbar, btnAddCouponCode, cardLayout, cbAgreement,
          cbAgreementLayout, cbAgreementText, cbInstallment, clAddedCouponCode, expandableLayout,
          ivCancelCoupon, ivPaymentObligationInfo, binding_layoutBillingAddress, llBillingAddress,
          llCouponCode, llInstallment, llPaymentObligationInfo, tvCode, tvContractForms,
          tvCouponCode, tvInstallmentAmount, tvInstallmentText, tvInvoiceAddress,
          tvPayWithOtherCardOrSavedCard, tvPaymentInfo, tvPaymentObligationInfo,
          tvPazaramaPlusInformation, tvPazaramaPlusInformation2, tvPazaramaPlusTitle, wvPlusPayment);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
