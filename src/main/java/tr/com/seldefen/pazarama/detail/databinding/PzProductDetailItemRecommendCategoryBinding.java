/*
 * Holds direct references to the views of a recommended-category row, with no data binding or
 * dirty state. inflate builds the pz_product_detail_item_recommend_category layout and passes its
 * root to bind, which looks up the icon, image and name views by id in a fixed order. The first
 * one that cannot be found stops the lookup and causes a NullPointerException naming its resource,
 * so a returned binding always has all three views.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailItemRecommendCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind uses the root itself as this layout.
   */
  @NonNull
  public final LinearLayout productDetailRecommendCategoryLayout;

  @NonNull
  public final ShapeableImageView recommendCategoryIcon;

  @NonNull
  public final ShapeableImageView recommendCategoryImage;

  @NonNull
  public final MaterialTextView recommendCategoryName;

  private PzProductDetailItemRecommendCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productDetailRecommendCategoryLayout,
      @NonNull ShapeableImageView recommendCategoryIcon,
      @NonNull ShapeableImageView recommendCategoryImage,
      @NonNull MaterialTextView recommendCategoryName) {
    this.rootView = rootView;
    this.productDetailRecommendCategoryLayout = productDetailRecommendCategoryLayout;
    this.recommendCategoryIcon = recommendCategoryIcon;
    this.recommendCategoryImage = recommendCategoryImage;
    this.recommendCategoryName = recommendCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailItemRecommendCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailItemRecommendCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that it takes the parent's layout parameters;
    // attaching is then done by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pz_product_detail_item_recommend_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailItemRecommendCategoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; a full success returns from inside it.
    missingId: {
      // The root is expected to be the LinearLayout itself; any other view type makes this cast
      // throw ClassCastException.
      LinearLayout productDetailRecommendCategoryLayout = (LinearLayout) rootView;

      // Example: if the icon is found but recommendCategoryImage is not, id stays at that image's
      // id, the block is left, and the name lookup never runs.
      id = R.id.recommendCategoryIcon;
      ShapeableImageView recommendCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendCategoryIcon == null) {
        break missingId;
      }

      id = R.id.recommendCategoryImage;
      ShapeableImageView recommendCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendCategoryImage == null) {
        break missingId;
      }

      id = R.id.recommendCategoryName;
      MaterialTextView recommendCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (recommendCategoryName == null) {
        break missingId;
      }

      return new PzProductDetailItemRecommendCategoryBinding((LinearLayout) rootView,
          productDetailRecommendCategoryLayout, recommendCategoryIcon, recommendCategoryImage,
          recommendCategoryName);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
