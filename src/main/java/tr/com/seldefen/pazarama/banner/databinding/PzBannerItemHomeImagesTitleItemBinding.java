/*
 * Binds the pz_banner_item_home_images_title_item layout, which is one ShapeableImageView serving
 * as both the root and imageView. inflate creates it and attaches it when asked, then bind casts
 * the root with no lookups.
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

public final class PzBannerItemHomeImagesTitleItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * The same instance as rootView.
   */
  @NonNull
  public final ShapeableImageView imageView;

  private PzBannerItemHomeImagesTitleItemBinding(@NonNull ShapeableImageView rootView,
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
  public static PzBannerItemHomeImagesTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeImagesTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.pz_banner_item_home_images_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeImagesTitleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast here. A root of another type throws ClassCastException, and a null
    // root has already been rejected above.
    ShapeableImageView imageView = (ShapeableImageView) rootView;

    return new PzBannerItemHomeImagesTitleItemBinding((ShapeableImageView) rootView, imageView);
  }
}
