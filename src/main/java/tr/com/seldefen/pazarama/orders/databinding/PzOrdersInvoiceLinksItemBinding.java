/*
 * Wraps an inflated invoice-link row, a LinearLayoutCompat holding one MaterialTextView, so
 * callers reach the text view through a field instead of a lookup. Both inflate overloads end in
 * bind, which finds the child by id, casts the root and builds the holder. If the child is
 * missing, bind throws a NullPointerException that names the missing id.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersInvoiceLinksItemBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; bind casts whatever view it is given to this type, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView invoiceLinkText;

  private PzOrdersInvoiceLinksItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView invoiceLinkText) {
    this.rootView = rootView;
    this.invoiceLinkText = invoiceLinkText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersInvoiceLinksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersInvoiceLinksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root rather than the parent, while
    // the parent still supplies layout params; attaching is left to addView, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_orders_invoice_links_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersInvoiceLinksItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.invoiceLinkText;
      MaterialTextView invoiceLinkText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLinkText == null) {
        break missingId;
      }

      return new PzOrdersInvoiceLinksItemBinding((LinearLayoutCompat) rootView, invoiceLinkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
