/*
 * Binds the pz_banner_item_home_banner_large_list layout: a ConstraintLayout root holding an
 * included countdown timer, a card, a PzBannerBaseView and a title. inflate creates the tree and
 * passes its root to bind. bind checks the children in a fixed order: countdown, card, banner
 * view, then title. The first one absent makes bind throw with that id's resource name. The
 * countdown's included root is wrapped in its own PzBannerCountDownTimerLayoutBinding as soon as
 * it is found, before the other lookups run.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;
import tr.com.seldefen.pazarama.components.basebannerview.PzBannerBaseView;

public final class PzBannerItemHomeBannerLargeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding; its views belong to the included layout found under countDownTimerLayout.
   */
  @NonNull
  public final PzBannerCountDownTimerLayoutBinding countDownTimerLayout;

  @NonNull
  public final MaterialCardView imageBanner;

  @NonNull
  public final PzBannerBaseView pzBaseBannerView;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemHomeBannerLargeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzBannerCountDownTimerLayoutBinding countDownTimerLayout,
      @NonNull MaterialCardView imageBanner, @NonNull PzBannerBaseView pzBaseBannerView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.countDownTimerLayout = countDownTimerLayout;
    this.imageBanner = imageBanner;
    this.pzBaseBannerView = pzBaseBannerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeBannerLargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeBannerLargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.pz_banner_item_home_banner_large_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeBannerLargeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, if both imageBanner and title are absent, the
      // exception names imageBanner because it is checked earlier.
      id = R.id.countDownTimerLayout;
      View countDownTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerLayout == null) {
        break missingId;
      }
      // The nested bind runs before imageBanner is looked up, so it resolves the included views
      // even when a later lookup in this layout fails.
      PzBannerCountDownTimerLayoutBinding binding_countDownTimerLayout = PzBannerCountDownTimerLayoutBinding.bind(countDownTimerLayout);

      id = R.id.imageBanner;
      MaterialCardView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // Kept separate from imageBanner; the card and the banner view are found independently by
      // their own ids.
      id = R.id.pzBaseBannerView;
      PzBannerBaseView pzBaseBannerView = ViewBindings.findChildViewById(rootView, id);
      if (pzBaseBannerView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every child is found.
      return new PzBannerItemHomeBannerLargeListBinding((ConstraintLayout) rootView,
          binding_countDownTimerLayout, imageBanner, pzBaseBannerView, title);
    }
    // id is the last value assigned before the break, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
