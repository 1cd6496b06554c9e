/*
 * Holds typed references to a sized-category item: its linear-layout root, a ShapeableImageView
 * and a title text view. bind resolves both children and builds the object. inflate builds the
 * item tree first and then delegates to bind, so both paths share the same checks.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerHomeSizedCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so every instance has passed bind's two lookups.
   */
  private PzBannerHomeSizedCategoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerHomeSizedCategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Image first, then title; id holds whichever lookup failed, so a tree with an image but no
    // title yields an error naming title.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root other than LinearLayoutCompat throws
      // ClassCastException instead of the missing-view error.
      return new PzBannerHomeSizedCategoryItemBinding((LinearLayoutCompat) rootView, imageView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzBannerHomeSizedCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerHomeSizedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching; addView below runs only on request and then needs parent
    // non-null.
    View root = inflater.inflate(R.layout.pz_banner_home_sized_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
