/*
 * Wraps the inflated video-controls layout and holds typed references to its ConstraintLayout
 * root, the duration and position text views, the play/pause button and the media3 DefaultTimeBar.
 * Instances come only from inflate or bind. inflate builds the view tree and hands it to bind,
 * which looks up each required child once and throws on the first one that is absent. Every
 * reference is final, so the binding always mirrors the tree it was built from.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialLayoutVideoControlsBinding implements ViewBinding {
  /**
   * The same object as clRoot, kept as its own field so that getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialTextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoPlayPause;

  @NonNull
  public final MaterialTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private PzSocialLayoutVideoControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull MaterialTextView exoDuration,
      @NonNull AppCompatImageButton exoPlayPause, @NonNull MaterialTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialLayoutVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialLayoutVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The explicit addView below does the attaching, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.pz_social_layout_video_controls, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialLayoutVideoControlsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      // The root doubles as clRoot. findChildViewById searches only the root's descendants, so the
      // root's own id could not be matched that way. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.exo_duration;
      MaterialTextView exoDuration = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      AppCompatImageButton exoPlayPause = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      MaterialTextView exoPosition = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      return new PzSocialLayoutVideoControlsBinding((ConstraintLayout) rootView, clRoot,
          exoDuration, exoPlayPause, exoPosition, exoProgress);
    }
    // For example, if exo_progress is absent, id still holds R.id.exo_progress and the message
    // ends with that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
