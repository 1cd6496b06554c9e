/*
 * Binds the chatbot order menu header: a LinearLayoutCompat root with nine required views, among
 * them two cards, two linear containers, three text views, an image and a ConstraintLayout holder.
 * Both inflate overloads end in bind, which finds the nine views one by one in alphabetical order
 * of their ids. It then either builds the binding with all of them or throws, naming the first id
 * it did not find. Nothing here sets the views' content or visibility; the binding holds only
 * references.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemChatbotOrderMenuHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the nine public child references.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView askContainer;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final MaterialTextView chatbotMessage;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final LinearLayoutCompat selectedMenu;

  @NonNull
  public final MaterialTextView title;

  private PzAccountItemChatbotOrderMenuHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView askContainer, @NonNull LinearLayoutCompat buttonsContainer,
      @NonNull MaterialTextView chatbotMessage, @NonNull MaterialCardView container,
      @NonNull MaterialTextView description, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout imageContainer, @NonNull LinearLayoutCompat selectedMenu,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.askContainer = askContainer;
    this.buttonsContainer = buttonsContainer;
    this.chatbotMessage = chatbotMessage;
    this.container = container;
    this.description = description;
    this.image = image;
    this.imageContainer = imageContainer;
    this.selectedMenu = selectedMenu;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemChatbotOrderMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemChatbotOrderMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the header view itself for bind. The optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_account_item_chatbot_order_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemChatbotOrderMenuHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Nine lookups follow in a fixed order. findChildViewById searches the root's descendants,
      // not the root itself.
      id = R.id.askContainer;
      MaterialCardView askContainer = ViewBindings.findChildViewById(rootView, id);
      if (askContainer == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.chatbotMessage;
      MaterialTextView chatbotMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatbotMessage == null) {
        break missingId;
      }

      // Example: if askContainer through chatbotMessage exist but container does not, id is
      // R.id.container when the break happens, and the remaining five lookups are skipped.
      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.selectedMenu;
      LinearLayoutCompat selectedMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectedMenu == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast requires a LinearLayoutCompat.
      return new PzAccountItemChatbotOrderMenuHeaderBinding((LinearLayoutCompat) rootView,
          askContainer, buttonsContainer, chatbotMessage, container, description, image,
          imageContainer, selectedMenu, title);
    }
    // id holds the last value set before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
