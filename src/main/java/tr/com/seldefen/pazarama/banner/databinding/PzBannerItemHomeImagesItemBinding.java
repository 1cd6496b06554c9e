/*
 * Binds the pz_banner_item_home_images_item layout, a single ShapeableImageView that is both the
 * root and the imageView field. inflate creates it and calls bind, which casts the root without
 * any ID lookup.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeImagesItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * The same instance as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final ShapeableImageView imageView;

  private PzBannerItemHomeImagesItemBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_item_home_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeImagesItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so failure comes only from a null root here or from a root that
    // is not a ShapeableImageView at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView imageView = (ShapeableImageView) rootView;

    return new PzBannerItemHomeImagesItemBinding((ShapeableImageView) rootView, imageView);
  }
}
