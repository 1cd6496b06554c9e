/*
 * Binds the rate information bottom sheet layout: a linear layout root with fifteen required
 * children. Among them are four image-and-text pairs (approved, fast, official and successful),
 * title and info texts, two rating texts, a close button and a back image. bind looks each child
 * up in a fixed order and stops at the first missing one, throwing a NullPointerException whose
 * message holds that child's resource name. Only when all fifteen resolve is the immutable binding
 * built. Both inflate overloads end in bind, so they enforce the same rule.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailRateInfoBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Badge image paired with approvedSellerText; the same image-plus-text pattern repeats for the
   * fast, official and successful fields.
   */
  @NonNull
  public final AppCompatImageView approvedSellerBadge;

  @NonNull
  public final AppCompatTextView approvedSellerText;

  @NonNull
  public final AppCompatImageView fastSellerBadge;

  @NonNull
  public final AppCompatTextView fastSellerText;

  /**
   * Close button of the sheet; the binding only exposes it, so any click handling must be set by
   * the holder.
   */
  @NonNull
  public final MaterialButton infoBottomSheetClose;

  /**
   * infoSellerRating and sellerRate are MaterialTextView, unlike the AppCompatTextView pair texts,
   * so the casts in bind must match the layout's actual classes.
   */
  @NonNull
  public final MaterialTextView infoSellerRating;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final AppCompatImageView officialSellerBadge;

  @NonNull
  public final AppCompatTextView officialSellerText;

  /**
   * pzBackButton is an image view, not a button class, so clicks on it are set through the View
   * API.
   */
  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView sellerRate;

  @NonNull
  public final MaterialTextView sellerTypesTitle;

  @NonNull
  public final AppCompatImageView successfulSellerBadge;

  @NonNull
  public final AppCompatTextView successfulSellerText;

  /**
   * Takes every view already resolved by bind. The constructor is private, so instances only come
   * from bind and all fields are non-null.
   */
  private PzProductDetailRateInfoBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView approvedSellerBadge,
      @NonNull AppCompatTextView approvedSellerText, @NonNull AppCompatImageView fastSellerBadge,
      @NonNull AppCompatTextView fastSellerText, @NonNull MaterialButton infoBottomSheetClose,
      @NonNull MaterialTextView infoSellerRating, @NonNull AppCompatTextView infoText,
      @NonNull AppCompatTextView infoTitle, @NonNull AppCompatImageView officialSellerBadge,
      @NonNull AppCompatTextView officialSellerText, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView sellerRate, @NonNull MaterialTextView sellerTypesTitle,
      @NonNull AppCompatImageView successfulSellerBadge,
      @NonNull AppCompatTextView successfulSellerText) {
    this.rootView = rootView;
    this.approvedSellerBadge = approvedSellerBadge;
    this.approvedSellerText = approvedSellerText;
    this.fastSellerBadge = fastSellerBadge;
    this.fastSellerText = fastSellerText;
    this.infoBottomSheetClose = infoBottomSheetClose;
    this.infoSellerRating = infoSellerRating;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.officialSellerBadge = officialSellerBadge;
    this.officialSellerText = officialSellerText;
    this.pzBackButton = pzBackButton;
    this.sellerRate = sellerRate;
    this.sellerTypesTitle = sellerTypesTitle;
    this.successfulSellerBadge = successfulSellerBadge;
    this.successfulSellerText = successfulSellerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailRateInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailRateInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without attaching it. Attachment happens only in the following branch, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pz_product_detail_rate_info_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailRateInfoBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path knows which view was being sought
    // when a lookup returned null.
    missingId: {
      id = R.id.approvedSellerBadge;
      // Each cast assumes the view with that id has the declared class. A different class there
      // raises ClassCastException instead of the missing-view error.
      AppCompatImageView approvedSellerBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (approvedSellerBadge == null) {
        break missingId;
      }

      id = R.id.approvedSellerText;
      AppCompatTextView approvedSellerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (approvedSellerText == null) {
        break missingId;
      }

      id = R.id.fastSellerBadge;
      AppCompatImageView fastSellerBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fastSellerBadge == null) {
        break missingId;
      }

      id = R.id.fastSellerText;
      AppCompatTextView fastSellerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fastSellerText == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetClose;
      MaterialButton infoBottomSheetClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.infoSellerRating;
      MaterialTextView infoSellerRating = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSellerRating == null) {
        break missingId;
      }

      // Order matters only for the message: if both infoText and sellerRate are missing, the
      // lookup for infoText fails first and the message names infoText.
      id = R.id.infoText;
      AppCompatTextView infoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      AppCompatTextView infoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.officialSellerBadge;
      AppCompatImageView officialSellerBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (officialSellerBadge == null) {
        break missingId;
      }

      id = R.id.officialSellerText;
      AppCompatTextView officialSellerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (officialSellerText == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.sellerRate;
      MaterialTextView sellerRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerRate == null) {
        break missingId;
      }

      id = R.id.sellerTypesTitle;
      MaterialTextView sellerTypesTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerTypesTitle == null) {
        break missingId;
      }

      id = R.id.successfulSellerBadge;
      AppCompatImageView successfulSellerBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (successfulSellerBadge == null) {
        break missingId;
      }

      id = R.id.successfulSellerText;
      AppCompatTextView successfulSellerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (successfulSellerText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast requires the inflated top
      // view to be a LinearLayoutCompat.
      return new PzProductDetailRateInfoBottomSheetFragmentBinding((LinearLayoutCompat) rootView,
          approvedSellerBadge, approvedSellerText, fastSellerBadge, fastSellerText,
          infoBottomSheetClose, infoSellerRating, infoText, infoTitle, officialSellerBadge,
          officialSellerText, pzBackButton, sellerRate, sellerTypesTitle, successfulSellerBadge,
          successfulSellerText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing infoTitle view is named rather than shown as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
