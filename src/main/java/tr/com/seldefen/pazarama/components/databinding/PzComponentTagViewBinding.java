/*
 * Binds the pz_component_tag_view layout to the typed fields image and label: a ConstraintLayout
 * holding an AppCompatImageView and a MaterialTextView. inflate builds the root and passes it to
 * bind. bind checks image first and label second, and throws a NullPointerException naming
 * whichever id is found missing first.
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

public final class PzComponentTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView label;

  private PzComponentTagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching. The root gets no layout params from
    // a parent and stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params while keeping it
    // detached. Attaching it afterwards with addView needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pz_component_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentTagViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both children are found. A root of
      // another type throws ClassCastException at this point.
      return new PzComponentTagViewBinding((ConstraintLayout) rootView, image, label);
    }
    // With both children absent, id is still R.id.image here, because the break happens at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
