/*
 * Wraps the pz_banner_super_hours_layout layout in a typed holder with seven children. These are a
 * style container, a see-all button with its text, a nested super hours title binding, an icon, a
 * product RecyclerView and a MaterialCardView. inflate builds the tree and passes its root to
 * bind. bind looks the children up one by one in field order, stopping at the first missing one.
 * The nested title binding in turn binds its own countdown timer include, so a failure anywhere in
 * that chain stops this bind.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerSuperHoursLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bannerStyle;

  /**
   * Looked up under the id btn_see_all; the field uses the camel-case form of that id.
   */
  @NonNull
  public final ConstraintLayout btnSeeAll;

  /**
   * Nested binding built by passing the found title view to PzBannerSuperHoursTitleBinding.bind.
   */
  @NonNull
  public final PzBannerSuperHoursTitleBinding homeBannerTitle;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final RecyclerView productHourList;

  @NonNull
  public final AppCompatTextView seeAllText;

  @NonNull
  public final MaterialCardView superCardView;

  private PzBannerSuperHoursLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bannerStyle, @NonNull ConstraintLayout btnSeeAll,
      @NonNull PzBannerSuperHoursTitleBinding homeBannerTitle, @NonNull ShapeableImageView icon,
      @NonNull RecyclerView productHourList, @NonNull AppCompatTextView seeAllText,
      @NonNull MaterialCardView superCardView) {
    this.rootView = rootView;
    this.bannerStyle = bannerStyle;
    this.btnSeeAll = btnSeeAll;
    this.homeBannerTitle = homeBannerTitle;
    this.icon = icon;
    this.productHourList = productHourList;
    this.seeAllText = seeAllText;
    this.superCardView = superCardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerSuperHoursLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerSuperHoursLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root for bind; the manual attach
    // after it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_banner_super_hours_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerSuperHoursLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first miss, id holds the view that was not found.
    int id;
    // Seven lookups share one exit: the first null sets id and breaks past the return. For
    // example, if bannerStyle and btn_see_all are found but homeBannerTitle is not, id becomes
    // homeBannerTitle and the last four views are never searched.
    missingId: {
      LinearLayoutCompat bannerStyle = ViewBindings.findChildViewById(rootView, R.id.bannerStyle);
      if (bannerStyle == null) {
        id = R.id.bannerStyle;
        break missingId;
      }

      ConstraintLayout btnSeeAll = ViewBindings.findChildViewById(rootView, R.id.btn_see_all);
      if (btnSeeAll == null) {
        id = R.id.btn_see_all;
        break missingId;
      }

      View homeBannerTitle = ViewBindings.findChildViewById(rootView, R.id.homeBannerTitle);
      if (homeBannerTitle == null) {
        id = R.id.homeBannerTitle;
        break missingId;
      }
      // This nested bind runs third, before the icon, list, text and card lookups, so an exception
      // from it propagates before those are checked.
      PzBannerSuperHoursTitleBinding binding_homeBannerTitle = PzBannerSuperHoursTitleBinding.bind(homeBannerTitle);

      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      RecyclerView productHourList = ViewBindings.findChildViewById(rootView, R.id.productHourList);
      if (productHourList == null) {
        id = R.id.productHourList;
        break missingId;
      }

      AppCompatTextView seeAllText = ViewBindings.findChildViewById(rootView, R.id.seeAllText);
      if (seeAllText == null) {
        id = R.id.seeAllText;
        break missingId;
      }

      MaterialCardView superCardView = ViewBindings.findChildViewById(rootView, R.id.superCardView);
      if (superCardView == null) {
        id = R.id.superCardView;
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top view must be of that type or
      // this throws ClassCastException.
      return new PzBannerSuperHoursLayoutBinding((LinearLayoutCompat) rootView, bannerStyle,
          btnSeeAll, binding_homeBannerTitle, icon, productHourList, seeAllText, superCardView);
    }
    // Turns the recorded id into its resource name, such as one ending in id/btn_see_all, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
