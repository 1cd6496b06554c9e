/*
 * Holds direct references to the views of one question-and-answer list item layout, so callers can
 * fill them without repeated lookups. Callers either inflate the layout with one of the two
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which resolves
 * eleven child views in a fixed order and hands them to the private constructor. An instance is
 * returned only when every required view was found, so each public field stays non-null for the
 * object's lifetime.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewQaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView answerDate;

  @NonNull
  public final MaterialTextView answerText;

  @NonNull
  public final LinearLayoutCompat answerWithSeller;

  @NonNull
  public final MaterialTextView askedDate;

  @NonNull
  public final MaterialTextView askedQuestionText;

  @NonNull
  public final LinearLayoutCompat askedQuestionWithUser;

  @NonNull
  public final MaterialTextView askedUserName;

  @NonNull
  public final ShapeableImageView qaLikedIcon;

  @NonNull
  public final LinearLayoutCompat qaLikedItems;

  @NonNull
  public final MaterialTextView qaLikedText;

  @NonNull
  public final MaterialTextView sellerName;

  /**
   * Private, so bind is the only way to build an instance; that is what ensures every argument was
   * null-checked before it is stored.
   */
  private PzRateAndReviewQaItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView answerDate, @NonNull MaterialTextView answerText,
      @NonNull LinearLayoutCompat answerWithSeller, @NonNull MaterialTextView askedDate,
      @NonNull MaterialTextView askedQuestionText,
      @NonNull LinearLayoutCompat askedQuestionWithUser, @NonNull MaterialTextView askedUserName,
      @NonNull ShapeableImageView qaLikedIcon, @NonNull LinearLayoutCompat qaLikedItems,
      @NonNull MaterialTextView qaLikedText, @NonNull MaterialTextView sellerName) {
    this.rootView = rootView;
    this.answerDate = answerDate;
    this.answerText = answerText;
    this.answerWithSeller = answerWithSeller;
    this.askedDate = askedDate;
    this.askedQuestionText = askedQuestionText;
    this.askedQuestionWithUser = askedQuestionWithUser;
    this.askedUserName = askedUserName;
    this.qaLikedIcon = qaLikedIcon;
    this.qaLikedItems = qaLikedItems;
    this.qaLikedText = qaLikedText;
    this.sellerName = sellerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container; this is
   * the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static PzRateAndReviewQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout parameters while the caller still decides on attachment. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.pz_rate_and_review_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewQaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching and breaks out of this labelled
    // block on a null result. The code after the block therefore reports the first missing view in
    // this order. For example, if answer_date is found but answer_text is not, id still holds
    // R.id.answer_text when the break happens.
    missingId: {
      id = R.id.answer_date;
      MaterialTextView answerDate = ViewBindings.findChildViewById(rootView, id);
      if (answerDate == null) {
        break missingId;
      }

      id = R.id.answer_text;
      MaterialTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.answer_with_seller;
      LinearLayoutCompat answerWithSeller = ViewBindings.findChildViewById(rootView, id);
      if (answerWithSeller == null) {
        break missingId;
      }

      id = R.id.asked_date;
      MaterialTextView askedDate = ViewBindings.findChildViewById(rootView, id);
      if (askedDate == null) {
        break missingId;
      }

      id = R.id.asked_question_text;
      MaterialTextView askedQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (askedQuestionText == null) {
        break missingId;
      }

      id = R.id.asked_question_with_user;
      LinearLayoutCompat askedQuestionWithUser = ViewBindings.findChildViewById(rootView, id);
      if (askedQuestionWithUser == null) {
        break missingId;
      }

      id = R.id.asked_user_name;
      MaterialTextView askedUserName = ViewBindings.findChildViewById(rootView, id);
      if (askedUserName == null) {
        break missingId;
      }

      id = R.id.qa_liked_icon;
      ShapeableImageView qaLikedIcon = ViewBindings.findChildViewById(rootView, id);
      if (qaLikedIcon == null) {
        break missingId;
      }

      id = R.id.qa_liked_items;
      LinearLayoutCompat qaLikedItems = ViewBindings.findChildViewById(rootView, id);
      if (qaLikedItems == null) {
        break missingId;
      }

      id = R.id.qa_liked_text;
      MaterialTextView qaLikedText = ViewBindings.findChildViewById(rootView, id);
      if (qaLikedText == null) {
        break missingId;
      }

      id = R.id.seller_name;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root itself to be a
      // LinearLayoutCompat; any other root type throws a ClassCastException instead of the
      // missing-view error.
      return new PzRateAndReviewQaItemBinding((LinearLayoutCompat) rootView, answerDate, answerText,
          answerWithSeller, askedDate, askedQuestionText, askedQuestionWithUser, askedUserName,
          qaLikedIcon, qaLikedItems, qaLikedText, sellerName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // shows an entry such as id/answer_text rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
