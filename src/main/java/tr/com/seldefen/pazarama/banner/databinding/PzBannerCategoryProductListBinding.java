package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.banner.R;

/**
 * Holds the product list of a CATEGORY_ADS_PRODUCT banner.
 */
public final class PzBannerCategoryProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView adsProductList;

  private PzBannerCategoryProductListBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView adsProductList) {
    this.rootView = rootView;
    this.adsProductList = adsProductList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerCategoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_category_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerCategoryProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads_product_list;
      RecyclerView adsProductList = ViewBindings.findChildViewById(rootView, id);
      if (adsProductList == null) {
        break missingId;
      }

      return new PzBannerCategoryProductListBinding((LinearLayoutCompat) rootView, adsProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
