/*
 * Gives typed access to the views of one payment installment item. inflate creates the tree and
 * passes its root to bind, which looks up seven children in a fixed order and returns a binding
 * only when all are found, otherwise throwing with the first missing ID's resource name. getRoot
 * returns the outer LinearLayoutCompat, and every field is final and non-null once built.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

/**
 * View binding for the layout resource R.layout.pz_component_payment_installment_item.
 */
public final class PzComponentPaymentInstallmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed MaterialRadioButton, so the view under R.id.checkBox must be one; a view of another type
   * there throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialRadioButton checkBox;

  @NonNull
  public final ConstraintLayout clCashPrice;

  @NonNull
  public final MaterialTextView installableAmountLabel;

  @NonNull
  public final MaterialTextView totalAmountLabel;

  @NonNull
  public final MaterialTextView tvCashPrice;

  @NonNull
  public final MaterialTextView tvPayment;

  @NonNull
  public final MaterialTextView tvPaymentDate;

  /**
   * Private; bind is the only path that creates instances, after every lookup has succeeded.
   */
  private PzComponentPaymentInstallmentItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialRadioButton checkBox, @NonNull ConstraintLayout clCashPrice,
      @NonNull MaterialTextView installableAmountLabel,
      @NonNull MaterialTextView totalAmountLabel, @NonNull MaterialTextView tvCashPrice,
      @NonNull MaterialTextView tvPayment, @NonNull MaterialTextView tvPaymentDate) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clCashPrice = clCashPrice;
    this.installableAmountLabel = installableAmountLabel;
    this.totalAmountLabel = totalAmountLabel;
    this.tvCashPrice = tvCashPrice;
    this.tvPayment = tvPayment;
    this.tvPaymentDate = tvPaymentDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPaymentInstallmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPaymentInstallmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-suited layout params; addView then
    // attaches on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_component_payment_installment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPaymentInstallmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    int id;
    // Each step sets id before searching; the first null leaves the block by break with that ID
    // still in id, so lookups after it never run.
    missingId: {
      id = R.id.checkBox;
      // findChildViewById searches the root's descendants and casts the result to the local's
      // type.
      MaterialRadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clCashPrice;
      ConstraintLayout clCashPrice = ViewBindings.findChildViewById(rootView, id);
      if (clCashPrice == null) {
        break missingId;
      }

      id = R.id.installableAmountLabel;
      MaterialTextView installableAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (installableAmountLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      MaterialTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCashPrice;
      MaterialTextView tvCashPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPrice == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      MaterialTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      MaterialTextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the root is cast here, so a root of
      // another type throws ClassCastException now.
      return new PzComponentPaymentInstallmentItemBinding((LinearLayoutCompat) rootView, checkBox,
          clCashPrice, installableAmountLabel, totalAmountLabel, tvCashPrice, tvPayment,
          tvPaymentDate);
    }
    // Example: if tvPayment is missing, id is R.id.tvPayment and the message ends with its entry
    // name; tvPaymentDate is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
