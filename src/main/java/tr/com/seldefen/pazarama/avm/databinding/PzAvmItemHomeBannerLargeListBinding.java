package tr.com.seldefen.pazarama.avm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import tr.com.seldefen.pazarama.avm.R;

/**
 * Binds one full-width banner of a sector: the card and the banner image inside it.
 */
public final class PzAvmItemHomeBannerLargeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView imageBanner;

  @NonNull
  public final AppCompatImageView imageView;

  private PzAvmItemHomeBannerLargeListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView imageBanner, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAvmItemHomeBannerLargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAvmItemHomeBannerLargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_avm_item_home_banner_large_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAvmItemHomeBannerLargeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageBanner;
      MaterialCardView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PzAvmItemHomeBannerLargeListBinding((ConstraintLayout) rootView, imageBanner, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
