/*
 * Wraps the product-list panel, whose root is a LinearLayoutCompat. It holds a title, a
 * RecyclerView of products, and a hide-products row made of a container, an icon and a title.
 * inflate creates the tree from R.layout.pz_social_video_product_list and passes it to bind, which
 * resolves the five children in order and throws a NullPointerException naming the first one
 * missing. PzSocialVideoItemBinding also calls bind directly, with the view it finds under the
 * videoProductList id.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialVideoProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container distinct from rootView, which is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat hideProducts;

  @NonNull
  public final AppCompatImageView hideProductsIcon;

  @NonNull
  public final MaterialTextView hideProductsTitle;

  /**
   * bind only locates this RecyclerView. It attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final MaterialTextView title;

  private PzSocialVideoProductListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat hideProducts, @NonNull AppCompatImageView hideProductsIcon,
      @NonNull MaterialTextView hideProductsTitle, @NonNull RecyclerView productList,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.hideProducts = hideProducts;
    this.hideProductsIcon = hideProductsIcon;
    this.hideProductsTitle = hideProductsTitle;
    this.productList = productList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialVideoProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialVideoProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent supplying layout params. The optional attach happens
    // in the next step.
    View root = inflater.inflate(R.layout.pz_social_video_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialVideoProductListBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the failure path can report it.
    int id;
    missingId: {
      id = R.id.hideProducts;
      // Each lookup scans the root's descendants and never the root itself, so the hideProducts
      // row must sit below the root rather than be the root.
      LinearLayoutCompat hideProducts = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (hideProducts == null) {
        break missingId;
      }

      id = R.id.hideProductsIcon;
      AppCompatImageView hideProductsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (hideProductsIcon == null) {
        break missingId;
      }

      id = R.id.hideProductsTitle;
      MaterialTextView hideProductsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (hideProductsTitle == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // title is checked last, so it is reported only when all four earlier children exist.
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Because the root is cast only here, a root of another type fails only after all lookups
      // have succeeded.
      return new PzSocialVideoProductListBinding((LinearLayoutCompat) rootView, hideProducts,
          hideProductsIcon, hideProductsTitle, productList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
