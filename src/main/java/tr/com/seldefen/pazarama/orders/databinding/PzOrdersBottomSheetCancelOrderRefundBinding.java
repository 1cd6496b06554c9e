/*
 * Holds typed references to the children of the cancel-refund bottom sheet layout, so callers
 * reach its two buttons, its approval text and a plain view without repeated lookups. Both inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and then pass the
 * root to bind. bind resolves each child by ID before the private constructor stores them. If the
 * root lacks any of the four children, no binding is made and bind throws.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersBottomSheetCancelOrderRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelRefundNoButton;

  @NonNull
  public final MaterialButton cancelRefundYesButton;

  @NonNull
  public final MaterialTextView tvRefundRequestApproval;

  @NonNull
  public final View view;

  /**
   * Called only from bind, after every lookup has returned non-null, which is what lets each field
   * carry NonNull.
   */
  private PzOrdersBottomSheetCancelOrderRefundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancelRefundNoButton, @NonNull MaterialButton cancelRefundYesButton,
      @NonNull MaterialTextView tvRefundRequestApproval, @NonNull View view) {
    this.rootView = rootView;
    this.cancelRefundNoButton = cancelRefundNoButton;
    this.cancelRefundYesButton = cancelRefundYesButton;
    this.tvRefundRequestApproval = tvRefundRequestApproval;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomSheetCancelOrderRefundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root belongs to no hierarchy and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomSheetCancelOrderRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root, not the parent;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.pz_orders_bottom_sheet_cancel_order_refund, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomSheetCancelOrderRefundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel_refund_no_button;
      MaterialButton cancelRefundNoButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundNoButton == null) {
        break missingId;
      }

      id = R.id.cancel_refund_yes_button;
      MaterialButton cancelRefundYesButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundYesButton == null) {
        break missingId;
      }

      id = R.id.tvRefundRequestApproval;
      MaterialTextView tvRefundRequestApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRequestApproval == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new PzOrdersBottomSheetCancelOrderRefundBinding((LinearLayoutCompat) rootView,
          cancelRefundNoButton, cancelRefundYesButton, tvRefundRequestApproval, view);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message; id is the
    // last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
