/*
 * Binds a video card list item layout to typed fields. inflate creates the view tree from the
 * layout resource, and bind resolves ten required child views by id plus the card root into one
 * holder. The root CardView is held twice: as the private root behind getRoot and as the public
 * socialVideoCv. Lookups run in a fixed order. The first that returns null ends binding with a
 * NullPointerException naming that id, so every field of a returned holder is non-null.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialItemVideoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout playFl;

  @NonNull
  public final TextView socialDescription;

  @NonNull
  public final LinearLayout socialProfileLl;

  @NonNull
  public final TextView socialProfileName;

  @NonNull
  public final ShapeableImageView socialProfilePhoto;

  /**
   * This is the same object as rootView; bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final CardView socialVideoCv;

  @NonNull
  public final AppCompatImageView socialVideoIv;

  @NonNull
  public final MaterialTextView socialVideoLike;

  @NonNull
  public final LinearLayoutCompat socialVideoLikeCv;

  @NonNull
  public final MaterialTextView socialVideoView;

  @NonNull
  public final LinearLayoutCompat socialVideoViewCv;

  /**
   * Private, so a holder is built only by bind once all lookups have passed; the references are
   * stored as given.
   */
  private PzSocialItemVideoCardBinding(@NonNull CardView rootView, @NonNull FrameLayout playFl,
      @NonNull TextView socialDescription, @NonNull LinearLayout socialProfileLl,
      @NonNull TextView socialProfileName, @NonNull ShapeableImageView socialProfilePhoto,
      @NonNull CardView socialVideoCv, @NonNull AppCompatImageView socialVideoIv,
      @NonNull MaterialTextView socialVideoLike, @NonNull LinearLayoutCompat socialVideoLikeCv,
      @NonNull MaterialTextView socialVideoView,
      @NonNull LinearLayoutCompat socialVideoViewCv) {
    this.rootView = rootView;
    this.playFl = playFl;
    this.socialDescription = socialDescription;
    this.socialProfileLl = socialProfileLl;
    this.socialProfileName = socialProfileName;
    this.socialProfilePhoto = socialProfilePhoto;
    this.socialVideoCv = socialVideoCv;
    this.socialVideoIv = socialVideoIv;
    this.socialVideoLike = socialVideoLike;
    this.socialVideoLikeCv = socialVideoLikeCv;
    this.socialVideoView = socialVideoView;
    this.socialVideoViewCv = socialVideoViewCv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialItemVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialItemVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false so the card root is returned and then bound, and is done by hand afterwards. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pz_social_item_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialItemVideoCardBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // Example: if socialVideoLike and socialVideoView are both missing, the block exits at
    // socialVideoLike, which is checked first, and only that id appears in the message. Later
    // lookups never run.
    missingId: {
      id = R.id.playFl;
      FrameLayout playFl = ViewBindings.findChildViewById(rootView, id);
      if (playFl == null) {
        break missingId;
      }

      id = R.id.socialDescription;
      TextView socialDescription = ViewBindings.findChildViewById(rootView, id);
      if (socialDescription == null) {
        break missingId;
      }

      id = R.id.socialProfileLl;
      LinearLayout socialProfileLl = ViewBindings.findChildViewById(rootView, id);
      if (socialProfileLl == null) {
        break missingId;
      }

      id = R.id.socialProfileName;
      TextView socialProfileName = ViewBindings.findChildViewById(rootView, id);
      if (socialProfileName == null) {
        break missingId;
      }

      id = R.id.socialProfilePhoto;
      ShapeableImageView socialProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (socialProfilePhoto == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast instead of searched for and needs no null
      // check. id is left unchanged here, since this step cannot fail with a missing view. The
      // cast throws ClassCastException if the layout root is not a CardView.
      CardView socialVideoCv = (CardView) rootView;

      id = R.id.socialVideoIv;
      AppCompatImageView socialVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (socialVideoIv == null) {
        break missingId;
      }

      id = R.id.socialVideoLike;
      MaterialTextView socialVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (socialVideoLike == null) {
        break missingId;
      }

      id = R.id.socialVideoLikeCv;
      LinearLayoutCompat socialVideoLikeCv = ViewBindings.findChildViewById(rootView, id);
      if (socialVideoLikeCv == null) {
        break missingId;
      }

      id = R.id.socialVideoView;
      MaterialTextView socialVideoView = ViewBindings.findChildViewById(rootView, id);
      if (socialVideoView == null) {
        break missingId;
      }

      id = R.id.socialVideoViewCv;
      LinearLayoutCompat socialVideoViewCv = ViewBindings.findChildViewById(rootView, id);
      if (socialVideoViewCv == null) {
        break missingId;
      }

      return new PzSocialItemVideoCardBinding((CardView) rootView, playFl, socialDescription,
          socialProfileLl, socialProfileName, socialProfilePhoto, socialVideoCv, socialVideoIv,
          socialVideoLike, socialVideoLikeCv, socialVideoView, socialVideoViewCv);
    }
    // Turns the numeric id left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
