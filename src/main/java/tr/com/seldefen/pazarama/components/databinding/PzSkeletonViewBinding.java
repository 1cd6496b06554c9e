/*
 * Binds the pz_skeleton_view layout, whose root is a ScrollView holding a required LinearLayout.
 * inflate builds the views, optionally attaches them, and passes the root to bind. bind finds the
 * LinearLayout among the root's descendants. It then exposes the root twice: once through getRoot
 * and once as skeletonContainer.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

public final class PzSkeletonViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout childLinear;

  /**
   * This is the same ScrollView object as rootView, not a separate child.
   */
  @NonNull
  public final ScrollView skeletonContainer;

  private PzSkeletonViewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout childLinear,
      @NonNull ScrollView skeletonContainer) {
    this.rootView = rootView;
    this.childLinear = childLinear;
    this.skeletonContainer = skeletonContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.childLinear;
      // The search covers only views below the root, which is why the root itself is taken by a
      // cast just after.
      LinearLayout childLinear = ViewBindings.findChildViewById(rootView, id);
      if (childLinear == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so skeletonContainer and rootView point to
      // the same ScrollView, and a non-ScrollView root throws ClassCastException.
      ScrollView skeletonContainer = (ScrollView) rootView;

      return new PzSkeletonViewBinding((ScrollView) rootView, childLinear, skeletonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
