/*
 * Wraps the inflated pz_banner_item_home_brands_item_grid layout and exposes its
 * LinearLayoutCompat root and its ShapeableImageView, so callers reach the image without repeated
 * lookups. Both inflate overloads inflate the layout and hand the view to bind. bind finds the
 * image by ID and builds the holder, and it can also be called on a view that is already inflated.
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

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeBrandsItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imageView;

  private PzBannerItemHomeBrandsItemGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeBrandsItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeBrandsItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it. Attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pz_banner_item_home_brands_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeBrandsItemGridBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the exception, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PzBannerItemHomeBrandsItemGridBinding((LinearLayoutCompat) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
