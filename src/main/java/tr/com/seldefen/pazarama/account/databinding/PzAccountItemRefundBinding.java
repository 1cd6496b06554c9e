/*
 * Wraps one inflated refund item layout, whose root is a MaterialCardView, and keeps twelve typed
 * view fields for callers. categoryImageArea is the root view itself; the other eleven are
 * children found by id, including the nested itemHeader layout and a ContentLoadingProgressBar.
 * inflate builds the tree and passes the root to bind. bind casts the root first, then resolves
 * each child in order, throwing with the first id it cannot find. A binding is returned only when
 * every lookup succeeded.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemRefundBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final MaterialCardView categoryImageArea;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final AppCompatImageView detailImage;

  /**
   * Held as a plain View, so any view class under header_background is accepted.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout itemHeader;

  @NonNull
  public final MaterialTextView orderNo;

  @NonNull
  public final MaterialTextView orderNoLabel;

  /**
   * Typed as ContentLoadingProgressBar, so the view under id progress must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerNameLabel;

  @NonNull
  public final MaterialTextView statusLabel;

  /**
   * Private; bind is the only caller, and it passes the root as both rootView and
   * categoryImageArea.
   */
  private PzAccountItemRefundBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView categoryImageArea, @NonNull MaterialTextView date,
      @NonNull AppCompatImageView detailImage, @NonNull View headerBackground,
      @NonNull AppCompatImageView image, @NonNull ConstraintLayout itemHeader,
      @NonNull MaterialTextView orderNo, @NonNull MaterialTextView orderNoLabel,
      @NonNull ContentLoadingProgressBar progress, @NonNull MaterialTextView sellerName,
      @NonNull MaterialTextView sellerNameLabel, @NonNull MaterialTextView statusLabel) {
    this.rootView = rootView;
    this.categoryImageArea = categoryImageArea;
    this.date = date;
    this.detailImage = detailImage;
    this.headerBackground = headerBackground;
    this.image = image;
    this.itemHeader = itemHeader;
    this.orderNo = orderNo;
    this.orderNoLabel = orderNoLabel;
    this.progress = progress;
    this.sellerName = sellerName;
    this.sellerNameLabel = sellerNameLabel;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while letting a non-null parent supply
    // layout params. If attachToParent is true, parent must be non-null, or the addView call
    // throws.
    View root = inflater.inflate(R.layout.pz_account_item_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemRefundBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing-id check runs.
      MaterialCardView categoryImageArea = (MaterialCardView) rootView;

      // id is assigned before each lookup, so after a break it holds the first child that was
      // absent.
      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail_image;
      AppCompatImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      ConstraintLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.orderNo;
      MaterialTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderNoLabel;
      MaterialTextView orderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      // Like every lookup here, this assignment casts to the declared type, so a different view
      // class under progress fails with ClassCastException.
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerNameLabel;
      MaterialTextView sellerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      MaterialTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast already succeeded at the
      // top of the block.
      return new PzAccountItemRefundBinding((MaterialCardView) rootView, categoryImageArea, date,
          detailImage, headerBackground, image, itemHeader, orderNo, orderNoLabel, progress,
          sellerName, sellerNameLabel, statusLabel);
    }
    // getResourceName uses the package:type/entry form. If sellerNameLabel is absent, for example,
    // the message ends in id/sellerNameLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
