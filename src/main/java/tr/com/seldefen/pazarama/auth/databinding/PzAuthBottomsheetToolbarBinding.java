/*
 * Binds a small toolbar layout with a back button and a title. It can be used on its own through
 * inflate, or, as the code-confirmation sheet does, by calling bind on an included app bar view.
 * bind checks pzBackButton and then title, and throws naming the first one that is absent.
 */
package tr.com.seldefen.pazarama.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.auth.R;

public final class PzAuthBottomsheetToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An image button, not a MaterialButton; the layout must declare this id on an
   * AppCompatImageButton-compatible view, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton pzBackButton;

  @NonNull
  public final MaterialTextView title;

  private PzAuthBottomsheetToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton pzBackButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.pzBackButton = pzBackButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAuthBottomsheetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAuthBottomsheetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_auth_bottomsheet_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAuthBottomsheetToolbarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // pzBackButton is searched first, so if both views are missing the error names pzBackButton.
    missingId: {
      id = R.id.pzBackButton;
      AppCompatImageButton pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, including when bind is called on an included
      // app bar.
      return new PzAuthBottomsheetToolbarBinding((ConstraintLayout) rootView, pzBackButton, title);
    }
    // When reached from another binding's bind, this exception propagates to that caller with this
    // layout's id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
