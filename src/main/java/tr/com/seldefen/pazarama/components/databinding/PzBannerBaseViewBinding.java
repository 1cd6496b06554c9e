/*
 * Binds the banner layout's three child views, an image, a Lottie animation and a video view, to
 * typed final fields. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and stops with a NullPointerException naming the
 * first id it cannot find. The root itself must be a ConstraintLayout, because bind casts it.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.basebannerview.videobanner.VideoBannerCustomView;

public final class PzBannerBaseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatImageView pzBannerImageView;
  
  @NonNull
  public final LottieAnimationView pzBannerLottieView;
  
  @NonNull
  public final VideoBannerCustomView pzVideoView;
  
  private PzBannerBaseViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView pzBannerImageView, @NonNull LottieAnimationView pzBannerLottieView, @NonNull VideoBannerCustomView pzVideoView) {
    this.rootView = rootView;
    this.pzBannerImageView = pzBannerImageView;
    this.pzBannerLottieView = pzBannerLottieView;
    this.pzVideoView = pzVideoView;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static PzBannerBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PzBannerBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout params while
    // attachment happens only through addView; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.pz_banner_base_view, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static PzBannerBaseViewBinding bind(@NonNull View rootView) {
    // Set only to build the error message for a child view that is not found.
    int id;
    AppCompatImageView pzBannerImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.pzBannerImageView);
    if (pzBannerImageView == null) {
      id = R.id.pzBannerImageView;
      // getResourceName gives the full name of the id, in the form package:id/name, so the message
      // identifies the absent view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    LottieAnimationView pzBannerLottieView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, R.id.pzBannerLottieView);
    if (pzBannerLottieView == null) {
      id = R.id.pzBannerLottieView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    VideoBannerCustomView pzVideoView = (VideoBannerCustomView)ViewBindings.findChildViewById(rootView, R.id.pzVideoView);
    if (pzVideoView == null) {
      id = R.id.pzVideoView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    return new PzBannerBaseViewBinding((ConstraintLayout)rootView, pzBannerImageView, pzBannerLottieView, pzVideoView);
  }
}
