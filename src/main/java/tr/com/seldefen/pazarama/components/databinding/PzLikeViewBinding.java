/*
 * Binds pz_like_view, whose ConstraintLayout root has one required child, an AppCompatImageView
 * exposed as likeImage. inflate builds the view and calls bind. bind finds the image below the
 * given root or throws a NullPointerException that names its id, then wraps the root and the image
 * together.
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

import tr.com.seldefen.pazarama.components.R;

public final class PzLikeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView likeImage;

  private PzLikeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView likeImage) {
    this.rootView = rootView;
    this.likeImage = likeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLikeViewBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.likeImage;
      AppCompatImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new PzLikeViewBinding((ConstraintLayout) rootView, likeImage);
    }
    // Reached only when likeImage is absent; the message then ends in id/likeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
