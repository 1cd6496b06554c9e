/*
 * Binds a bottom sheet layout rooted in a ConstraintLayout with a close image, a header, an
 * indicator image, and two sets of newest and oldest views. Each set is a ConstraintLayout, a
 * radio button and a text. Both inflate overloads end in bind, which resolves nine views in a
 * fixed order. bind either returns an instance whose fields are all non-null or throws, naming the
 * first missing id. Callers use the paired fields to read and change the two radio buttons and
 * their labels.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewQaTypeBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeQuestionBottomSheet;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final AppCompatRadioButton newestCheckBox;

  @NonNull
  public final MaterialTextView newestText;

  @NonNull
  public final AppCompatRadioButton oldestCheckBox;

  @NonNull
  public final MaterialTextView oldestText;

  @NonNull
  public final ConstraintLayout qaLayoutNewest;

  @NonNull
  public final ConstraintLayout qaLayoutOldest;

  /**
   * Private, so only bind can create an instance, and it does so after confirming all nine views
   * exist.
   */
  private PzRateAndReviewQaTypeBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeQuestionBottomSheet, @NonNull MaterialTextView header,
      @NonNull AppCompatImageView ivBottomSheetIndicator,
      @NonNull AppCompatRadioButton newestCheckBox, @NonNull MaterialTextView newestText,
      @NonNull AppCompatRadioButton oldestCheckBox, @NonNull MaterialTextView oldestText,
      @NonNull ConstraintLayout qaLayoutNewest, @NonNull ConstraintLayout qaLayoutOldest) {
    this.rootView = rootView;
    this.closeQuestionBottomSheet = closeQuestionBottomSheet;
    this.header = header;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.newestCheckBox = newestCheckBox;
    this.newestText = newestText;
    this.oldestCheckBox = oldestCheckBox;
    this.oldestText = oldestText;
    this.qaLayoutNewest = qaLayoutNewest;
    this.qaLayoutOldest = qaLayoutOldest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewQaTypeBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which is the same as inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewQaTypeBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that layout parameters still come from parent. The root
    // is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_rate_and_review_qa_type_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewQaTypeBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in the listed order, and the first null result ends the block with id
    // set to that resource. For example, if only oldest_text is absent, the six earlier lookups
    // succeed, the break leaves id at R.id.oldest_text, and the message names it.
    missingId: {
      id = R.id.closeQuestionBottomSheet;
      AppCompatImageView closeQuestionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeQuestionBottomSheet == null) {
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

      // The id names here mix styles, such as newest_checkBox beside qa_layout_newest and
      // ivBottomSheetIndicator. Each R.id constant must match the layout's id exactly, or this
      // reference does not compile.
      id = R.id.newest_checkBox;
      AppCompatRadioButton newestCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newestCheckBox == null) {
        break missingId;
      }

      id = R.id.newest_text;
      MaterialTextView newestText = ViewBindings.findChildViewById(rootView, id);
      if (newestText == null) {
        break missingId;
      }

      id = R.id.oldest_checkBox;
      AppCompatRadioButton oldestCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (oldestCheckBox == null) {
        break missingId;
      }

      id = R.id.oldest_text;
      MaterialTextView oldestText = ViewBindings.findChildViewById(rootView, id);
      if (oldestText == null) {
        break missingId;
      }

      id = R.id.qa_layout_newest;
      ConstraintLayout qaLayoutNewest = ViewBindings.findChildViewById(rootView, id);
      if (qaLayoutNewest == null) {
        break missingId;
      }

      id = R.id.qa_layout_oldest;
      ConstraintLayout qaLayoutOldest = ViewBindings.findChildViewById(rootView, id);
      if (qaLayoutOldest == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // fails with a ClassCastException after all lookups pass.
      return new PzRateAndReviewQaTypeBottomSheetFragmentBinding((ConstraintLayout) rootView,
          closeQuestionBottomSheet, header, ivBottomSheetIndicator, newestCheckBox, newestText,
          oldestCheckBox, oldestText, qaLayoutNewest, qaLayoutOldest);
    }
    // Converts the stored id into its package:type/entry name so the exception names the layout
    // id, not a numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
