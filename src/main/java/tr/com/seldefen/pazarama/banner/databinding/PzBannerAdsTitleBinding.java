/*
 * Holds typed references to the views of the pz_banner_ads_title tree: the adsTitle and
 * tvsAdsTitle text views and the cvAdsCardView card. bind checks adsTitle, cvAdsCardView and
 * tvsAdsTitle in that order and reports only the first one it cannot find;
 * PzBannerAdsLayoutBinding.bind calls it for its nested title.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerAdsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView adsTitle;

  @NonNull
  public final MaterialCardView cvAdsCardView;

  @NonNull
  public final AppCompatTextView tvsAdsTitle;

  private PzBannerAdsTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView adsTitle, @NonNull MaterialCardView cvAdsCardView,
      @NonNull AppCompatTextView tvsAdsTitle) {
    this.rootView = rootView;
    this.adsTitle = adsTitle;
    this.cvAdsCardView = cvAdsCardView;
    this.tvsAdsTitle = tvsAdsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerAdsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root
    // element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerAdsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_ads_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerAdsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adsTitle;
      // findChildViewById returns the match typed to the variable; if the view carrying this id is
      // not a MaterialTextView, the assignment throws ClassCastException instead of reaching the
      // null check.
      MaterialTextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.cvAdsCardView;
      MaterialCardView cvAdsCardView = ViewBindings.findChildViewById(rootView, id);
      if (cvAdsCardView == null) {
        break missingId;
      }

      id = R.id.tvsAdsTitle;
      AppCompatTextView tvsAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvsAdsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; a different root type
      // throws ClassCastException.
      return new PzBannerAdsTitleBinding((LinearLayoutCompat) rootView, adsTitle, cvAdsCardView,
          tvsAdsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
