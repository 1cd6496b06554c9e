/*
 * Wraps a list-row layout for one option, with a radio button and five text views, rooted at a
 * LinearLayoutCompat. inflate builds the row and passes it to bind, which looks up six required
 * views in a fixed order and builds the binding only when every lookup succeeds; callers then read
 * and set the public fields. The first missing view ends binding with a NullPointerException
 * naming its resource ID.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentItemInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a MaterialRadioButton, so radio-button methods such as checked state apply to it.
   */
  @NonNull
  public final MaterialRadioButton checkBox;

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

  private PzComponentItemInstallmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialRadioButton checkBox, @NonNull MaterialTextView installableAmountLabel,
      @NonNull MaterialTextView totalAmountLabel, @NonNull MaterialTextView tvCashPrice,
      @NonNull MaterialTextView tvPayment, @NonNull MaterialTextView tvPaymentDate) {
    this.rootView = rootView;
    this.checkBox = checkBox;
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
  public static PzComponentItemInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentItemInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so parent only supplies layout params; addView below
    // attaches the row when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_component_item_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentItemInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order; a break at any of them skips the rest and the constructor, leaving
    // id at the ID that failed.
    missingId: {
      id = R.id.checkBox;
      MaterialRadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new PzComponentItemInstallmentBinding((LinearLayoutCompat) rootView, checkBox,
          installableAmountLabel, totalAmountLabel, tvCashPrice, tvPayment, tvPaymentDate);
    }
    // Example: if checkBox and installableAmountLabel are found but totalAmountLabel is not, id is
    // R.id.totalAmountLabel here, and the three later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
