/*
 * Binds the chatbot order menu item: a LinearLayoutCompat root holding a card container and a
 * message text view. inflate and bind share one path. bind checks container, then message, and
 * throws with the resource name of the first id it cannot find.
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

public final class PzAccountItemChatbotOrderMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final MaterialTextView message;

  private PzAccountItemChatbotOrderMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView container, @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemChatbotOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemChatbotOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the item root, not the
    // parent.
    View root = inflater.inflate(R.layout.pz_account_item_chatbot_order_menu, parent, false);
    // parent must be non-null here, since attaching calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemChatbotOrderMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when container exists, so a missing message reports R.id.message.
      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to pass.
      return new PzAccountItemChatbotOrderMenuBinding((LinearLayoutCompat) rootView, container,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
