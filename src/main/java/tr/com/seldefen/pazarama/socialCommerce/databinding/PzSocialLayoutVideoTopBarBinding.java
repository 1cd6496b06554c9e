/*
 * Wraps the video top-bar layout: an action row, back, like, basket and share icons, and an
 * influencer avatar and username. The ConstraintLayout root is exposed both through getRoot and as
 * videoActionsContainer. inflate builds the tree from R.layout.pz_social_layout_video_top_bar and
 * delegates to bind, which resolves the seven child views in a fixed order and throws on the first
 * one that is missing. The fragment and item bindings in this package also call bind on the top
 * bar they contain, so these child ids must be present wherever this layout appears.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialLayoutVideoTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icLikeVideo;

  @NonNull
  public final AppCompatImageView icNavigateBasket;

  @NonNull
  public final AppCompatImageView icShareVideo;

  @NonNull
  public final ShapeableImageView influencerAvatar;

  @NonNull
  public final MaterialTextView influencerUsername;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout videoActionsContainer;

  private PzSocialLayoutVideoTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionView, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icLikeVideo, @NonNull AppCompatImageView icNavigateBasket,
      @NonNull AppCompatImageView icShareVideo, @NonNull ShapeableImageView influencerAvatar,
      @NonNull MaterialTextView influencerUsername,
      @NonNull ConstraintLayout videoActionsContainer) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.icBack = icBack;
    this.icLikeVideo = icLikeVideo;
    this.icNavigateBasket = icNavigateBasket;
    this.icShareVideo = icShareVideo;
    this.influencerAvatar = influencerAvatar;
    this.influencerUsername = influencerUsername;
    this.videoActionsContainer = videoActionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialLayoutVideoTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialLayoutVideoTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only to create layout params. Attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.pz_social_layout_video_top_bar, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialLayoutVideoTopBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The labelled block is left with break on the first
    // null, which leaves id set to that child's id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order. When several children are absent, the message reports
      // actionView before icBack, icBack before icLikeVideo, and so on.
      id = R.id.actionView;
      LinearLayoutCompat actionView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icLikeVideo;
      AppCompatImageView icLikeVideo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLikeVideo == null) {
        break missingId;
      }

      id = R.id.icNavigateBasket;
      AppCompatImageView icNavigateBasket = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icNavigateBasket == null) {
        break missingId;
      }

      id = R.id.icShareVideo;
      AppCompatImageView icShareVideo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icShareVideo == null) {
        break missingId;
      }

      id = R.id.influencerAvatar;
      ShapeableImageView influencerAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (influencerAvatar == null) {
        break missingId;
      }

      id = R.id.influencerUsername;
      MaterialTextView influencerUsername = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (influencerUsername == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because child lookup never matches the root
      // view itself. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout videoActionsContainer = (ConstraintLayout) rootView;

      return new PzSocialLayoutVideoTopBarBinding((ConstraintLayout) rootView, actionView, icBack,
          icLikeVideo, icNavigateBasket, icShareVideo, influencerAvatar, influencerUsername,
          videoActionsContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
