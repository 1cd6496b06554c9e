/*
 * Gives typed access to the views of the pz_plus_manage_fragment layout, so callers use fields
 * instead of repeated id lookups. inflate builds the view tree from the layout and passes its root
 * to bind. bind finds each required child by id, wraps the appbar child in its own toolbar
 * binding, and calls the private constructor only when every lookup succeeds. When a view is
 * missing, binding stops with a NullPointerException naming that resource id. All fields are final
 * and set once, so a binding keeps pointing at the view tree it was built from.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;
import tr.com.seldefen.pazarama.resources.databinding.PzPlusToolbarTitleBinding;

public final class PzPlusManageFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementTv;

  @NonNull
  public final LinearLayout agrementLl;

  /**
   * Holds a nested binding rather than a View. Reach the toolbar's views through this object, and
   * its container through appbar.getRoot().
   */
  @NonNull
  public final PzPlusToolbarTitleBinding appbar;

  @NonNull
  public final ConstraintLayout billsCl;

  @NonNull
  public final AppCompatButton btnAddCouponCode;

  @NonNull
  public final ConstraintLayout cardInfoMessage;

  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final MaterialTextView cardNameLabel;

  @NonNull
  public final MaterialTextView cardNumberLabel;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCardLayout;

  @NonNull
  public final ConstraintLayout clCardLayoutHeader;

  @NonNull
  public final LinearLayout customerLl;

  @NonNull
  public final AppCompatTextView customerTv;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final AppCompatImageView ivCardBrand;

  @NonNull
  public final AppCompatImageView ivCardLogo;

  @NonNull
  public final AppCompatImageView ivCouponAdvantage;

  @NonNull
  public final TextView latesText;

  @NonNull
  public final LinearLayoutCompat layoutCardNumber;

  @NonNull
  public final LinearLayout llAddedCouponCode;

  @NonNull
  public final LinearLayout llCouponAdvantage;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final AppCompatButton memberCancelButton;

  @NonNull
  public final TextView membershipDes;

  @NonNull
  public final LinearLayout membershipInfo;

  @NonNull
  public final RelativeLayout membershipInfoRl;

  @NonNull
  public final TextView membershipInfoRlText;

  @NonNull
  public final TextView membershipTitle;

  @NonNull
  public final AppCompatButton payNowButton;

  @NonNull
  public final RelativeLayout payNowRl;

  @NonNull
  public final AppCompatButton planChangeButton;

  @NonNull
  public final AppCompatButton plusBack;

  @NonNull
  public final TextView plusMemberTitle;

  @NonNull
  public final LinearLayout questionLl;

  @NonNull
  public final AppCompatTextView questionTv;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView showMessage;

  @NonNull
  public final MaterialTextView tvAddCard;

  @NonNull
  public final MaterialTextView tvBankCreditCard;

  @NonNull
  public final AppCompatTextView tvChangeCard;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvCouponAdvantage;

  @NonNull
  public final TextView tvCouponAdvantageTitle;

  @NonNull
  public final AppCompatTextView tvCouponCode;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvPaymentInformationText;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * Many parameters share a type, such as the TextView and AppCompatButton groups. Swapping two
   * arguments in the bind call would still compile but would wire a field to the wrong view, so
   * argument order must match this parameter list exactly.
   */
  private PzPlusManageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementTv, @NonNull LinearLayout agrementLl,
      @NonNull PzPlusToolbarTitleBinding appbar, @NonNull ConstraintLayout billsCl,
      @NonNull AppCompatButton btnAddCouponCode, @NonNull ConstraintLayout cardInfoMessage,
      @NonNull LinearLayout cardLl, @NonNull MaterialTextView cardNameLabel,
      @NonNull MaterialTextView cardNumberLabel, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clCardLayout, @NonNull ConstraintLayout clCardLayoutHeader,
      @NonNull LinearLayout customerLl, @NonNull AppCompatTextView customerTv,
      @NonNull AppCompatImageView icInfo, @NonNull TextView infoTitle,
      @NonNull AppCompatImageView ivCardBrand, @NonNull AppCompatImageView ivCardLogo,
      @NonNull AppCompatImageView ivCouponAdvantage, @NonNull TextView latesText,
      @NonNull LinearLayoutCompat layoutCardNumber, @NonNull LinearLayout llAddedCouponCode,
      @NonNull LinearLayout llCouponAdvantage, @NonNull LinearLayout llCouponCode,
      @NonNull AppCompatButton memberCancelButton, @NonNull TextView membershipDes,
      @NonNull LinearLayout membershipInfo, @NonNull RelativeLayout membershipInfoRl,
      @NonNull TextView membershipInfoRlText, @NonNull TextView membershipTitle,
      @NonNull AppCompatButton payNowButton, @NonNull RelativeLayout payNowRl,
      @NonNull AppCompatButton planChangeButton, @NonNull AppCompatButton plusBack,
      @NonNull TextView plusMemberTitle, @NonNull LinearLayout questionLl,
      @NonNull AppCompatTextView questionTv, @NonNull RecyclerView rvInfo,
      @NonNull TextView showMessage, @NonNull MaterialTextView tvAddCard,
      @NonNull MaterialTextView tvBankCreditCard, @NonNull AppCompatTextView tvChangeCard,
      @NonNull AppCompatTextView tvCode, @NonNull TextView tvCouponAdvantage,
      @NonNull TextView tvCouponAdvantageTitle, @NonNull AppCompatTextView tvCouponCode,
      @NonNull TextView tvMore2, @NonNull TextView tvPaymentInformationText) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.agrementLl = agrementLl;
    this.appbar = appbar;
    this.billsCl = billsCl;
    this.btnAddCouponCode = btnAddCouponCode;
    this.cardInfoMessage = cardInfoMessage;
    this.cardLl = cardLl;
    this.cardNameLabel = cardNameLabel;
    this.cardNumberLabel = cardNumberLabel;
    this.clCard = clCard;
    this.clCardLayout = clCardLayout;
    this.clCardLayoutHeader = clCardLayoutHeader;
    this.customerLl = customerLl;
    this.customerTv = customerTv;
    this.icInfo = icInfo;
    this.infoTitle = infoTitle;
    this.ivCardBrand = ivCardBrand;
    this.ivCardLogo = ivCardLogo;
    this.ivCouponAdvantage = ivCouponAdvantage;
    this.latesText = latesText;
    this.layoutCardNumber = layoutCardNumber;
    this.llAddedCouponCode = llAddedCouponCode;
    this.llCouponAdvantage = llCouponAdvantage;
    this.llCouponCode = llCouponCode;
    this.memberCancelButton = memberCancelButton;
    this.membershipDes = membershipDes;
    this.membershipInfo = membershipInfo;
    this.membershipInfoRl = membershipInfoRl;
    this.membershipInfoRlText = membershipInfoRlText;
    this.membershipTitle = membershipTitle;
    this.payNowButton = payNowButton;
    this.payNowRl = payNowRl;
    this.planChangeButton = planChangeButton;
    this.plusBack = plusBack;
    this.plusMemberTitle = plusMemberTitle;
    this.questionLl = questionLl;
    this.questionTv = questionTv;
    this.rvInfo = rvInfo;
    this.showMessage = showMessage;
    this.tvAddCard = tvAddCard;
    this.tvBankCreditCard = tvBankCreditCard;
    this.tvChangeCard = tvChangeCard;
    this.tvCode = tvCode;
    this.tvCouponAdvantage = tvCouponAdvantage;
    this.tvCouponAdvantageTitle = tvCouponAdvantageTitle;
    this.tvCouponCode = tvCouponCode;
    this.tvMore2 = tvMore2;
    this.tvPaymentInformationText = tvPaymentInformationText;
  }

  /**
   * Returns the layout root that bind received. This is the view to place in a hierarchy when the
   * binding was created without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root element. Layout
   * attributes on the root of the XML are therefore dropped until the view is added to some
   * parent.
   */
  @NonNull
  public static PzPlusManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the code calls parent.addView
   * directly. A non-null parent with false still supplies layout params for the root without
   * adding it.
   */
  @NonNull
  public static PzPlusManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. That way the
    // call returns the layout's own root rather than the parent, and bind needs the layout root to
    // find children and to cast it to ConstraintLayout. Attaching is then done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.pz_plus_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a bind failure leaves the new view already attached to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one created by inflate. Lookups search
   * below rootView. A view that the layout lacks, or that has a different id, ends binding with an
   * exception instead of a null field.
   */
  @NonNull
  public static PzPlusManageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported below.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it holds the id of the
    // first view not found. For example, if agreementTv is found but agrementLl is not, id equals
    // R.id.agrementLl and the message names that view. Later views are never checked, so only one
    // missing id is reported per call.
    missingId: {
      id = R.id.agreementTv;
      // findChildViewById is generic, and the result is cast to the declared local type on
      // assignment. A view that exists under this id but has another class fails with
      // ClassCastException, not with the missing-view message.
      AppCompatTextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.agrementLl;
      LinearLayout agrementLl = ViewBindings.findChildViewById(rootView, id);
      if (agrementLl == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Looked up as a plain View because only its presence is checked here. Its contents are
      // checked by the nested binding on the next step.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Delegates the toolbar's own child lookups to PzPlusToolbarTitleBinding.bind. Anything that
      // call throws propagates directly and does not pass through the missingId report below.
      PzPlusToolbarTitleBinding binding_appbar = PzPlusToolbarTitleBinding.bind(appbar);

      id = R.id.billsCl;
      ConstraintLayout billsCl = ViewBindings.findChildViewById(rootView, id);
      if (billsCl == null) {
        break missingId;
      }

      id = R.id.btnAddCouponCode;
      AppCompatButton btnAddCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCouponCode == null) {
        break missingId;
      }

      id = R.id.cardInfoMessage;
      ConstraintLayout cardInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoMessage == null) {
        break missingId;
      }

      id = R.id.cardLl;
      LinearLayout cardLl = ViewBindings.findChildViewById(rootView, id);
      if (cardLl == null) {
        break missingId;
      }

      id = R.id.cardNameLabel;
      MaterialTextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      MaterialTextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clCardLayout;
      ConstraintLayout clCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCardLayout == null) {
        break missingId;
      }

      id = R.id.clCardLayoutHeader;
      ConstraintLayout clCardLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (clCardLayoutHeader == null) {
        break missingId;
      }

      id = R.id.customerLl;
      LinearLayout customerLl = ViewBindings.findChildViewById(rootView, id);
      if (customerLl == null) {
        break missingId;
      }

      id = R.id.customerTv;
      AppCompatTextView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.icInfo;
      AppCompatImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.ivCardBrand;
      AppCompatImageView ivCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBrand == null) {
        break missingId;
      }

      id = R.id.ivCardLogo;
      AppCompatImageView ivCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.ivCouponAdvantage;
      AppCompatImageView ivCouponAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponAdvantage == null) {
        break missingId;
      }

      id = R.id.latesText;
      TextView latesText = ViewBindings.findChildViewById(rootView, id);
      if (latesText == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      LinearLayoutCompat layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.llAddedCouponCode;
      LinearLayout llAddedCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (llAddedCouponCode == null) {
        break missingId;
      }

      id = R.id.llCouponAdvantage;
      LinearLayout llCouponAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (llCouponAdvantage == null) {
        break missingId;
      }

      id = R.id.llCouponCode;
      LinearLayout llCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCode == null) {
        break missingId;
      }

      id = R.id.memberCancelButton;
      AppCompatButton memberCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (memberCancelButton == null) {
        break missingId;
      }

      id = R.id.membershipDes;
      TextView membershipDes = ViewBindings.findChildViewById(rootView, id);
      if (membershipDes == null) {
        break missingId;
      }

      id = R.id.membershipInfo;
      LinearLayout membershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (membershipInfo == null) {
        break missingId;
      }

      id = R.id.membershipInfoRl;
      RelativeLayout membershipInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (membershipInfoRl == null) {
        break missingId;
      }

      id = R.id.membershipInfoRlText;
      TextView membershipInfoRlText = ViewBindings.findChildViewById(rootView, id);
      if (membershipInfoRlText == null) {
        break missingId;
      }

      id = R.id.membershipTitle;
      TextView membershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipTitle == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      AppCompatButton payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.payNowRl;
      RelativeLayout payNowRl = ViewBindings.findChildViewById(rootView, id);
      if (payNowRl == null) {
        break missingId;
      }

      id = R.id.planChangeButton;
      AppCompatButton planChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (planChangeButton == null) {
        break missingId;
      }

      id = R.id.plusBack;
      AppCompatButton plusBack = ViewBindings.findChildViewById(rootView, id);
      if (plusBack == null) {
        break missingId;
      }

      id = R.id.plusMemberTitle;
      TextView plusMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (plusMemberTitle == null) {
        break missingId;
      }

      id = R.id.questionLl;
      LinearLayout questionLl = ViewBindings.findChildViewById(rootView, id);
      if (questionLl == null) {
        break missingId;
      }

      id = R.id.questionTv;
      AppCompatTextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.showMessage;
      TextView showMessage = ViewBindings.findChildViewById(rootView, id);
      if (showMessage == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      MaterialTextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvBankCreditCard;
      MaterialTextView tvBankCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCreditCard == null) {
        break missingId;
      }

      id = R.id.tvChangeCard;
      AppCompatTextView tvChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCard == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCouponAdvantage;
      TextView tvCouponAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAdvantage == null) {
        break missingId;
      }

      id = R.id.tvCouponAdvantageTitle;
      TextView tvCouponAdvantageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAdvantageTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      AppCompatTextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvMore2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tvPaymentInformationText;
      TextView tvPaymentInformationText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInformationText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no argument is null. The cast of rootView to
      // ConstraintLayout runs last, which means a wrong root type is noticed only after all
      // children were found.
      return new PzPlusManageFragmentBinding((ConstraintLayout) rootView, agreementTv, agrementLl,
          binding_appbar, billsCl, btnAddCouponCode, cardInfoMessage, cardLl, cardNameLabel,
          cardNumberLabel, clCard, clCardLayout, clCardLayoutHeader, customerLl, customerTv, icInfo,
          infoTitle, ivCardBrand, ivCardLogo, ivCouponAdvantage, latesText, layoutCardNumber,
          llAddedCouponCode, llCouponAdvantage, llCouponCode, memberCancelButton, membershipDes,
          membershipInfo, membershipInfoRl, membershipInfoRlText, membershipTitle, payNowButton,
          payNowRl, planChangeButton, plusBack, plusMemberTitle, questionLl, questionTv, rvInfo,
          showMessage, tvAddCard, tvBankCreditCard, tvChangeCard, tvCode, tvCouponAdvantage,
          tvCouponAdvantageTitle, tvCouponCode, tvMore2, tvPaymentInformationText);
    }
    // Reached only through a break, with id set to the missing view. getResourceName returns the
    // full "package:type/entry" form, so the message identifies the view without further lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, and the binding is never built. Callers
    // cannot receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
