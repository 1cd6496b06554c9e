/*
 * Wraps one video page layout: a media3 PlayerView, a VideoErrorView, and three embedded sections
 * (bottom container, top bar and product list), each exposed as its own nested binding. bind
 * checks children in this order: bottom container, player, top bar, error view, product list. It
 * runs each nested bind as soon as that section's root is found, so the first absent view at
 * either level ends binding with a NullPointerException. The nested bindings let callers reach
 * deeper widgets, such as topBarContainer.icLikeVideo, without further lookups.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.socialCommerce.R;
import tr.com.seldefen.pazarama.socialCommerce.utils.VideoErrorView;

public final class PzSocialVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzSocialLayoutVideoBottomContainerBinding bottomContainer;

  @NonNull
  public final PlayerView playerView;

  /**
   * Each call to bind creates a new top-bar binding, so this one is separate from the instance
   * held by PzSocialVideoFragmentBinding.
   */
  @NonNull
  public final PzSocialLayoutVideoTopBarBinding topBarContainer;

  @NonNull
  public final VideoErrorView videoErrorView;

  @NonNull
  public final PzSocialVideoProductListBinding videoProductList;

  private PzSocialVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzSocialLayoutVideoBottomContainerBinding bottomContainer,
      @NonNull PlayerView playerView, @NonNull PzSocialLayoutVideoTopBarBinding topBarContainer,
      @NonNull VideoErrorView videoErrorView,
      @NonNull PzSocialVideoProductListBinding videoProductList) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.playerView = playerView;
    this.topBarContainer = topBarContainer;
    this.videoErrorView = videoErrorView;
    this.videoProductList = videoProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.pz_social_video_item is inflated against parent only for layout params. With
    // attachToParent false, the returned root stays detached.
    View root = inflater.inflate(R.layout.pz_social_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomContainer;
      // The embedded sections are found as plain Views and then bound by their own classes.
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // If the bottom container lacks one of its own children, the exception comes from this
      // nested bind, before playerView is checked at all.
      PzSocialLayoutVideoBottomContainerBinding binding_bottomContainer = PzSocialLayoutVideoBottomContainerBinding.bind(bottomContainer);

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      View topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }
      PzSocialLayoutVideoTopBarBinding binding_topBarContainer = PzSocialLayoutVideoTopBarBinding.bind(topBarContainer);

      // The cast requires the view at this id to be a VideoErrorView. Any other type fails with
      // ClassCastException.
      id = R.id.videoErrorView;
      VideoErrorView videoErrorView = (VideoErrorView) ViewBindings.findChildViewById(rootView, id);
      if (videoErrorView == null) {
        break missingId;
      }

      id = R.id.videoProductList;
      View videoProductList = ViewBindings.findChildViewById(rootView, id);
      if (videoProductList == null) {
        break missingId;
      }
      PzSocialVideoProductListBinding binding_videoProductList = PzSocialVideoProductListBinding.bind(videoProductList);

      return new PzSocialVideoItemBinding((ConstraintLayout) rootView,
          binding_bottomContainer, playerView, binding_topBarContainer, videoErrorView,
          binding_videoProductList);
    }
    // id holds whichever lookup broke out. For example, a missing player yields the playerView
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
