/*
 * Holds typed references to a banner-group title row: its linear-layout root, a see-all container,
 * a title text, a title icon and a see-all text. bind looks up the four children in a fixed order
 * and constructs the object only if all are found. Otherwise it throws, naming the first absent
 * one. inflate builds the row tree and then delegates to bind.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemBannerGroupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutSeeAll;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final MaterialTextView tvSeeAll;

  /**
   * Private, so every instance goes through bind's four successful lookups.
   */
  private PzBannerItemBannerGroupTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutSeeAll, @NonNull MaterialTextView title,
      @NonNull AppCompatImageView titleIcon, @NonNull MaterialTextView tvSeeAll) {
    this.rootView = rootView;
    this.linearLayoutSeeAll = linearLayoutSeeAll;
    this.title = title;
    this.titleIcon = titleIcon;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemBannerGroupTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Order is linearLayoutSeeAll, title, title_icon, tvSeeAll; id keeps the one being tried, so
    // if the first three exist and tvSeeAll does not, the message names tvSeeAll.
    missingId: {
      id = R.id.linearLayoutSeeAll;
      LinearLayoutCompat linearLayoutSeeAll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeeAll == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      AppCompatImageView titleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      MaterialTextView tvSeeAll = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // All four children are non-null here; the root cast comes last, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new PzBannerItemBannerGroupTitleBinding((LinearLayoutCompat) rootView,
          linearLayoutSeeAll, title, titleIcon, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzBannerItemBannerGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemBannerGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching; with attachToParent
    // true, addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.pz_banner_item_banner_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
