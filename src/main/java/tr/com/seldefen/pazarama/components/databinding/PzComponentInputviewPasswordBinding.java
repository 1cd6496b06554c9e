/*
 * Wraps a password input layout made of an InputView plus a helper area of three text views,
 * exposing each as a final field on a ConstraintLayout root. inflate creates the view tree and
 * passes the root to bind, which looks up the five required views in order and builds the binding
 * only if all are present. The first missing ID stops binding with a NullPointerException naming
 * that resource.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;

public final class PzComponentInputviewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat helperArea;

  /**
   * The project's InputView component nested in this layout; bind finds it by its ID like any
   * other view.
   */
  @NonNull
  public final InputView inputView;

  @NonNull
  public final MaterialTextView textAlphaNumeric;

  @NonNull
  public final MaterialTextView textMaxLength;

  @NonNull
  public final MaterialTextView textMinLength;

  private PzComponentInputviewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat helperArea, @NonNull InputView inputView,
      @NonNull MaterialTextView textAlphaNumeric, @NonNull MaterialTextView textMaxLength,
      @NonNull MaterialTextView textMinLength) {
    this.rootView = rootView;
    this.helperArea = helperArea;
    this.inputView = inputView;
    this.textAlphaNumeric = textAlphaNumeric;
    this.textMaxLength = textMaxLength;
    this.textMinLength = textMinLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentInputviewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentInputviewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so root is the layout's own root; when requested it is
    // added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_component_inputview_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentInputviewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call; id then holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.helperArea;
      LinearLayoutCompat helperArea = ViewBindings.findChildViewById(rootView, id);
      if (helperArea == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.textAlphaNumeric;
      MaterialTextView textAlphaNumeric = ViewBindings.findChildViewById(rootView, id);
      if (textAlphaNumeric == null) {
        break missingId;
      }

      id = R.id.textMaxLength;
      MaterialTextView textMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (textMaxLength == null) {
        break missingId;
      }

      id = R.id.textMinLength;
      MaterialTextView textMinLength = ViewBindings.findChildViewById(rootView, id);
      if (textMinLength == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other view type throws
      // ClassCastException, and only after all five lookups have succeeded.
      return new PzComponentInputviewPasswordBinding((ConstraintLayout) rootView, helperArea,
          inputView, textAlphaNumeric, textMaxLength, textMinLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
