/*
 * Holds typed references to the seven views of the pz_banner_category_ads_seller tree, rooted at a
 * ConstraintLayout: the sellerButton container, sellerImage, the sellerLogo card and four
 * MaterialTextView fields. Callers get an instance from either inflate overload or from bind on an
 * existing view; all three paths share the checks in bind, which either returns a binding with
 * every field set or throws.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerCategoryAdsSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat sellerButton;

  @NonNull
  public final AppCompatImageView sellerImage;

  @NonNull
  public final MaterialCardView sellerLogo;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerPoint;

  @NonNull
  public final MaterialTextView tvAds;

  @NonNull
  public final MaterialTextView tvGoToStore;

  /**
   * Takes views already checked non-null by bind; the constructor itself stores them without
   * checks.
   */
  private PzBannerCategoryAdsSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat sellerButton, @NonNull AppCompatImageView sellerImage,
      @NonNull MaterialCardView sellerLogo, @NonNull MaterialTextView sellerName,
      @NonNull MaterialTextView sellerPoint, @NonNull MaterialTextView tvAds,
      @NonNull MaterialTextView tvGoToStore) {
    this.rootView = rootView;
    this.sellerButton = sellerButton;
    this.sellerImage = sellerImage;
    this.sellerLogo = sellerLogo;
    this.sellerName = sellerName;
    this.sellerPoint = sellerPoint;
    this.tvAds = tvAds;
    this.tvGoToStore = tvGoToStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerCategoryAdsSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerCategoryAdsSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching; when attachToParent is true it is added to parent
    // right after, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.pz_banner_category_ads_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerCategoryAdsSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The view found under each id is cast to the declared variable type on assignment, so a
      // view of another class under this id throws ClassCastException rather than the missing-view
      // error.
      id = R.id.sellerButton;
      LinearLayoutCompat sellerButton = ViewBindings.findChildViewById(rootView, id);
      if (sellerButton == null) {
        break missingId;
      }

      id = R.id.sellerImage;
      AppCompatImageView sellerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.sellerLogo;
      MaterialCardView sellerLogo = ViewBindings.findChildViewById(rootView, id);
      if (sellerLogo == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerPoint;
      MaterialTextView sellerPoint = ViewBindings.findChildViewById(rootView, id);
      if (sellerPoint == null) {
        break missingId;
      }

      id = R.id.tvAds;
      MaterialTextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvGoToStore;
      MaterialTextView tvGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToStore == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; other root types throw
      // ClassCastException after all seven lookups have passed.
      return new PzBannerCategoryAdsSellerBinding((ConstraintLayout) rootView, sellerButton,
          sellerImage, sellerLogo, sellerName, sellerPoint, tvAds, tvGoToStore);
    }
    // With sellerButton through sellerPoint found and tvAds absent, for example, id is R.id.tvAds
    // and the NullPointerException message ends in "<package>:id/tvAds"; tvGoToStore is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
