/*
 * Binds a divider placeholder layout whose root is a ConstraintLayout and which exposes no child
 * views, so inflate and bind only produce and hold that root.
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

public final class PzSkeletonDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PzSkeletonDividerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation. The optional addView below is the only place the
    // view joins the parent, and it throws if parent is null.
    View root = inflater.inflate(R.layout.pz_skeleton_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonDividerBinding bind(@NonNull View rootView) {
    // Without this check a null root would be cast without error and stored, giving a binding
    // whose getRoot() is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PzSkeletonDividerBinding((ConstraintLayout) rootView);
  }
}
