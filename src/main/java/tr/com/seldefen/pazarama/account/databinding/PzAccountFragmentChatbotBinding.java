/*
 * Binds the chatbot layout, rooted at a ScrollView, to its single required button. inflate
 * inflates the layout detached, attaches it only when asked, and passes the root to bind. bind
 * looks the button up by id and throws a NullPointerException naming that id if it is absent.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountFragmentChatbotBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonQuestionAboutOrders;

  private PzAccountFragmentChatbotBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonQuestionAboutOrders) {
    this.rootView = rootView;
    this.buttonQuestionAboutOrders = buttonQuestionAboutOrders;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the ScrollView root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView itself, which bind casts. With true
    // it would return the parent.
    View root = inflater.inflate(R.layout.pz_account_fragment_chatbot, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentChatbotBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is snake_case while the field is camelCase.
      id = R.id.button_question_about_orders;
      MaterialButton buttonQuestionAboutOrders = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuestionAboutOrders == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new PzAccountFragmentChatbotBinding((ScrollView) rootView,
          buttonQuestionAboutOrders);
    }
    // Produces a full name such as one ending in id/button_question_about_orders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
