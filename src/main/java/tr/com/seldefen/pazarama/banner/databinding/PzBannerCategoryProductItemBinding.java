package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.components.PzPriceView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.banner.R;

/**
 * Holds the views of one sponsored product card: image, name and the price rows.
 */
public final class PzBannerCategoryProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView discountBasket;

  @NonNull
  public final MaterialTextView discountRate;

  @NonNull
  public final LinearLayoutCompat horizontalLayout;

  @NonNull
  public final MaterialTextView listPrice;

  @NonNull
  public final MaterialTextView plusDiscount;

  @NonNull
  public final ShapeableImageView productImageView;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final PzPriceView salePrice;

  @NonNull
  public final LinearLayoutCompat verticalLayout;

  private PzBannerCategoryProductItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView discountBasket, @NonNull MaterialTextView discountRate, @NonNull LinearLayoutCompat horizontalLayout, @NonNull MaterialTextView listPrice, @NonNull MaterialTextView plusDiscount, @NonNull ShapeableImageView productImageView, @NonNull MaterialTextView productName, @NonNull PzPriceView salePrice, @NonNull LinearLayoutCompat verticalLayout) {
    this.rootView = rootView;
    this.discountBasket = discountBasket;
    this.discountRate = discountRate;
    this.horizontalLayout = horizontalLayout;
    this.listPrice = listPrice;
    this.plusDiscount = plusDiscount;
    this.productImageView = productImageView;
    this.productName = productName;
    this.salePrice = salePrice;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerCategoryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerCategoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_category_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerCategoryProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discountBasket;
      MaterialTextView discountBasket = ViewBindings.findChildViewById(rootView, id);
      if (discountBasket == null) {
        break missingId;
      }

      id = R.id.discountRate;
      MaterialTextView discountRate = ViewBindings.findChildViewById(rootView, id);
      if (discountRate == null) {
        break missingId;
      }

      id = R.id.horizontalLayout;
      LinearLayoutCompat horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.listPrice;
      MaterialTextView listPrice = ViewBindings.findChildViewById(rootView, id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.plusDiscount;
      MaterialTextView plusDiscount = ViewBindings.findChildViewById(rootView, id);
      if (plusDiscount == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ShapeableImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productName;
      MaterialTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.salePrice;
      PzPriceView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.verticalLayout;
      LinearLayoutCompat verticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayout == null) {
        break missingId;
      }

      return new PzBannerCategoryProductItemBinding((LinearLayoutCompat) rootView, discountBasket, discountRate, horizontalLayout, listPrice, plusDiscount, productImageView, productName, salePrice, verticalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
