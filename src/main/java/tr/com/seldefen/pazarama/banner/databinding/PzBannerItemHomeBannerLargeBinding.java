/*
 * Binds the pz_banner_item_home_banner_large layout, whose card root holds a PzBannerBaseView and
 * an included countdown timer section. bind finds the banner view, then finds the included
 * section's root and hands it to PzBannerCountDownTimerLayoutBinding.bind. That nested binding
 * resolves its own children relative to that root. Callers reach the timer's views through the
 * nested binding stored in countDownTimerLayout, not through a direct view.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.banner.R;
import tr.com.seldefen.pazarama.components.basebannerview.PzBannerBaseView;

public final class PzBannerItemHomeBannerLargeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PzBannerBaseView baseBannerView;

  /**
   * A binding object for the included layout, not a view; its getRoot gives the included root.
   */
  @NonNull
  public final PzBannerCountDownTimerLayoutBinding countDownTimerLayout;

  private PzBannerItemHomeBannerLargeBinding(@NonNull MaterialCardView rootView,
      @NonNull PzBannerBaseView baseBannerView,
      @NonNull PzBannerCountDownTimerLayoutBinding countDownTimerLayout) {
    this.rootView = rootView;
    this.baseBannerView = baseBannerView;
    this.countDownTimerLayout = countDownTimerLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeBannerLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeBannerLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches when requested.
    View root = inflater.inflate(R.layout.pz_banner_item_home_banner_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeBannerLargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The banner view is checked first, so a layout missing both children reports
      // baseBannerView.
      id = R.id.baseBannerView;
      PzBannerBaseView baseBannerView = ViewBindings.findChildViewById(rootView, id);
      if (baseBannerView == null) {
        break missingId;
      }

      id = R.id.countDownTimerLayout;
      // Fetched as a plain View because only its id is known here; its typed children come from
      // the nested bind.
      View countDownTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerLayout == null) {
        break missingId;
      }
      // Runs only after the included root was found, so the nested bind always receives a non-null
      // view.
      PzBannerCountDownTimerLayoutBinding binding_countDownTimerLayout = PzBannerCountDownTimerLayoutBinding.bind(countDownTimerLayout);

      // Casts the root to MaterialCardView; any other root type fails with ClassCastException at
      // this point.
      return new PzBannerItemHomeBannerLargeBinding((MaterialCardView) rootView, baseBannerView,
          binding_countDownTimerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
