/*
 * Inflates or wraps a view tree whose root is a ConstraintLayout and keeps final, typed references
 * to nine of its descendants, each found once by id so callers can reach them without further
 * lookups. Both inflate overloads end in bind, which looks the views up in a fixed order and
 * builds an instance only if every one is found. Because the constructor is private, bind is the
 * only way to get an instance.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.inputview.InputView;

public final class PzAccountFragmentChatbotNotHelpedBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it, so it is the top of the tree rather
   * than one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final InputView message;

  @NonNull
  public final LinearLayout messageSubjectArea;

  @NonNull
  public final MaterialTextView messageSubjectTitle;

  /**
   * A second ConstraintLayout nested below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout orderChatbot;

  @NonNull
  public final MaterialTextView orderChatbotMessage;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialTextView titleTxt;

  /**
   * Does no checks of its own, because bind passes only views it has already checked for null.
   */
  private PzAccountFragmentChatbotNotHelpedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull InputView message,
      @NonNull LinearLayout messageSubjectArea, @NonNull MaterialTextView messageSubjectTitle,
      @NonNull ConstraintLayout orderChatbot, @NonNull MaterialTextView orderChatbotMessage,
      @NonNull AppCompatImageView pzBackButton, @NonNull StateView stateView,
      @NonNull MaterialTextView titleTxt) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.message = message;
    this.messageSubjectArea = messageSubjectArea;
    this.messageSubjectTitle = messageSubjectTitle;
    this.orderChatbot = orderChatbot;
    this.orderChatbotMessage = orderChatbotMessage;
    this.pzBackButton = pzBackButton;
    this.stateView = stateView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentChatbotNotHelpedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentChatbotNotHelpedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.pz_account_fragment_chatbot_not_helped, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentChatbotNotHelpedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null; the lines after this block depend on that.
    missingId: {
      id = R.id.button_send;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches.
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.message;
      InputView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageSubjectArea;
      LinearLayout messageSubjectArea = ViewBindings.findChildViewById(rootView, id);
      if (messageSubjectArea == null) {
        break missingId;
      }

      id = R.id.messageSubjectTitle;
      MaterialTextView messageSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSubjectTitle == null) {
        break missingId;
      }

      id = R.id.order_chatbot;
      ConstraintLayout orderChatbot = ViewBindings.findChildViewById(rootView, id);
      if (orderChatbot == null) {
        break missingId;
      }

      id = R.id.order_chatbot_message;
      MaterialTextView orderChatbotMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderChatbotMessage == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      MaterialTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a root of any other type can pass every lookup
      // and still throw ClassCastException here.
      return new PzAccountFragmentChatbotNotHelpedBinding((ConstraintLayout) rootView, buttonSend,
          message, messageSubjectArea, messageSubjectTitle, orderChatbot, orderChatbotMessage,
          pzBackButton, stateView, titleTxt);
    }
    // getResourceName gives the full package:type/entry name, so with button_send absent the
    // message would end in ":id/button_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
