/*
 * Wraps the root of the pz_skeleton_rectangle layout, which exposes no child views. inflate builds
 * the layout and optionally adds it to a parent, then bind wraps the root.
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

public final class PzSkeletonRectangleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PzSkeletonRectangleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_skeleton_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonRectangleBinding bind(@NonNull View rootView) {
    // An explicit null check turns a null root into a NullPointerException that names the
    // argument, instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a ConstraintLayout.
    return new PzSkeletonRectangleBinding((ConstraintLayout) rootView);
  }
}
