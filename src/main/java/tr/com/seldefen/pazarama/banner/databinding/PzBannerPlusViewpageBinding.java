/*
 * Wraps the pz_banner_plus_viewpage layout in a typed holder. inflate builds the view tree from
 * that layout and passes its root to bind. bind finds the title include, the dots LinearLayout and
 * the ViewPager2 by id and stores them in final fields. Callers may also pass an already inflated
 * root straight to bind; either way the binding only keeps references and does not change the
 * views.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerPlusViewpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included title layout, made by passing the found title view to that
   * class's own bind.
   */
  @NonNull
  public final PzBannerItemPlusBannerTitleBinding homeBannerTitle;

  @NonNull
  public final LinearLayout llDotsPlus;

  @NonNull
  public final ViewPager2 viewPagerPlusBannerWithTitle;

  private PzBannerPlusViewpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzBannerItemPlusBannerTitleBinding homeBannerTitle, @NonNull LinearLayout llDotsPlus,
      @NonNull ViewPager2 viewPagerPlusBannerWithTitle) {
    this.rootView = rootView;
    this.homeBannerTitle = homeBannerTitle;
    this.llDotsPlus = llDotsPlus;
    this.viewPagerPlusBannerWithTitle = viewPagerPlusBannerWithTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerPlusViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerPlusViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToRoot false so that it returns the inflated root itself, not
    // the parent, which bind needs; the parent still supplies layout params. Attaching is done
    // below instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_banner_plus_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerPlusViewpageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first miss, id holds the view that was not found.
    int id;
    // Labeled block: each failed lookup records its id and breaks out, skipping the return and
    // reaching the throw. Lookups run in field order, so only the first missing id is reported.
    missingId: {
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, R.id.homeBannerTitle);
      if (homeBannerTitle == null) {
        id = R.id.homeBannerTitle;
        break missingId;
      }
      // This nested bind runs before the dots and pager lookups, so any exception it throws
      // propagates before those views are checked.
      PzBannerItemPlusBannerTitleBinding binding_homeBannerTitle = PzBannerItemPlusBannerTitleBinding.bind(homeBannerTitle);

      LinearLayout llDotsPlus = ViewBindings.findChildViewById(rootView, R.id.llDotsPlus);
      if (llDotsPlus == null) {
        id = R.id.llDotsPlus;
        break missingId;
      }

      ViewPager2 viewPagerPlusBannerWithTitle = ViewBindings.findChildViewById(rootView, R.id.viewPagerPlusBannerWithTitle);
      if (viewPagerPlusBannerWithTitle == null) {
        id = R.id.viewPagerPlusBannerWithTitle;
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new PzBannerPlusViewpageBinding((ConstraintLayout) rootView, binding_homeBannerTitle,
          llDotsPlus, viewPagerPlusBannerWithTitle);
    }
    // getResourceName turns the int id into its full resource name for the message; for example, a
    // missing pager yields a name ending in id/viewPagerPlusBannerWithTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
