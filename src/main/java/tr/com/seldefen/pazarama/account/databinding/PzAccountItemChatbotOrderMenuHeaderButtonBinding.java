/*
 * Wraps the chat order menu header layout, a card-view root with a text view inside it, so callers
 * hold direct references instead of searching the view tree again. Both inflate overloads funnel
 * into bind, which checks the required child and then either builds the binding or throws.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemChatbotOrderMenuHeaderButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView chatbotMessage;

  @NonNull
  public final MaterialCardView container;

  private PzAccountItemChatbotOrderMenuHeaderButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView chatbotMessage, @NonNull MaterialCardView container) {
    this.rootView = rootView;
    this.chatbotMessage = chatbotMessage;
    this.container = container;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemChatbotOrderMenuHeaderButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without any layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemChatbotOrderMenuHeaderButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach forced to false, so the parent's layout params still
    // apply. Attaching, when asked for, happens separately through addView, so bind receives the
    // root and not the parent.
    View root = inflater.inflate(R.layout.pz_account_item_chatbot_order_menu_header_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemChatbotOrderMenuHeaderButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.chatbotMessage;
      MaterialTextView chatbotMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatbotMessage == null) {
        break missingId;
      }

      // The root itself serves as the container, so container and getRoot() return the same card.
      // A root of any other type fails this cast with ClassCastException.
      MaterialCardView container = (MaterialCardView) rootView;

      return new PzAccountItemChatbotOrderMenuHeaderButtonBinding((MaterialCardView) rootView,
          chatbotMessage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
