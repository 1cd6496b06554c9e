/*
 * Binds a social post card whose CardView root holds a play overlay, a profile row with name and
 * photo, a description, a video image, and like and view counters with their containers. inflate
 * creates the layout and hands its root to bind. bind looks up ten children in order and throws on
 * the first one that is missing. The socialVideoCv field is not looked up but is the root itself,
 * so it and getRoot() return the same object.
 */
package tr.com.seldefen.pazarama.banner.databinding;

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

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemSocialCommerceBinding implements ViewBinding {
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
   * Same object as rootView, so changing properties through this field changes the card returned
   * by getRoot.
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
   * Private, so that only bind creates instances, and only after all lookups succeed.
   */
  private PzBannerItemSocialCommerceBinding(@NonNull CardView rootView,
      @NonNull FrameLayout playFl, @NonNull TextView socialDescription,
      @NonNull LinearLayout socialProfileLl, @NonNull TextView socialProfileName,
      @NonNull ShapeableImageView socialProfilePhoto, @NonNull CardView socialVideoCv,
      @NonNull AppCompatImageView socialVideoIv, @NonNull MaterialTextView socialVideoLike,
      @NonNull LinearLayoutCompat socialVideoLikeCv, @NonNull MaterialTextView socialVideoView,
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
  public static PzBannerItemSocialCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemSocialCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters, but attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_item_social_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemSocialCommerceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup assigns id first, so a break leaves id on the missing view. For example, if
    // socialProfileName is absent, the message names socialProfileName and the later lookups never
    // run.
    missingId: {
      FrameLayout playFl = ViewBindings.findChildViewById(rootView, id = R.id.playFl);
      if (playFl == null) {
        break missingId;
      }

      TextView socialDescription = ViewBindings.findChildViewById(rootView, id = R.id.socialDescription);
      if (socialDescription == null) {
        break missingId;
      }

      LinearLayout socialProfileLl = ViewBindings.findChildViewById(rootView, id = R.id.socialProfileLl);
      if (socialProfileLl == null) {
        break missingId;
      }

      TextView socialProfileName = ViewBindings.findChildViewById(rootView, id = R.id.socialProfileName);
      if (socialProfileName == null) {
        break missingId;
      }

      ShapeableImageView socialProfilePhoto = ViewBindings.findChildViewById(rootView, id = R.id.socialProfilePhoto);
      if (socialProfilePhoto == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, and id is not updated here, so
      // this field can never be the one named in the error message. A root that is not a CardView
      // throws ClassCastException at this line.
      CardView socialVideoCv = (CardView) rootView;

      AppCompatImageView socialVideoIv = ViewBindings.findChildViewById(rootView, id = R.id.socialVideoIv);
      if (socialVideoIv == null) {
        break missingId;
      }

      MaterialTextView socialVideoLike = ViewBindings.findChildViewById(rootView, id = R.id.socialVideoLike);
      if (socialVideoLike == null) {
        break missingId;
      }

      LinearLayoutCompat socialVideoLikeCv = ViewBindings.findChildViewById(rootView, id = R.id.socialVideoLikeCv);
      if (socialVideoLikeCv == null) {
        break missingId;
      }

      MaterialTextView socialVideoView = ViewBindings.findChildViewById(rootView, id = R.id.socialVideoView);
      if (socialVideoView == null) {
        break missingId;
      }

      LinearLayoutCompat socialVideoViewCv = ViewBindings.findChildViewById(rootView, id = R.id.socialVideoViewCv);
      if (socialVideoViewCv == null) {
        break missingId;
      }

      // This cast already succeeded above, so rootView and socialVideoCv hold the same CardView.
      return new PzBannerItemSocialCommerceBinding((CardView) rootView, playFl, socialDescription,
          socialProfileLl, socialProfileName, socialProfilePhoto, socialVideoCv, socialVideoIv,
          socialVideoLike, socialVideoLikeCv, socialVideoView, socialVideoViewCv);
    }
    // Reached only through a break, with id holding the missing view's id, which getResourceName
    // turns into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
