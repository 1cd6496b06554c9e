/*
 * Wraps a layout whose root is itself a RecyclerView, so bind searches for no children; it only
 * checks for null and casts. rootView and listRecyclerView always refer to the same object.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedFragmentListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listRecyclerView;

  private PzSharedFragmentListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listRecyclerView) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout are not applied, and the caller
    // adds the view wherever it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_shared_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedFragmentListBinding bind(@NonNull View rootView) {
    // No child lookup exists here that would otherwise fail, so a null root is rejected up front
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView; the same
    // reference is then stored in both fields.
    RecyclerView listRecyclerView = (RecyclerView) rootView;

    return new PzSharedFragmentListBinding((RecyclerView) rootView, listRecyclerView);
  }
}
