package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailAiSummaryPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aiText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final AppCompatImageView playerProductImage;

  @NonNull
  public final MaterialTextView playerProductName;

  private PzProductDetailAiSummaryPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView aiText, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView playPauseButton, @NonNull AppCompatImageView playerProductImage, @NonNull MaterialTextView playerProductName) {
    this.rootView = rootView;
    this.aiText = aiText;
    this.closeButton = closeButton;
    this.playPauseButton = playPauseButton;
    this.playerProductImage = playerProductImage;
    this.playerProductName = playerProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailAiSummaryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailAiSummaryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_ai_summary_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailAiSummaryPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aiText;
      MaterialTextView aiText = ViewBindings.findChildViewById(rootView, id);
      if (aiText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      AppCompatImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playerProductImage;
      AppCompatImageView playerProductImage = ViewBindings.findChildViewById(rootView, id);
      if (playerProductImage == null) {
        break missingId;
      }

      id = R.id.playerProductName;
      MaterialTextView playerProductName = ViewBindings.findChildViewById(rootView, id);
      if (playerProductName == null) {
        break missingId;
      }

      return new PzProductDetailAiSummaryPlayerBinding((ConstraintLayout) rootView, aiText, closeButton, playPauseButton, playerProductImage, playerProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
