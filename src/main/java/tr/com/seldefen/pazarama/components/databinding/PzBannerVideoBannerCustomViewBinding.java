/*
 * Gives typed access to the five child views of the video banner layout: a VideoView, two
 * ShapeableImageView buttons, an image button and a cover image. Callers get an instance from
 * inflate or bind. inflate creates the layout and always passes through bind, so both paths run
 * the same checks. bind fetches the five children by id one after another and throws a
 * NullPointerException on the first that is absent, so a returned binding has every field set.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.components.R;

/**
 * The constructor is private, so instances come only from bind.
 */
public final class PzBannerVideoBannerCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final VideoView bannerVideoPlayerView;
  
  @NonNull
  public final ShapeableImageView bottomPlayButton;
  
  @NonNull
  public final ShapeableImageView bottomSoundButton;
  
  @NonNull
  public final AppCompatImageButton midPlayButton;
  
  @NonNull
  public final AppCompatImageView videoCoverPicture;
  
  private PzBannerVideoBannerCustomViewBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView bannerVideoPlayerView, @NonNull ShapeableImageView bottomPlayButton, @NonNull ShapeableImageView bottomSoundButton, @NonNull AppCompatImageButton midPlayButton, @NonNull AppCompatImageView videoCoverPicture) {
    this.rootView = rootView;
    this.bannerVideoPlayerView = bannerVideoPlayerView;
    this.bottomPlayButton = bottomPlayButton;
    this.bottomSoundButton = bottomSoundButton;
    this.midPlayButton = midPlayButton;
    this.videoCoverPicture = videoCoverPicture;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static PzBannerVideoBannerCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PzBannerVideoBannerCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_video_banner_custom_view, parent, false);
    // Attaching here, after inflating with false, is what makes attachToParent take effect; parent
    // must be non-null when it is true.
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static PzBannerVideoBannerCustomViewBinding bind(@NonNull View rootView) {
    // Holds an id only for the error message; it is never read once all views are found.
    int id;
    // Lookups run in field order, which decides the error: if bottomPlayButton and midPlayButton
    // were both absent, the message would name bottomPlayButton.
    VideoView bannerVideoPlayerView = (VideoView)ViewBindings.findChildViewById(rootView, R.id.bannerVideoPlayerView);
    if (bannerVideoPlayerView == null) {
      id = R.id.bannerVideoPlayerView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    ShapeableImageView bottomPlayButton = (ShapeableImageView)ViewBindings.findChildViewById(rootView, R.id.bottomPlayButton);
    if (bottomPlayButton == null) {
      id = R.id.bottomPlayButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    ShapeableImageView bottomSoundButton = (ShapeableImageView)ViewBindings.findChildViewById(rootView, R.id.bottomSoundButton);
    if (bottomSoundButton == null) {
      id = R.id.bottomSoundButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    AppCompatImageButton midPlayButton = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, R.id.midPlayButton);
    if (midPlayButton == null) {
      id = R.id.midPlayButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    // This is the last lookup; reaching the constructor below means all five views were found.
    AppCompatImageView videoCoverPicture = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.videoCoverPicture);
    if (videoCoverPicture == null) {
      id = R.id.videoCoverPicture;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    // Throws ClassCastException if the root view is not a ConstraintLayout, and a child of the
    // wrong class likewise fails at its cast above.
    return new PzBannerVideoBannerCustomViewBinding((ConstraintLayout)rootView, bannerVideoPlayerView, bottomPlayButton, bottomSoundButton, midPlayButton, videoCoverPicture);
  }
}
