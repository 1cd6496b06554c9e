/*
 * Binds a row whose LinearLayoutCompat root wraps one InputView, exposed as inputImei. inflate
 * builds pz_orders_item_imei_edit_text and passes the root to bind. bind looks up inputImei and
 * throws a NullPointerException naming that id when it is absent.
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

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemImeiEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * InputView comes from the shared components package; the layout element with this id must be an
   * InputView or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final InputView inputImei;

  private PzOrdersItemImeiEditTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InputView inputImei) {
    this.rootView = rootView;
    this.inputImei = inputImei;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemImeiEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemImeiEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_item_imei_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the row was attached, the holder is built from the row root and never from
    // the parent.
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemImeiEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inputImei;
      InputView inputImei = ViewBindings.findChildViewById(rootView, id);
      if (inputImei == null) {
        break missingId;
      }

      return new PzOrdersItemImeiEditTextBinding((LinearLayoutCompat) rootView, inputImei);
    }
    // Reached only when inputImei was not found; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
