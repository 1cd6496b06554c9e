package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.account.R;

/**
 * Holds the children of pz_account_bottomsheet_chatbot_success, the sheet shown when the chatbot
 * helped: the thank-you text, the optional description and the OK button.
 */
public final class PzAccountBottomsheetChatbotSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView tvThankYouForChoosingPazarama;

  private PzAccountBottomsheetChatbotSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull MaterialTextView description,
      @NonNull MaterialTextView tvThankYouForChoosingPazarama) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.description = description;
    this.tvThankYouForChoosingPazarama = tvThankYouForChoosingPazarama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountBottomsheetChatbotSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountBottomsheetChatbotSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_account_bottomsheet_chatbot_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountBottomsheetChatbotSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvThankYouForChoosingPazarama;
      MaterialTextView tvThankYouForChoosingPazarama = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouForChoosingPazarama == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      return new PzAccountBottomsheetChatbotSuccessBinding((LinearLayout) rootView, buttonOk,
          description, tvThankYouForChoosingPazarama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
