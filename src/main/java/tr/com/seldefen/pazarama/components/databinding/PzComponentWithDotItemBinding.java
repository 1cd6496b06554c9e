/*
 * Holds typed references to a list-row layout with a dot image and a body text inside a
 * ConstraintLayout root. Inflating detaches and optionally attaches to the parent, then bind
 * resolves both children by ID. bind returns the holder or throws an exception naming the first
 * missing ID.
 */
package tr.com.seldefen.pazarama.components.databinding;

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

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentWithDotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dot;

  @NonNull
  public final MaterialTextView rvBodyText;

  private PzComponentWithDotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dot, @NonNull MaterialTextView rvBodyText) {
    this.rootView = rootView;
    this.dot = dot;
    this.rvBodyText = rvBodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentWithDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentWithDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.pz_component_with_dot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentWithDotItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID that was not found. The dot is
    // checked first, so if both views are missing, only the dot is reported.
    missingId: {
      id = R.id.dot;
      AppCompatImageView dot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // The resource ID is rv_bodyText, while the field is named rvBodyText.
      id = R.id.rv_bodyText;
      MaterialTextView rvBodyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (rvBodyText == null) {
        break missingId;
      }

      // The root is cast here. A root that is not a ConstraintLayout throws ClassCastException.
      return new PzComponentWithDotItemBinding((ConstraintLayout) rootView, dot, rvBodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
