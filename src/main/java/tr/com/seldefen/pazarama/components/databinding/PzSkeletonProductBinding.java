/*
 * Binds the views of the pz_skeleton_product layout into an immutable holder. inflate builds the
 * hierarchy without attaching it, adds it to the parent only when asked, and passes the root to
 * bind. bind finds the three required ImageView children and keeps them with the root, so each
 * field refers to a view inside that one hierarchy.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

public final class PzSkeletonProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView secondView;

  private PzSkeletonProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstView, @NonNull ImageView image, @NonNull ImageView secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.image = image;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false returns the layout's own root rather than the parent,
    // while still letting the parent supply layout parameters; the addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.pz_skeleton_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the child
    // that failed.
    missingId: {
      id = R.id.firstView;
      ImageView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondView;
      ImageView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      return new PzSkeletonProductBinding((ConstraintLayout) rootView, firstView, image,
          secondView);
    }
    // getResourceName gives a package:type/entry string, so a missing image produces a message
    // ending in ":id/image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
