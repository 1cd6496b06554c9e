package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

/**
 * Binds pz_basket_fragment_delivery_shop_detail: the pick-up store's name, address, working hours and delivery FAQ.
 */
public final class PzBasketFragmentDeliveryShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView addressTitle;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView pzBasketDeliveryShopDetailShopInfo;

  @NonNull
  public final RecyclerView rvDaysWorkingHour;

  @NonNull
  public final RecyclerView rvFAQ;

  @NonNull
  public final MaterialTextView shopDetailTitle;

  @NonNull
  public final MaterialTextView shopFullAddress;

  @NonNull
  public final MaterialTextView shopName;

  private PzBasketFragmentDeliveryShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView addressTitle,
      @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView pzBasketDeliveryShopDetailShopInfo,
      @NonNull RecyclerView rvDaysWorkingHour,
      @NonNull RecyclerView rvFAQ,
      @NonNull MaterialTextView shopDetailTitle,
      @NonNull MaterialTextView shopFullAddress,
      @NonNull MaterialTextView shopName) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.pzBackButton = pzBackButton;
    this.pzBasketDeliveryShopDetailShopInfo = pzBasketDeliveryShopDetailShopInfo;
    this.rvDaysWorkingHour = rvDaysWorkingHour;
    this.rvFAQ = rvFAQ;
    this.shopDetailTitle = shopDetailTitle;
    this.shopFullAddress = shopFullAddress;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketFragmentDeliveryShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketFragmentDeliveryShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_basket_fragment_delivery_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketFragmentDeliveryShopDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_title;
      MaterialTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.pz_back_button;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.pz_basket_delivery_shop_detail_shop_info;
      MaterialTextView pzBasketDeliveryShopDetailShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (pzBasketDeliveryShopDetailShopInfo == null) {
        break missingId;
      }

      id = R.id.rv_days_working_hour;
      RecyclerView rvDaysWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (rvDaysWorkingHour == null) {
        break missingId;
      }

      id = R.id.rv_FAQ;
      RecyclerView rvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQ == null) {
        break missingId;
      }

      id = R.id.shop_detail_title;
      MaterialTextView shopDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailTitle == null) {
        break missingId;
      }

      id = R.id.shop_full_address;
      MaterialTextView shopFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopFullAddress == null) {
        break missingId;
      }

      id = R.id.shop_name;
      MaterialTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      return new PzBasketFragmentDeliveryShopDetailBinding((LinearLayout) rootView, addressTitle, pzBackButton, pzBasketDeliveryShopDetailShopInfo, rvDaysWorkingHour, rvFAQ, shopDetailTitle, shopFullAddress, shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
