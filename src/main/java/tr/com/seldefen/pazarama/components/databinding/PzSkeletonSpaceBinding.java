/*
 * Holds only the root view of the pz_skeleton_space layout, with no child references. inflate
 * creates the views and can attach them to a parent, then bind wraps the root.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.components.R;

public final class PzSkeletonSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PzSkeletonSpaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_skeleton_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonSpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new PzSkeletonSpaceBinding((ConstraintLayout) rootView);
  }
}
