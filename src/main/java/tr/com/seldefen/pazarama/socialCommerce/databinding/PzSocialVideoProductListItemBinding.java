/*
 * Wraps one product row layout with a LinearLayoutCompat root: the product image, a price caption,
 * a PzPriceView price, a price layout and an add-to-basket button. inflate builds it from
 * R.layout.pz_social_video_product_list_item, and bind resolves each child in order. bind throws a
 * NullPointerException naming the first missing id. One id comes from the components package's R
 * class, so this binding relies on ids from two resource classes.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialVideoProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAddBasket;

  /**
   * Its id is declared in the components package's R class, not in this module's R.
   */
  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final MaterialTextView priceText;

  /**
   * Typed as PzPriceView, imported from the components package.
   */
  @NonNull
  public final PzPriceView priceValue;

  @NonNull
  public final ShapeableImageView productImage;

  private PzSocialVideoProductListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAddBasket, @NonNull LinearLayoutCompat priceLayout,
      @NonNull MaterialTextView priceText, @NonNull PzPriceView priceValue,
      @NonNull ShapeableImageView productImage) {
    this.rootView = rootView;
    this.btnAddBasket = btnAddBasket;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.priceValue = priceValue;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialVideoProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialVideoProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The view is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_social_video_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialVideoProductListItemBinding bind(@NonNull View rootView) {
    // Stays set to the last attempted id, which the error message uses after a break.
    int id;
    missingId: {
      id = R.id.btnAddBasket;
      MaterialButton btnAddBasket = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddBasket == null) {
        break missingId;
      }

      // Resolved through the components package's R class. findChildViewById searches all
      // descendants, so this view can sit anywhere below the root, including inside another child.
      id = tr.com.seldefen.pazarama.components.R.id.priceLayout;
      LinearLayoutCompat priceLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // priceText is checked only after priceLayout, so an absent priceLayout is reported even
      // when priceText is also absent.
      id = R.id.priceText;
      MaterialTextView priceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceValue;
      PzPriceView priceValue = (PzPriceView) ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.productImage;
      ShapeableImageView productImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // All five children have been found at this point. The root is cast last, so a wrong root
      // type fails only here.
      return new PzSocialVideoProductListItemBinding((LinearLayoutCompat) rootView, btnAddBasket,
          priceLayout, priceText, priceValue, productImage);
    }
    // For example, with btnAddBasket missing, the message reports the btnAddBasket resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
