/*
 * Binds the comment sort-order screen, a ConstraintLayout with a back icon, a text view, a second
 * image view, a RadioGroup and five RadioButtons. bind resolves all nine children by id, one after
 * another, and builds the holder only if every one is present; otherwise it throws naming the
 * first gap. inflate loads the layout resource and defers to bind. The group and its buttons are
 * each looked up from the root independently, so the binding itself neither ties any button to the
 * group nor chooses a checked one.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewFragmentCommentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  /**
   * Fetched by its own id, not through the buttons; whether the buttons sit inside this group is
   * decided by the layout and is not checked here.
   */
  @NonNull
  public final RadioGroup pzRateAndReviewFilterOrderRadioGroup;

  @NonNull
  public final RadioButton pzRateAndReviewOrderAscPoint;

  /**
   * The default option is just one of five button fields; which one starts checked, if any, comes
   * from the layout, as bind reads no state.
   */
  @NonNull
  public final RadioButton pzRateAndReviewOrderDefault;

  @NonNull
  public final RadioButton pzRateAndReviewOrderDescPoint;

  @NonNull
  public final AppCompatImageView pzRateAndReviewOrderDialogGrayLine;

  @NonNull
  public final RadioButton pzRateAndReviewOrderNewest;

  @NonNull
  public final RadioButton pzRateAndReviewOrderOldest;

  @NonNull
  public final TextView pzRateAndReviewTextview;

  private PzRateAndReviewFragmentCommentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pzBackButton,
      @NonNull RadioGroup pzRateAndReviewFilterOrderRadioGroup,
      @NonNull RadioButton pzRateAndReviewOrderAscPoint,
      @NonNull RadioButton pzRateAndReviewOrderDefault,
      @NonNull RadioButton pzRateAndReviewOrderDescPoint,
      @NonNull AppCompatImageView pzRateAndReviewOrderDialogGrayLine,
      @NonNull RadioButton pzRateAndReviewOrderNewest, @NonNull RadioButton pzRateAndReviewOrderOldest,
      @NonNull TextView pzRateAndReviewTextview) {
    this.rootView = rootView;
    this.pzBackButton = pzBackButton;
    this.pzRateAndReviewFilterOrderRadioGroup = pzRateAndReviewFilterOrderRadioGroup;
    this.pzRateAndReviewOrderAscPoint = pzRateAndReviewOrderAscPoint;
    this.pzRateAndReviewOrderDefault = pzRateAndReviewOrderDefault;
    this.pzRateAndReviewOrderDescPoint = pzRateAndReviewOrderDescPoint;
    this.pzRateAndReviewOrderDialogGrayLine = pzRateAndReviewOrderDialogGrayLine;
    this.pzRateAndReviewOrderNewest = pzRateAndReviewOrderNewest;
    this.pzRateAndReviewOrderOldest = pzRateAndReviewOrderOldest;
    this.pzRateAndReviewTextview = pzRateAndReviewTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewFragmentCommentOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root keeps no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewFragmentCommentOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the result always binds this layout's root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.pz_rate_and_review_fragment_comment_order, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewFragmentCommentOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_filter_order_radio_group;
      // Typed as RadioGroup; a view with this id of another class throws ClassCastException here
      // rather than being reported as missing.
      RadioGroup pzRateAndReviewFilterOrderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterOrderRadioGroup == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_order_asc_point;
      RadioButton pzRateAndReviewOrderAscPoint = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewOrderAscPoint == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_order_default;
      RadioButton pzRateAndReviewOrderDefault = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewOrderDefault == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_order_desc_point;
      RadioButton pzRateAndReviewOrderDescPoint = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewOrderDescPoint == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_order_dialog_gray_line;
      AppCompatImageView pzRateAndReviewOrderDialogGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewOrderDialogGrayLine == null) {
        break missingId;
      }

      // Seventh of nine lookups: if only this button is absent, the six earlier ones succeed and
      // the message carries this id's resource name.
      id = R.id.pz_rate_and_review_order_newest;
      RadioButton pzRateAndReviewOrderNewest = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewOrderNewest == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_order_oldest;
      RadioButton pzRateAndReviewOrderOldest = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewOrderOldest == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_reviewTextview;
      TextView pzRateAndReviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewTextview == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all nine lookups pass, so a missing
      // child is reported even when the root has another type.
      return new PzRateAndReviewFragmentCommentOrderBinding((ConstraintLayout) rootView,
          pzBackButton, pzRateAndReviewFilterOrderRadioGroup, pzRateAndReviewOrderAscPoint,
          pzRateAndReviewOrderDefault, pzRateAndReviewOrderDescPoint,
          pzRateAndReviewOrderDialogGrayLine, pzRateAndReviewOrderNewest, pzRateAndReviewOrderOldest,
          pzRateAndReviewTextview);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the id by
    // more than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
