/*
 * Wraps a category placeholder layout that exposes no child views, only its LinearLayout root, so
 * binding reduces to a null check and a cast.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.components.R;

public final class PzSkeletonCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PzSkeletonCategoryItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_skeleton_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonCategoryItemBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException naming rootView; without
    // it the cast would let null through and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PzSkeletonCategoryItemBinding((LinearLayout) rootView);
  }
}
