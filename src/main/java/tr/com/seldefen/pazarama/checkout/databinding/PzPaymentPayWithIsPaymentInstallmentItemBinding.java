/*
 * Wraps one installment option row: a radio button plus five text views for term, installment
 * amount, total amount and two rates. The inflate overloads load the layout unattached, optionally
 * add it to parent, and hand the root to bind. bind checks its six children in a fixed order:
 * rbPaymentType, tvAnnualInterestRate, tvInstallmentAmount, tvInterestRate, tvTerm, then
 * tvTotalPaymentAmount. It throws NullPointerException naming the first one missing, so a returned
 * instance has every field set. The root LinearLayout is exposed again as llInstallmentType.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentPayWithIsPaymentInstallmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llInstallmentType;

  @NonNull
  public final MaterialRadioButton rbPaymentType;

  @NonNull
  public final TextView tvAnnualInterestRate;

  @NonNull
  public final TextView tvInstallmentAmount;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTotalPaymentAmount;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private PzPaymentPayWithIsPaymentInstallmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInstallmentType, @NonNull MaterialRadioButton rbPaymentType,
      @NonNull TextView tvAnnualInterestRate, @NonNull TextView tvInstallmentAmount,
      @NonNull TextView tvInterestRate, @NonNull TextView tvTerm,
      @NonNull TextView tvTotalPaymentAmount) {
    this.rootView = rootView;
    this.llInstallmentType = llInstallmentType;
    this.rbPaymentType = rbPaymentType;
    this.tvAnnualInterestRate = tvAnnualInterestRate;
    this.tvInstallmentAmount = tvInstallmentAmount;
    this.tvInterestRate = tvInterestRate;
    this.tvTerm = tvTerm;
    this.tvTotalPaymentAmount = tvTotalPaymentAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentPayWithIsPaymentInstallmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row takes no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentPayWithIsPaymentInstallmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's root; attaching, if requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.pz_payment_pay_with_is_payment_installment_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentPayWithIsPaymentInstallmentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so the error names the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout; it runs before any
      // child lookup.
      LinearLayout llInstallmentType = (LinearLayout) rootView;
      id = R.id.rbPaymentType;
      // The first lookup that returns null ends the block, and the later lookups are skipped.
      MaterialRadioButton rbPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentType == null) {
        break missingId;
      }
      id = R.id.tvAnnualInterestRate;
      TextView tvAnnualInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualInterestRate == null) {
        break missingId;
      }
      id = R.id.tvInstallmentAmount;
      TextView tvInstallmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentAmount == null) {
        break missingId;
      }
      id = R.id.tvInterestRate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }
      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }
      id = R.id.tvTotalPaymentAmount;
      TextView tvTotalPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentAmount == null) {
        break missingId;
      }
      // rootView is cast a second time, so rootView and llInstallmentType hold the same object.
      return new PzPaymentPayWithIsPaymentInstallmentItemBinding(
              (LinearLayout) rootView,
              llInstallmentType, rbPaymentType, tvAnnualInterestRate, tvInstallmentAmount,
              tvInterestRate, tvTerm, tvTotalPaymentAmount);
    }
    // Reached only by a break. For example, if rbPaymentType is found but tvAnnualInterestRate is
    // not, id holds R.id.tvAnnualInterestRate, and the four later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
