/*
 * Binds the bottom container layout of a video screen to typed fields. inflate creates the view
 * tree, and bind finds ten required child views by id. These cover the card containers, the like
 * and view count texts, the video card text and the collection row with its icon and text. The
 * LinearLayoutCompat root serves both as the holder's root and as statsLayout. The first lookup to
 * come back null aborts with a NullPointerException carrying that id's resource name, so a
 * returned holder has every field set.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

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

import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialLayoutVideoBottomContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutCards;

  @NonNull
  public final LinearLayoutCompat layoutLikeCard;

  @NonNull
  public final LinearLayoutCompat layoutVideoCard;

  @NonNull
  public final LinearLayoutCompat layoutViewCard;

  @NonNull
  public final MaterialTextView likeCount;

  @NonNull
  public final LinearLayoutCompat showCollection;

  @NonNull
  public final AppCompatImageView showCollectionIcon;

  @NonNull
  public final MaterialTextView showCollectionText;

  /**
   * This is the same object as rootView; bind assigns it by casting the root, not by a child
   * search.
   */
  @NonNull
  public final LinearLayoutCompat statsLayout;

  @NonNull
  public final MaterialTextView videoCardText;

  @NonNull
  public final MaterialTextView viewCount;

  /**
   * Private, so a holder is created only by bind after all ten lookups have succeeded; references
   * are stored unchecked.
   */
  private PzSocialLayoutVideoBottomContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutCards, @NonNull LinearLayoutCompat layoutLikeCard,
      @NonNull LinearLayoutCompat layoutVideoCard, @NonNull LinearLayoutCompat layoutViewCard,
      @NonNull MaterialTextView likeCount, @NonNull LinearLayoutCompat showCollection,
      @NonNull AppCompatImageView showCollectionIcon,
      @NonNull MaterialTextView showCollectionText, @NonNull LinearLayoutCompat statsLayout,
      @NonNull MaterialTextView videoCardText, @NonNull MaterialTextView viewCount) {
    this.rootView = rootView;
    this.layoutCards = layoutCards;
    this.layoutLikeCard = layoutLikeCard;
    this.layoutVideoCard = layoutVideoCard;
    this.layoutViewCard = layoutViewCard;
    this.likeCount = likeCount;
    this.showCollection = showCollection;
    this.showCollectionIcon = showCollectionIcon;
    this.showCollectionText = showCollectionText;
    this.statsLayout = statsLayout;
    this.videoCardText = videoCardText;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialLayoutVideoBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialLayoutVideoBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while still
    // returning the inflated root for bind. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.pz_social_layout_video_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialLayoutVideoBottomContainerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // Example: with likeCount and viewCount both missing, the block exits at likeCount, checked
    // earlier, and only that id is reported. Reordering these lookups changes which id a broken
    // layout reports.
    missingId: {
      id = R.id.layoutCards;
      LinearLayoutCompat layoutCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutCards == null) {
        break missingId;
      }

      id = R.id.layoutLikeCard;
      LinearLayoutCompat layoutLikeCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeCard == null) {
        break missingId;
      }

      id = R.id.layoutVideoCard;
      LinearLayoutCompat layoutVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoCard == null) {
        break missingId;
      }

      id = R.id.layoutViewCard;
      LinearLayoutCompat layoutViewCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewCard == null) {
        break missingId;
      }

      id = R.id.likeCount;
      MaterialTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.showCollection;
      LinearLayoutCompat showCollection = ViewBindings.findChildViewById(rootView, id);
      if (showCollection == null) {
        break missingId;
      }

      id = R.id.showCollectionIcon;
      AppCompatImageView showCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (showCollectionIcon == null) {
        break missingId;
      }

      id = R.id.showCollectionText;
      MaterialTextView showCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (showCollectionText == null) {
        break missingId;
      }

      // statsLayout is the root itself, so it is cast instead of searched for and skips the null
      // check. id is left unchanged, and the next step sets it for videoCardText.
      LinearLayoutCompat statsLayout = (LinearLayoutCompat) rootView;

      id = R.id.videoCardText;
      MaterialTextView videoCardText = ViewBindings.findChildViewById(rootView, id);
      if (videoCardText == null) {
        break missingId;
      }

      id = R.id.viewCount;
      MaterialTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Both this cast and the statsLayout cast require the layout root to be a
      // LinearLayoutCompat; any other root type fails with ClassCastException before this point.
      return new PzSocialLayoutVideoBottomContainerBinding((LinearLayoutCompat) rootView, layoutCards,
          layoutLikeCard, layoutVideoCard, layoutViewCard, likeCount, showCollection,
          showCollectionIcon, showCollectionText, statsLayout, videoCardText, viewCount);
    }
    // Turns the numeric id into its package:type/entry name so the message shows which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
