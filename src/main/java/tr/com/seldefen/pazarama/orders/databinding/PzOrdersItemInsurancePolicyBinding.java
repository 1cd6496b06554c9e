/*
 * Binds the insurance policy row, whose LinearLayoutCompat root holds one required text view,
 * tvPolicy. inflate creates the tree, and bind looks up that view and keeps it, with the root, for
 * the binding's lifetime.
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

public final class PzOrdersItemInsurancePolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvPolicy;

  private PzOrdersItemInsurancePolicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvPolicy) {
    this.rootView = rootView;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemInsurancePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemInsurancePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same bind path runs either way; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.pz_orders_item_insurance_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemInsurancePolicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tvPolicy;
      MaterialTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat, so bind
      // expects the root of this layout.
      return new PzOrdersItemInsurancePolicyBinding((LinearLayoutCompat) rootView, tvPolicy);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
