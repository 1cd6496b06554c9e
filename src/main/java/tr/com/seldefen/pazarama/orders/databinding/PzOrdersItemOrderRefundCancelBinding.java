/*
 * Binds a refund or cancel row made of a text view and a separator-like view with the id
 * refundLine, all under a LinearLayout root. inflate builds the layout and calls bind, and bind
 * throws if either child is absent, so both fields are always set on a returned instance.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemOrderRefundCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView cancelRefundText;

  /**
   * Typed as a plain View, so any view class in the layout under this id is accepted.
   */
  @NonNull
  public final View refundLine;

  private PzOrdersItemOrderRefundCancelBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView cancelRefundText, @NonNull View refundLine) {
    this.rootView = rootView;
    this.cancelRefundText = cancelRefundText;
    this.refundLine = refundLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemOrderRefundCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemOrderRefundCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses the parent for the root's layout params; addView
    // attaches it when asked, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_orders_item_order_refund_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemOrderRefundCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the id that failed. If cancel_refund_text is found but refundLine is
    // not, the message names refundLine.
    missingId: {
      id = R.id.cancel_refund_text;
      MaterialTextView cancelRefundText = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundText == null) {
        break missingId;
      }

      id = R.id.refundLine;
      View refundLine = ViewBindings.findChildViewById(rootView, id);
      if (refundLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PzOrdersItemOrderRefundCancelBinding((LinearLayout) rootView, cancelRefundText,
          refundLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
