/*
 * Holds typed references to a toolbar layout's back-button image and title text, under a
 * ConstraintLayout root. bind builds the holder either from a root view the caller already has or
 * from one that inflate creates from R.layout.pz_account_chatbot_toolbar. The back button is
 * checked first, then the title, and binding fails with a NullPointerException that names the
 * first absent id.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountChatbotToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Only bind calls this, once both children have been found.
   */
  private PzAccountChatbotToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pzBackButton, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.pzBackButton = pzBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountChatbotToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountChatbotToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. false keeps it from attaching, so it
    // returns the inflated root, which is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.pz_account_chatbot_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountChatbotToolbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If pzBackButton is missing, the title is never looked up and the message names pzBackButton.
    // A missing title alone is reported only after the button has been found.
    missingId: {
      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new PzAccountChatbotToolbarBinding((ConstraintLayout) rootView, pzBackButton,
          toolbarTitle);
    }
    // The int id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
