/*
 * Wraps a multi-text placeholder layout that exposes only its LinearLayoutCompat root. With no
 * child ids to check, bind just validates and casts the root.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.components.R;

public final class PzSkeletonMultiTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private PzSkeletonMultiTextItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonMultiTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so placing the returned root
    // in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonMultiTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_skeleton_multi_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonMultiTextItemBinding bind(@NonNull View rootView) {
    // Rejecting null here gives a NullPointerException naming rootView; otherwise the cast would
    // accept null and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PzSkeletonMultiTextItemBinding((LinearLayoutCompat) rootView);
  }
}
