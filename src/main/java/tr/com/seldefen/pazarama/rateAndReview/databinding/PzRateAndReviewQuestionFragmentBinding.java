/*
 * Binds the views of the pz_rate_and_review_question_fragment layout to typed, final fields so
 * callers reach each widget without their own id lookups. The inflate methods create the layout
 * and hand its root to bind. bind finds every required child by id and stops at the first one that
 * is absent, throwing with that id's resource name. The appbar child is wrapped in its own toolbar
 * binding rather than kept as a plain view. Objects come only from bind, through the private
 * constructor, so every field is set once and is never null.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.rateAndReview.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzRateAndReviewQuestionFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands it back for use as the
   * fragment's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind passes the found appbar view to
   * PzToolbarAccountCommonBinding.bind before the remaining lookups run.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialTextView contentTitle;

  @NonNull
  public final MaterialTextView descriptionTitle;

  @NonNull
  public final InputView inputContent;

  @NonNull
  public final InputView inputSellerName;

  @NonNull
  public final MaterialTextView qaAgreementInfo;

  @NonNull
  public final LinearLayoutCompat qaCriteria;

  @NonNull
  public final ShapeableImageView qaCriteriaInfo;

  @NonNull
  public final MaterialTextView qaCriteriaText;

  @NonNull
  public final MaterialButton questionBtn;

  @NonNull
  public final InputView questionComment;

  @NonNull
  public final RadioButton rdButtonSharePrivate;

  @NonNull
  public final RadioButton rdButtonSharePublic;

  @NonNull
  public final RadioGroup rdGroupShareType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView sellerText;

  @NonNull
  public final MaterialTextView shareTypeTitle;

  private PzRateAndReviewQuestionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialTextView contentTitle,
      @NonNull MaterialTextView descriptionTitle, @NonNull InputView inputContent,
      @NonNull InputView inputSellerName, @NonNull MaterialTextView qaAgreementInfo,
      @NonNull LinearLayoutCompat qaCriteria, @NonNull ShapeableImageView qaCriteriaInfo,
      @NonNull MaterialTextView qaCriteriaText, @NonNull MaterialButton questionBtn,
      @NonNull InputView questionComment, @NonNull RadioButton rdButtonSharePrivate,
      @NonNull RadioButton rdButtonSharePublic, @NonNull RadioGroup rdGroupShareType,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView sellerText,
      @NonNull MaterialTextView shareTypeTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentTitle = contentTitle;
    this.descriptionTitle = descriptionTitle;
    this.inputContent = inputContent;
    this.inputSellerName = inputSellerName;
    this.qaAgreementInfo = qaAgreementInfo;
    this.qaCriteria = qaCriteria;
    this.qaCriteriaInfo = qaCriteriaInfo;
    this.qaCriteriaText = qaCriteriaText;
    this.questionBtn = questionBtn;
    this.questionComment = questionComment;
    this.rdButtonSharePrivate = rdButtonSharePrivate;
    this.rdButtonSharePublic = rdButtonSharePublic;
    this.rdGroupShareType = rdGroupShareType;
    this.scrollView = scrollView;
    this.sellerText = sellerText;
    this.shareTypeTitle = shareTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.pz_rate_and_review_question_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewQuestionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A labelled block: any break skips the return and falls through to the error path, where id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.content_title;
      // findChildViewById searches the descendants of rootView and is generic, so its result is
      // cast to the declared type of the variable; a view with this id but another type fails with
      // a ClassCastException rather than a null.
      MaterialTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.description_title;
      MaterialTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.inputContent;
      InputView inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.inputSellerName;
      InputView inputSellerName = ViewBindings.findChildViewById(rootView, id);
      if (inputSellerName == null) {
        break missingId;
      }

      id = R.id.qa_agreement_info;
      MaterialTextView qaAgreementInfo = ViewBindings.findChildViewById(rootView, id);
      if (qaAgreementInfo == null) {
        break missingId;
      }

      id = R.id.qa_criteria;
      LinearLayoutCompat qaCriteria = ViewBindings.findChildViewById(rootView, id);
      if (qaCriteria == null) {
        break missingId;
      }

      id = R.id.qa_criteria_info;
      ShapeableImageView qaCriteriaInfo = ViewBindings.findChildViewById(rootView, id);
      if (qaCriteriaInfo == null) {
        break missingId;
      }

      id = R.id.qa_criteria_text;
      MaterialTextView qaCriteriaText = ViewBindings.findChildViewById(rootView, id);
      if (qaCriteriaText == null) {
        break missingId;
      }

      id = R.id.question_btn;
      MaterialButton questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.question_comment;
      InputView questionComment = ViewBindings.findChildViewById(rootView, id);
      if (questionComment == null) {
        break missingId;
      }

      id = R.id.rdButtonSharePrivate;
      RadioButton rdButtonSharePrivate = ViewBindings.findChildViewById(rootView, id);
      if (rdButtonSharePrivate == null) {
        break missingId;
      }

      id = R.id.rdButtonSharePublic;
      RadioButton rdButtonSharePublic = ViewBindings.findChildViewById(rootView, id);
      if (rdButtonSharePublic == null) {
        break missingId;
      }

      id = R.id.rdGroupShareType;
      RadioGroup rdGroupShareType = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupShareType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seller_text;
      MaterialTextView sellerText = ViewBindings.findChildViewById(rootView, id);
      if (sellerText == null) {
        break missingId;
      }

      id = R.id.shareTypeTitle;
      MaterialTextView shareTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTypeTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The cast means bind accepts only a root
      // that is a ConstraintLayout.
      return new PzRateAndReviewQuestionFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          contentTitle, descriptionTitle, inputContent, inputSellerName, qaAgreementInfo, qaCriteria,
          qaCriteriaInfo, qaCriteriaText, questionBtn, questionComment, rdButtonSharePrivate,
          rdButtonSharePublic, rdGroupShareType, scrollView, sellerText, shareTypeTitle);
    }
    // getResourceName turns the recorded numeric id back into "package:type/entry" form. For
    // example, if question_btn is absent, id was last set to R.id.question_btn, and the message
    // ends with the package name followed by ":id/question_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; only
    // the first missing view is named, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
