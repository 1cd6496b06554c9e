/*
 * Binds the order information item layout, whose LinearLayoutCompat root holds one required text
 * view. The inflate overloads load the layout unattached, optionally add it to parent, and call
 * bind. bind returns an instance only when tvInfoMessage is found; otherwise it throws
 * NullPointerException naming that ID.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentOrderInformationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind uses the root for both.
   */
  @NonNull
  public final LinearLayoutCompat llOrderInformationList;

  @NonNull
  public final AppCompatTextView tvInfoMessage;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private PzPaymentOrderInformationItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOrderInformationList,
      @NonNull AppCompatTextView tvInfoMessage) {
    this.rootView = rootView;
    this.llOrderInformationList = llOrderInformationList;
    this.tvInfoMessage = tvInfoMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentOrderInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentOrderInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item's own root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.pz_payment_order_information_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentOrderInformationItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so the error names the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      LinearLayoutCompat llOrderInformationList = (LinearLayoutCompat) rootView;

      id = R.id.tvInfoMessage;
      AppCompatTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      return new PzPaymentOrderInformationItemBinding((LinearLayoutCompat) rootView,
          llOrderInformationList, tvInfoMessage);
    }
    // Only reached by the break, where id is R.id.tvInfoMessage, the single lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
