package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

/**
 * Holds the views of the invoice sheet: its title and text, the invoice request button and the cancel button.
 */
public final class PzOrdersBottomSheetInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton invoiceCancel;

  @NonNull
  public final MaterialButton invoiceDemandBtn;

  @NonNull
  public final MaterialTextView invoiceDescription;

  @NonNull
  public final MaterialTextView invoiceTitle;

  private PzOrdersBottomSheetInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton invoiceCancel, @NonNull MaterialButton invoiceDemandBtn, @NonNull MaterialTextView invoiceDescription, @NonNull MaterialTextView invoiceTitle) {
    this.rootView = rootView;
    this.invoiceCancel = invoiceCancel;
    this.invoiceDemandBtn = invoiceDemandBtn;
    this.invoiceDescription = invoiceDescription;
    this.invoiceTitle = invoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_bottom_sheet_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomSheetInvoiceBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.invoiceCancel;
      MaterialButton invoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCancel == null) {
        break missingId;
      }

      id = R.id.invoiceDemandBtn;
      MaterialButton invoiceDemandBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDemandBtn == null) {
        break missingId;
      }

      id = R.id.invoiceDescription;
      MaterialTextView invoiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescription == null) {
        break missingId;
      }

      id = R.id.invoiceTitle;
      MaterialTextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      return new PzOrdersBottomSheetInvoiceBinding((ConstraintLayout) rootView, invoiceCancel, invoiceDemandBtn, invoiceDescription, invoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
