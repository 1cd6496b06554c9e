/*
 * Holds typed references to the views of the pz_lottery_registered_id_verification layout: its
 * ConstraintLayout root and five child views. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by ID once, then either builds the object or throws
 * with the name of the first ID it could not find. Callers read the public final fields instead of
 * calling findViewById again, and the references never change after construction.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryRegisteredIdVerificationBinding implements ViewBinding {
  /**
   * Reached only through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final TextView kimlikDogrulamaAciklama;

  @NonNull
  public final LinearLayout lotteryNameLayout;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every view
   * is non-null.
   */
  private PzLotteryRegisteredIdVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull MaterialTextView header,
      @NonNull AppCompatImageView ivBottomSheetIndicator, @NonNull TextView kimlikDogrulamaAciklama,
      @NonNull LinearLayout lotteryNameLayout) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.kimlikDogrulamaAciklama = kimlikDogrulamaAciklama;
    this.lotteryNameLayout = lotteryNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryRegisteredIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryRegisteredIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attach is
    // false because inflating with attach true would return the parent, not the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.pz_lottery_registered_id_verification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryRegisteredIdVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIndicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.kimlik_dogrulama_aciklama;
      TextView kimlikDogrulamaAciklama = ViewBindings.findChildViewById(rootView, id);
      if (kimlikDogrulamaAciklama == null) {
        break missingId;
      }

      id = R.id.lotteryNameLayout;
      LinearLayout lotteryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNameLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException, even after every lookup has succeeded.
      return new PzLotteryRegisteredIdVerificationBinding((ConstraintLayout) rootView, close,
          header, ivBottomSheetIndicator, kimlikDogrulamaAciklama, lotteryNameLayout);
    }
    // getResourceName gives the name in package:type/entry form, so a missing header gives a
    // message ending in :id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
