/*
 * Binds one installment item layout to typed fields: a LinearLayout root holding an icon, several
 * LinearLayout groups, a RecyclerView and a set of text views. Both inflate overloads end in bind,
 * which resolves each required child by id, casts it, and passes the set to the private
 * constructor. The first id that cannot be found ends bind with a NullPointerException carrying
 * its resource name. Unlike the other fields, layoutPaymentTypeItem is not looked up; it is the
 * root view itself, so it and getRoot refer to the same object.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

/**
 * Fields are final and filled only by bind, so an instance is a fixed snapshot of references into
 * one inflated item.
 */
public final class PzPaymentTehAvkInstallmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Same object as rootView, because bind assigns the root itself here; changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final LinearLayout layoutPaymentTypeItem;

  @NonNull
  public final LinearLayout llHeaders;

  @NonNull
  public final LinearLayout llSeeAllInstallmentOptions;

  @NonNull
  public final LinearLayout paymentTypeItemLayout;

  /**
   * Only the reference is bound here; nothing in this class sets an adapter or layout manager on
   * the list, so that is left to calling code.
   */
  @NonNull
  public final RecyclerView rvInstallments;

  @NonNull
  public final TextView tvAnnualInterestRate;

  @NonNull
  public final TextView tvInstallmentAmount;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final MaterialTextView tvSeeAllInstallmentOptions;

  @NonNull
  public final TextView tvTermTitle;

  @NonNull
  public final TextView tvTotalPaymentAmount;

  /**
   * Private, so only bind builds instances, and it does so only after every lookup has returned a
   * view.
   */
  private PzPaymentTehAvkInstallmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout layoutPaymentTypeItem,
      @NonNull LinearLayout llHeaders, @NonNull LinearLayout llSeeAllInstallmentOptions,
      @NonNull LinearLayout paymentTypeItemLayout, @NonNull RecyclerView rvInstallments,
      @NonNull TextView tvAnnualInterestRate, @NonNull TextView tvInstallmentAmount,
      @NonNull TextView tvInterestRate, @NonNull TextView tvPaymentTypeTitle,
      @NonNull MaterialTextView tvSeeAllInstallmentOptions, @NonNull TextView tvTermTitle,
      @NonNull TextView tvTotalPaymentAmount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutPaymentTypeItem = layoutPaymentTypeItem;
    this.llHeaders = llHeaders;
    this.llSeeAllInstallmentOptions = llSeeAllInstallmentOptions;
    this.paymentTypeItemLayout = paymentTypeItemLayout;
    this.rvInstallments = rvInstallments;
    this.tvAnnualInterestRate = tvAnnualInterestRate;
    this.tvInstallmentAmount = tvInstallmentAmount;
    this.tvInterestRate = tvInterestRate;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvSeeAllInstallmentOptions = tvSeeAllInstallmentOptions;
    this.tvTermTitle = tvTermTitle;
    this.tvTotalPaymentAmount = tvTotalPaymentAmount;
  }

  /**
   * Returns the root typed as LinearLayout, the same object exposed as layoutPaymentTypeItem.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the item goes.
   */
  @NonNull
  public static PzPaymentTehAvkInstallmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentTehAvkInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only shapes the root's layout params;
    // attaching happens below.
    View root = inflater.inflate(R.layout.pz_payment_teh_avk_installment_item, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, because addView is called on it directly and
      // before bind validates anything.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentTehAvkInstallmentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order written; when several are missing, the error names only the
    // first in this sequence.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants, so the root's own id would never match; the
      // root is cast directly instead, and id is not updated for it.
      LinearLayout layoutPaymentTypeItem = (LinearLayout) rootView;

      id = R.id.llHeaders;
      // The cast throws ClassCastException, not the missing-view error, if the layout puts another
      // view type under this id.
      LinearLayout llHeaders = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeaders == null) {
        break missingId;
      }

      id = R.id.llSeeAllInstallmentOptions;
      LinearLayout llSeeAllInstallmentOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeeAllInstallmentOptions == null) {
        break missingId;
      }

      id = R.id.paymentTypeItemLayout;
      LinearLayout paymentTypeItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeItemLayout == null) {
        break missingId;
      }

      id = R.id.rvInstallments;
      RecyclerView rvInstallments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInstallments == null) {
        break missingId;
      }

      id = R.id.tvAnnualInterestRate;
      TextView tvAnnualInterestRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualInterestRate == null) {
        break missingId;
      }

      id = R.id.tvInstallmentAmount;
      TextView tvInstallmentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      TextView tvInterestRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTitle;
      TextView tvPaymentTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAllInstallmentOptions;
      MaterialTextView tvSeeAllInstallmentOptions = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllInstallmentOptions == null) {
        break missingId;
      }

      id = R.id.tvTermTitle;
      TextView tvTermTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPaymentAmount;
      TextView tvTotalPaymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentAmount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is cast again here, and that cast
      // throws if the layout root is not a LinearLayout.
      return new PzPaymentTehAvkInstallmentItemBinding((LinearLayout) rootView, ivIcon,
          layoutPaymentTypeItem, llHeaders, llSeeAllInstallmentOptions, paymentTypeItemLayout,
          rvInstallments, tvAnnualInterestRate, tvInstallmentAmount, tvInterestRate,
          tvPaymentTypeTitle, tvSeeAllInstallmentOptions, tvTermTitle, tvTotalPaymentAmount);
    }
    // Only a break reaches this point, so id holds the failed lookup, and getResourceName renders
    // it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
