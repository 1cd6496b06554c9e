/*
 * Binds the pz_banner_item_home_banner_title layout: a ConstraintLayout root with a title, and a
 * nested ConstraintLayout holding a see-all text and an arrow image. inflate creates the views and
 * calls bind. bind resolves four children in order: arrow, see-all container, see-all text, title.
 * It stops at the first null and throws naming that id. PzBannerItemHomeBrandsBinding reuses this
 * bind for the included title section, so every id checked here must also exist in that included
 * layout.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeBannerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAllRightArrow;

  /**
   * A container of its own, found by id rather than being the root; the see-all text and arrow are
   * looked up from the root, not from inside this view.
   */
  @NonNull
  public final ConstraintLayout layoutSeeAll;

  @NonNull
  public final MaterialTextView seeAllTitle;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemHomeBannerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAllRightArrow, @NonNull ConstraintLayout layoutSeeAll,
      @NonNull MaterialTextView seeAllTitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.ivAllRightArrow = ivAllRightArrow;
    this.layoutSeeAll = layoutSeeAll;
    this.seeAllTitle = seeAllTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeBannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below when requested.
    View root = inflater.inflate(R.layout.pz_banner_item_home_banner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeBannerTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The arrow is checked first. For example, if both ivAllRightArrow and title are missing,
      // the message names ivAllRightArrow.
      id = R.id.ivAllRightArrow;
      AppCompatImageView ivAllRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAllRightArrow == null) {
        break missingId;
      }

      id = R.id.layoutSeeAll;
      ConstraintLayout layoutSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeAll == null) {
        break missingId;
      }

      // seeAllTitle and title are both MaterialTextView but are told apart only by their ids.
      id = R.id.seeAllTitle;
      MaterialTextView seeAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new PzBannerItemHomeBannerTitleBinding((ConstraintLayout) rootView, ivAllRightArrow,
          layoutSeeAll, seeAllTitle, title);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
