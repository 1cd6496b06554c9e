/*
 * Binds the share-URL bottom sheet layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up eight required children by
 * id in a fixed order and builds a holder whose public fields point at them. The first child not
 * found ends binding with a NullPointerException naming that id, so a returned holder has every
 * field set.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialBottomSheetShareUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView applyCoupon;

  @NonNull
  public final AppCompatImageView cancelCoupon;

  @NonNull
  public final LinearLayout copyLl;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout whatsappLl;

  @NonNull
  public final TextView whatsappText;

  /**
   * Private, so a holder comes only from bind after all lookups have succeeded; the arguments are
   * stored as given, without checks.
   */
  private PzSocialBottomSheetShareUrlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView applyCoupon, @NonNull AppCompatImageView cancelCoupon,
      @NonNull LinearLayout copyLl, @NonNull TextView copyText,
      @NonNull AppCompatImageView pzBackButton, @NonNull MaterialTextView title,
      @NonNull LinearLayout whatsappLl, @NonNull TextView whatsappText) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.cancelCoupon = cancelCoupon;
    this.copyLl = copyLl;
    this.copyText = copyText;
    this.pzBackButton = pzBackButton;
    this.title = title;
    this.whatsappLl = whatsappLl;
    this.whatsappText = whatsappText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialBottomSheetShareUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialBottomSheetShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToRoot
    // stays false so the call returns the layout's own root rather than the parent. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.pz_social_bottom_sheet_share_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialBottomSheetShareUrlBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // Example: if both copyText and title are absent, the block exits at copyText because it is
    // checked first, and only that id reaches the message.
    missingId: {
      id = R.id.applyCoupon;
      AppCompatImageView applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.cancelCoupon;
      AppCompatImageView cancelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cancelCoupon == null) {
        break missingId;
      }

      id = R.id.copyLl;
      LinearLayout copyLl = ViewBindings.findChildViewById(rootView, id);
      if (copyLl == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsappLl;
      LinearLayout whatsappLl = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLl == null) {
        break missingId;
      }

      id = R.id.whatsappText;
      TextView whatsappText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new PzSocialBottomSheetShareUrlBinding((LinearLayoutCompat) rootView, applyCoupon,
          cancelCoupon, copyLl, copyText, pzBackButton, title, whatsappLl, whatsappText);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
