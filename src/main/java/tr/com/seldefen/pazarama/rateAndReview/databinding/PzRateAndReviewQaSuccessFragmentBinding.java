/*
 * Binds the views of the screen shown after a question is submitted, a layout rooted in a
 * ConstraintLayout that embeds a shared toolbar layout. Like the sibling bindings, both inflate
 * overloads end in bind. bind looks up each required view in a fixed order and either builds an
 * instance whose fields are all non-null or throws, naming the first missing id. The toolbar is
 * handled differently from the other fields: it is found as a plain View and then wrapped in its
 * own binding class, so callers reach its children through appbar rather than through fields here.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzRateAndReviewQaSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.appbar.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialTextView askedDate;

  @NonNull
  public final MaterialTextView askedQuestionText;

  @NonNull
  public final LinearLayoutCompat askedQuestionWithUser;

  @NonNull
  public final MaterialTextView askedUserName;

  @NonNull
  public final MaterialButton homeBtn;

  @NonNull
  public final LinearLayoutCompat pzRateAndReviewQaSuccess;

  @NonNull
  public final LinearLayoutCompat qaSuccess;

  @NonNull
  public final ShapeableImageView qaSuccessIcon;

  @NonNull
  public final MaterialTextView qaSuccessText;

  @NonNull
  public final MaterialTextView qaSuccessTitle;

  private PzRateAndReviewQaSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialTextView askedDate,
      @NonNull MaterialTextView askedQuestionText,
      @NonNull LinearLayoutCompat askedQuestionWithUser, @NonNull MaterialTextView askedUserName,
      @NonNull MaterialButton homeBtn, @NonNull LinearLayoutCompat pzRateAndReviewQaSuccess,
      @NonNull LinearLayoutCompat qaSuccess, @NonNull ShapeableImageView qaSuccessIcon,
      @NonNull MaterialTextView qaSuccessText, @NonNull MaterialTextView qaSuccessTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.askedDate = askedDate;
    this.askedQuestionText = askedQuestionText;
    this.askedQuestionWithUser = askedQuestionWithUser;
    this.askedUserName = askedUserName;
    this.homeBtn = homeBtn;
    this.pzRateAndReviewQaSuccess = pzRateAndReviewQaSuccess;
    this.qaSuccess = qaSuccess;
    this.qaSuccessIcon = qaSuccessIcon;
    this.qaSuccessText = qaSuccessText;
    this.qaSuccessTitle = qaSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewQaSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which is the same as inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewQaSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, layout parameters come from parent when one is given, but the view
    // is added only if attachToParent is true. In that case parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.pz_rate_and_review_qa_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewQaSuccessFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks to this label. Since id holds the id of the lookup in progress, the
    // code after the block knows which view was absent.
    missingId: {
      id = R.id.appbar;
      // Fetched as a plain View because only the toolbar's root is needed here; its typed child
      // views come from the nested binding created next.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the appbar binding is already built
      // even if a view further down turns out to be missing.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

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

      id = R.id.home_btn;
      MaterialButton homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_qa_success;
      LinearLayoutCompat pzRateAndReviewQaSuccess = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewQaSuccess == null) {
        break missingId;
      }

      id = R.id.qa_success;
      LinearLayoutCompat qaSuccess = ViewBindings.findChildViewById(rootView, id);
      if (qaSuccess == null) {
        break missingId;
      }

      id = R.id.qa_success_icon;
      ShapeableImageView qaSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (qaSuccessIcon == null) {
        break missingId;
      }

      id = R.id.qa_success_text;
      MaterialTextView qaSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (qaSuccessText == null) {
        break missingId;
      }

      id = R.id.qa_success_title;
      MaterialTextView qaSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaSuccessTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast assumes the root passed to bind is
      // a ConstraintLayout; any other root type fails with a ClassCastException.
      return new PzRateAndReviewQaSuccessFragmentBinding((ConstraintLayout) rootView,
          binding_appbar, askedDate, askedQuestionText, askedQuestionWithUser, askedUserName,
          homeBtn, pzRateAndReviewQaSuccess, qaSuccess, qaSuccessIcon, qaSuccessText,
          qaSuccessTitle);
    }
    // Builds the error text. For example, a missing home_btn yields "Missing required view with
    // ID: " followed by that resource's package:id/home_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
