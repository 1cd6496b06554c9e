/*
 * Wraps an input-field layout: it inflates the layout, checks that seven required views are
 * present under the root ConstraintLayout, and exposes them as final fields that callers read and
 * configure. Both inflate overloads create the views and hand the root to bind, which does every
 * lookup; bind can also be called on a view inflated elsewhere. Lookups run in a fixed order and
 * stop at the first missing ID, which is reported by resource name in a NullPointerException.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentInputviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout componentInputViewFrameLayout;

  @NonNull
  public final AppCompatImageView componentInputViewImageView;

  @NonNull
  public final MaterialTextView componentInputViewTextView;

  @NonNull
  public final MaterialTextView inputViewCounter;

  @NonNull
  public final AppCompatEditText inputViewEditText;

  @NonNull
  public final TextInputLayout inputViewTextInputLayout;

  @NonNull
  public final MaterialTextView inputViewTextviewErrorHelper;

  private PzComponentInputviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout componentInputViewFrameLayout,
      @NonNull AppCompatImageView componentInputViewImageView,
      @NonNull MaterialTextView componentInputViewTextView,
      @NonNull MaterialTextView inputViewCounter, @NonNull AppCompatEditText inputViewEditText,
      @NonNull TextInputLayout inputViewTextInputLayout,
      @NonNull MaterialTextView inputViewTextviewErrorHelper) {
    this.rootView = rootView;
    this.componentInputViewFrameLayout = componentInputViewFrameLayout;
    this.componentInputViewImageView = componentInputViewImageView;
    this.componentInputViewTextView = componentInputViewTextView;
    this.inputViewCounter = inputViewCounter;
    this.inputViewEditText = inputViewEditText;
    this.inputViewTextInputLayout = inputViewTextInputLayout;
    this.inputViewTextviewErrorHelper = inputViewTextviewErrorHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static PzComponentInputviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the flag false, the inflater can use parent to build layout params without adding the
    // view, and the returned view is the layout's own root; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.pz_component_inputview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentInputviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a break leaves the labeled block, it still holds
    // the ID that failed.
    int id;
    // Each break jumps past the return to the error code below; reaching the return means all
    // seven views were found.
    missingId: {
      id = R.id.componentInputViewFrameLayout;
      LinearLayout componentInputViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (componentInputViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.componentInputViewImageView;
      AppCompatImageView componentInputViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (componentInputViewImageView == null) {
        break missingId;
      }

      id = R.id.componentInputViewTextView;
      MaterialTextView componentInputViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (componentInputViewTextView == null) {
        break missingId;
      }

      id = R.id.inputViewCounter;
      MaterialTextView inputViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (inputViewCounter == null) {
        break missingId;
      }

      id = R.id.inputViewEditText;
      AppCompatEditText inputViewEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputViewEditText == null) {
        break missingId;
      }

      id = R.id.inputViewTextInputLayout;
      TextInputLayout inputViewTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputViewTextInputLayout == null) {
        break missingId;
      }

      id = R.id.inputViewTextviewErrorHelper;
      MaterialTextView inputViewTextviewErrorHelper = ViewBindings.findChildViewById(rootView, id);
      if (inputViewTextviewErrorHelper == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, which matches the type of the
      // rootView field.
      return new PzComponentInputviewBinding((ConstraintLayout) rootView,
          componentInputViewFrameLayout, componentInputViewImageView, componentInputViewTextView,
          inputViewCounter, inputViewEditText, inputViewTextInputLayout,
          inputViewTextviewErrorHelper);
    }
    // Example: if the first three lookups succeed and inputViewCounter is absent, id equals
    // R.id.inputViewCounter here, so the message names that view and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
