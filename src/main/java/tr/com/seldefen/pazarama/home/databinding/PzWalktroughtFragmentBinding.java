/*
 * Binds the pz_walktrought_fragment layout, whose LinearLayoutCompat root holds a single required
 * RecyclerView. inflate builds the tree, and bind looks up that RecyclerView, throwing a
 * NullPointerException with the resource name if it is absent.
 */
package tr.com.seldefen.pazarama.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.home.R;

public final class PzWalktroughtFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerWalk;

  private PzWalktroughtFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerWalk) {
    this.rootView = rootView;
    this.recyclerWalk = recyclerWalk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzWalktroughtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the caller gets a detached root that still carries parent's
   * layout params and must add that root to a parent itself.
   */
  @NonNull
  public static PzWalktroughtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_walktrought_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzWalktroughtFragmentBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its resource name is reported below.
    int id;
    // With only one lookup, the break path always reports recycler_walk.
    missingId: {
      id = R.id.recycler_walk;
      RecyclerView recyclerWalk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWalk == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view whose root has another type
      // throws ClassCastException.
      return new PzWalktroughtFragmentBinding((LinearLayoutCompat) rootView, recyclerWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
