/*
 * Binds the video error layout, with its return button, title, description and two icons, to typed
 * fields. inflate builds the view tree and passes the root to bind. bind looks up five required
 * children by id in order and wraps them with the ConstraintLayout root. A missing child ends
 * binding with a NullPointerException naming its id, so a returned holder has all fields set.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialLayoutErrorVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTurnBack;

  @NonNull
  public final MaterialTextView errorDescription;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final AppCompatImageView icErrorVideo;

  @NonNull
  public final AppCompatImageView icErrorVideoPip;

  /**
   * Private, so instances come only from bind after all five lookups have returned non-null views.
   */
  private PzSocialLayoutErrorVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTurnBack, @NonNull MaterialTextView errorDescription,
      @NonNull MaterialTextView errorTitle, @NonNull AppCompatImageView icErrorVideo,
      @NonNull AppCompatImageView icErrorVideoPip) {
    this.rootView = rootView;
    this.btnTurnBack = btnTurnBack;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.icErrorVideo = icErrorVideo;
    this.icErrorVideoPip = icErrorVideoPip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialLayoutErrorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialLayoutErrorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the layout root is returned.
    // Attaching is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_social_layout_error_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialLayoutErrorVideoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // Example: if btnTurnBack is missing, id still holds R.id.btnTurnBack when the block breaks,
    // so the message names it, and the other four children are never looked up.
    missingId: {
      id = R.id.btnTurnBack;
      MaterialButton btnTurnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnBack == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      MaterialTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.icErrorVideo;
      AppCompatImageView icErrorVideo = ViewBindings.findChildViewById(rootView, id);
      if (icErrorVideo == null) {
        break missingId;
      }

      id = R.id.icErrorVideoPip;
      AppCompatImageView icErrorVideoPip = ViewBindings.findChildViewById(rootView, id);
      if (icErrorVideoPip == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new PzSocialLayoutErrorVideoBinding((ConstraintLayout) rootView, btnTurnBack,
          errorDescription, errorTitle, icErrorVideo, icErrorVideoPip);
    }
    // Converts the id held in id into its package:type/entry resource name so the error text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
