/*
 * Binds the delete-order bottom sheet layout. inflate builds the view tree and passes it to bind,
 * which looks up both buttons and the plain view beneath the root. The resulting object keeps
 * direct references, so callers skip repeated lookups. Every field is set once in the private
 * constructor and is non-null, because bind throws instead of building an instance with a missing
 * view.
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

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersBottomsheetDeleteOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton deleteOrder;

  @NonNull
  public final MaterialButton deleteOrderCancel;

  @NonNull
  public final View view;

  private PzOrdersBottomsheetDeleteOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton deleteOrder, @NonNull MaterialButton deleteOrderCancel,
      @NonNull View view) {
    this.rootView = rootView;
    this.deleteOrder = deleteOrder;
    this.deleteOrderCancel = deleteOrderCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomsheetDeleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomsheetDeleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it. Passing false means attaching
    // happens only below, when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_orders_bottomsheet_delete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomsheetDeleteOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view. For
    // example, a layout without deleteOrderCancel exits with id equal to R.id.deleteOrderCancel.
    missingId: {
      id = R.id.deleteOrder;
      MaterialButton deleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrder == null) {
        break missingId;
      }

      id = R.id.deleteOrderCancel;
      MaterialButton deleteOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrderCancel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new PzOrdersBottomsheetDeleteOrderBinding((LinearLayoutCompat) rootView, deleteOrder,
          deleteOrderCancel, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
