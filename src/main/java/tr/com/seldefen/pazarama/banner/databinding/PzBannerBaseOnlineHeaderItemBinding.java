/*
 * Holds typed references to the five views of the pz_banner_base_online_header_item tree, rooted
 * at a ConstraintLayout: the imgLogo image and four MaterialTextView fields. bind looks them up in
 * a fixed order, imgLogo, title, tvPazaramaTitle, tvSeeAll, tvTitle, and stops at the first one
 * absent, so later views are never searched once one is missing.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerBaseOnlineHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set once in the constructor, so they keep pointing at the views
   * found by bind for the life of this object.
   */
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvPazaramaTitle;

  @NonNull
  public final MaterialTextView tvSeeAll;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzBannerBaseOnlineHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull MaterialTextView title,
      @NonNull MaterialTextView tvPazaramaTitle, @NonNull MaterialTextView tvSeeAll,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.title = title;
    this.tvPazaramaTitle = tvPazaramaTitle;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerBaseOnlineHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerBaseOnlineHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets layout params be built from it while leaving the attach
    // decision to attachToParent.
    View root = inflater.inflate(R.layout.pz_banner_base_online_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerBaseOnlineHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so a view with this id elsewhere
      // in the window is not matched.
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPazaramaTitle;
      MaterialTextView tvPazaramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPazaramaTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      MaterialTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PzBannerBaseOnlineHeaderItemBinding((ConstraintLayout) rootView, imgLogo, title,
          tvPazaramaTitle, tvSeeAll, tvTitle);
    }
    // If title and tvSeeAll were both absent, the block breaks at title first, so only
    // "<package>:id/title" is reported and tvSeeAll stays unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
