/*
 * Binds the chatbot order address item: a LinearLayoutCompat root holding a card container with
 * header and detail text views. Callers use either inflate overload or pass an existing view to
 * bind. All routes end in bind, which checks address_detail, address_header and container in that
 * order before building the binding.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemChatbotOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView addressDetail;

  @NonNull
  public final MaterialTextView addressHeader;

  @NonNull
  public final MaterialCardView container;

  private PzAccountItemChatbotOrderAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView addressDetail, @NonNull MaterialTextView addressHeader,
      @NonNull MaterialCardView container) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressHeader = addressHeader;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemChatbotOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The root's layout_ attributes are not turned
    // into layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemChatbotOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply while the view stays detached,
    // so bind gets the item root itself.
    View root = inflater.inflate(R.layout.pz_account_item_chatbot_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemChatbotOrderAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // earliest. For example, it reports address_detail rather than container.
      id = R.id.address_detail;
      MaterialTextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_header;
      MaterialTextView addressHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a LinearLayoutCompat root.
      return new PzAccountItemChatbotOrderAddressBinding((LinearLayoutCompat) rootView, addressDetail,
          addressHeader, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
