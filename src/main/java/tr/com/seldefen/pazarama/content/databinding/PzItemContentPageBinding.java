/*
 * Wraps one content page item, a LinearLayoutCompat holding a description, image and title, in
 * typed references. inflate builds it from pz_item_content_page, and bind finds the three
 * children, throwing with the name of the first one that is missing.
 */
package tr.com.seldefen.pazarama.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.content.R;

public final class PzItemContentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView title;

  private PzItemContentPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView description, @NonNull ShapeableImageView image,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzItemContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container such as a list; the
    // three-argument form supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so bind receives the inflated root and not the parent; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pz_item_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemContentPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in the order description, image, title; if only title is absent, id
    // still holds R.id.title when the break leaves the block.
    missingId: {
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat; another root type throws a
      // ClassCastException.
      return new PzItemContentPageBinding((LinearLayoutCompat) rootView, description, image, title);
    }
    // The id becomes its full resource name in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
