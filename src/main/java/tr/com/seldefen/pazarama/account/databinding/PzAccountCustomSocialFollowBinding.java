/*
 * Gives typed access to a row of four image views and a title text, rooted at a
 * LinearLayoutCompat. inflate builds R.layout.pz_account_custom_social_follow and passes its root
 * to bind. bind finds the five children by id in a fixed order and builds the holder, whose public
 * fields callers then use. Binding stops at the first absent child with a NullPointerException
 * that names its id.
 */
package tr.com.seldefen.pazarama.account.databinding;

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

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountCustomSocialFollowBinding implements ViewBinding {
  /**
   * The root type here is LinearLayoutCompat, and getRoot returns it with that type rather than a
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivLinkedin;

  @NonNull
  public final AppCompatImageView ivWhatsapp;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzAccountCustomSocialFollowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFacebook, @NonNull AppCompatImageView ivInstagram,
      @NonNull AppCompatImageView ivLinkedin, @NonNull AppCompatImageView ivWhatsapp,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivLinkedin = ivLinkedin;
    this.ivWhatsapp = ivWhatsapp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountCustomSocialFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountCustomSocialFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root while parent still supplies its layout
    // params. Attaching happens afterwards only when attachToParent is true, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pz_account_custom_social_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountCustomSocialFollowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The order of the checks decides which id is reported when several are missing. For example,
    // with both ivLinkedin and tvTitle absent, the break happens at ivLinkedin and tvTitle is
    // never searched.
    missingId: {
      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      AppCompatImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivLinkedin;
      AppCompatImageView ivLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkedin == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      AppCompatImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat throws ClassCastException if bind is given a root of another
      // type.
      return new PzAccountCustomSocialFollowBinding((LinearLayoutCompat) rootView, ivFacebook,
          ivInstagram, ivLinkedin, ivWhatsapp, tvTitle);
    }
    // The name comes from the id held at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
