/*
 * Wraps the market detail agreement layout, a LinearLayout root holding one text view, in a typed
 * object. The one-argument inflate delegates with no parent and no attach. The three-argument form
 * inflates unattached, adds the root to the parent only when asked, and hands it to bind. bind
 * resolves the single child by id and throws a NullPointerException naming that id if it is
 * absent.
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

public final class PzOrdersOrderMarketDetailAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvAgreementName;

  private PzOrdersOrderMarketDetailAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvAgreementName) {
    this.rootView = rootView;
    this.tvAgreementName = tvAgreementName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersOrderMarketDetailAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersOrderMarketDetailAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params; when attachToParent is
    // true the parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.pz_orders_order_market_detail_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersOrderMarketDetailAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAgreementName;
      MaterialTextView tvAgreementName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new PzOrdersOrderMarketDetailAgreementBinding((LinearLayout) rootView, tvAgreementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
