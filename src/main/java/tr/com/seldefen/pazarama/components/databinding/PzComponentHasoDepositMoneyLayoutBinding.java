/*
 * Binds the pz_component_haso_deposit_money_layout layout to twenty public references: nineteen
 * children found by id, plus rootLayoutDepositMoney, which is the root itself. inflate creates the
 * view tree from the layout, optionally adds it to a parent, and passes it to bind. bind checks
 * each child in a fixed order, stops at the first id it cannot find and throws with that id's
 * resource name. If all children are present, it hands them to the private constructor, whose
 * final fields tie the binding to those views for its lifetime. The PaymentCardView and
 * MoneyInputView lookups must match the classes declared in the layout.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.MoneyInputView;
import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.cardHiddenView.PaymentCardView;

public final class PzComponentHasoDepositMoneyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as rootLayoutDepositMoney.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PaymentCardView cardLayout;

  @NonNull
  public final ConstraintLayout clPaymentInfoHeader;

  @NonNull
  public final LinearLayout cvLoadFastMoney;

  @NonNull
  public final MoneyInputView inputOtherAmount;

  @NonNull
  public final AppCompatImageView ivPointCampaignDescription;

  @NonNull
  public final AppCompatImageView ivPointValidityInfo;

  @NonNull
  public final LinearLayoutCompat llDepositMoney;

  @NonNull
  public final LinearLayout llPointCampaignDescription;

  @NonNull
  public final LinearLayout llPointValidityInfo;

  @NonNull
  public final LinearLayoutCompat rootCardLayout;

  /**
   * Not looked up by id. bind fills it with the root view passed in, so it is identical to
   * rootView and to what getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootLayoutDepositMoney;

  @NonNull
  public final MaterialTextView tvLoadFastMoneyWithBankOrCreditCard;

  @NonNull
  public final MaterialTextView tvLoadMoney100;

  @NonNull
  public final MaterialTextView tvLoadMoney150;

  @NonNull
  public final MaterialTextView tvLoadMoney50;

  @NonNull
  public final MaterialTextView tvLoadMoneyOthers;

  @NonNull
  public final MaterialTextView tvPayWithOtherCardOrSavedCard;

  @NonNull
  public final MaterialTextView tvPaymentInfo;

  @NonNull
  public final MaterialTextView tvPointCampaignDescription;

  @NonNull
  public final MaterialTextView tvPointValidityInfo;

  /**
   * Arguments of the same type sit next to each other, such as the nine MaterialTextView ones. A
   * swapped pair in the call from bind would still compile but bind the wrong views, so the
   * argument order must match the field list.
   */
  private PzComponentHasoDepositMoneyLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PaymentCardView cardLayout, @NonNull ConstraintLayout clPaymentInfoHeader,
      @NonNull LinearLayout cvLoadFastMoney, @NonNull MoneyInputView inputOtherAmount,
      @NonNull AppCompatImageView ivPointCampaignDescription,
      @NonNull AppCompatImageView ivPointValidityInfo,
      @NonNull LinearLayoutCompat llDepositMoney,
      @NonNull LinearLayout llPointCampaignDescription,
      @NonNull LinearLayout llPointValidityInfo,
      @NonNull LinearLayoutCompat rootCardLayout,
      @NonNull LinearLayoutCompat rootLayoutDepositMoney,
      @NonNull MaterialTextView tvLoadFastMoneyWithBankOrCreditCard,
      @NonNull MaterialTextView tvLoadMoney100, @NonNull MaterialTextView tvLoadMoney150,
      @NonNull MaterialTextView tvLoadMoney50, @NonNull MaterialTextView tvLoadMoneyOthers,
      @NonNull MaterialTextView tvPayWithOtherCardOrSavedCard,
      @NonNull MaterialTextView tvPaymentInfo,
      @NonNull MaterialTextView tvPointCampaignDescription,
      @NonNull MaterialTextView tvPointValidityInfo) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.clPaymentInfoHeader = clPaymentInfoHeader;
    this.cvLoadFastMoney = cvLoadFastMoney;
    this.inputOtherAmount = inputOtherAmount;
    this.ivPointCampaignDescription = ivPointCampaignDescription;
    this.ivPointValidityInfo = ivPointValidityInfo;
    this.llDepositMoney = llDepositMoney;
    this.llPointCampaignDescription = llPointCampaignDescription;
    this.llPointValidityInfo = llPointValidityInfo;
    this.rootCardLayout = rootCardLayout;
    this.rootLayoutDepositMoney = rootLayoutDepositMoney;
    this.tvLoadFastMoneyWithBankOrCreditCard = tvLoadFastMoneyWithBankOrCreditCard;
    this.tvLoadMoney100 = tvLoadMoney100;
    this.tvLoadMoney150 = tvLoadMoney150;
    this.tvLoadMoney50 = tvLoadMoney50;
    this.tvLoadMoneyOthers = tvLoadMoneyOthers;
    this.tvPayWithOtherCardOrSavedCard = tvPayWithOtherCardOrSavedCard;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPointCampaignDescription = tvPointCampaignDescription;
    this.tvPointValidityInfo = tvPointValidityInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentHasoDepositMoneyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentHasoDepositMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done below by hand. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pz_component_haso_deposit_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentHasoDepositMoneyLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // A break from any check below jumps past the return to the throw. The only normal exit is the
    // return at the end of the block.
    missingId: {
      id = R.id.cardLayout;
      // The lookup's result type follows the local variable. If this id names a view that is not a
      // PaymentCardView, the assignment fails with ClassCastException instead of the missing-view
      // error.
      PaymentCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.clPaymentInfoHeader;
      ConstraintLayout clPaymentInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentInfoHeader == null) {
        break missingId;
      }

      id = R.id.cvLoadFastMoney;
      LinearLayout cvLoadFastMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvLoadFastMoney == null) {
        break missingId;
      }

      // The layout must declare a MoneyInputView from the components package here, and the same
      // typed-lookup rule applies.
      id = R.id.inputOtherAmount;
      MoneyInputView inputOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputOtherAmount == null) {
        break missingId;
      }

      id = R.id.ivPointCampaignDescription;
      AppCompatImageView ivPointCampaignDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivPointCampaignDescription == null) {
        break missingId;
      }

      id = R.id.ivPointValidityInfo;
      AppCompatImageView ivPointValidityInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPointValidityInfo == null) {
        break missingId;
      }

      id = R.id.llDepositMoney;
      LinearLayoutCompat llDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDepositMoney == null) {
        break missingId;
      }

      id = R.id.llPointCampaignDescription;
      LinearLayout llPointCampaignDescription = ViewBindings.findChildViewById(rootView, id);
      if (llPointCampaignDescription == null) {
        break missingId;
      }

      id = R.id.llPointValidityInfo;
      LinearLayout llPointValidityInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPointValidityInfo == null) {
        break missingId;
      }

      // rootCardLayout is found by id like the other children despite its name. Only
      // rootLayoutDepositMoney comes from the root itself.
      id = R.id.rootCardLayout;
      LinearLayoutCompat rootCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootCardLayout == null) {
        break missingId;
      }

      // The root itself stands in for rootLayoutDepositMoney. This cast runs after the first ten
      // lookups, so a root of another type throws ClassCastException only after those children
      // were found.
      LinearLayoutCompat rootLayoutDepositMoney = (LinearLayoutCompat) rootView;

      id = R.id.tvLoadFastMoneyWithBankOrCreditCard;
      MaterialTextView tvLoadFastMoneyWithBankOrCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFastMoneyWithBankOrCreditCard == null) {
        break missingId;
      }

      id = R.id.tvLoadMoney100;
      MaterialTextView tvLoadMoney100 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoney100 == null) {
        break missingId;
      }

      id = R.id.tvLoadMoney150;
      MaterialTextView tvLoadMoney150 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoney150 == null) {
        break missingId;
      }

      // Checks run in this listed order, not by the amounts in the names, so tvLoadMoney150 is
      // checked before tvLoadMoney50.
      id = R.id.tvLoadMoney50;
      MaterialTextView tvLoadMoney50 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoney50 == null) {
        break missingId;
      }

      id = R.id.tvLoadMoneyOthers;
      MaterialTextView tvLoadMoneyOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoneyOthers == null) {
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

      id = R.id.tvPointCampaignDescription;
      MaterialTextView tvPointCampaignDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCampaignDescription == null) {
        break missingId;
      }

      id = R.id.tvPointValidityInfo;
      MaterialTextView tvPointValidityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValidityInfo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. rootView is cast again here, so the
      // constructor receives the same object twice: once as rootView and once as
      // rootLayoutDepositMoney.
      return new PzComponentHasoDepositMoneyLayoutBinding((LinearLayoutCompat) rootView, cardLayout,
          clPaymentInfoHeader, cvLoadFastMoney, inputOtherAmount, ivPointCampaignDescription,
          ivPointValidityInfo, llDepositMoney, llPointCampaignDescription, llPointValidityInfo,
          rootCardLayout, rootLayoutDepositMoney, tvLoadFastMoneyWithBankOrCreditCard,
          tvLoadMoney100, tvLoadMoney150, tvLoadMoney50, tvLoadMoneyOthers,
          tvPayWithOtherCardOrSavedCard, tvPaymentInfo, tvPointCampaignDescription,
          tvPointValidityInfo);
    }
    // Example: if both tvLoadMoney50 and tvPaymentInfo are absent, the check for tvLoadMoney50
    // runs first and breaks. id then holds R.id.tvLoadMoney50, and only that name appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
