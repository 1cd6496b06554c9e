/*
 * Binds a header placeholder layout with a ConstraintLayout root and one required ImageView child,
 * circleView. Inflation always ends in bind, which finds the child and throws naming its resource
 * id if it is missing. Every returned binding therefore has both references set.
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

public final class PzSkeletonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleView;

  private PzSkeletonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleView) {
    this.rootView = rootView;
    this.circleView = circleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself. Attaching is left to
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_skeleton_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.circleView;
      // A null result leaves id set to R.id.circleView, which is the name reported below.
      ImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // Reached only after circleView was found. The cast then requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new PzSkeletonHeaderBinding((ConstraintLayout) rootView, circleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
