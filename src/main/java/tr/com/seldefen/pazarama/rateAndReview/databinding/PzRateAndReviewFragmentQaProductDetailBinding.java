/*
 * Exposes the question-and-answer product detail layout as typed fields, including a nested
 * binding for its included toolbar. Inflating goes through bind, which finds each of the eleven
 * child views by ID below the root and wraps the appbar view in its own binding type. bind returns
 * only when every view is present. Callers then work with the fields directly; nothing here sets
 * listeners or content.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.rateAndReview.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzRateAndReviewFragmentQaProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included toolbar's binding rather than a raw View, so its children are reached as
   * appbar's own fields.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton btnAskedQuestion;

  @NonNull
  public final AppCompatImageView downIcon;

  /**
   * Found from the root like every other field, so a view's depth in the layout does not affect
   * its lookup.
   */
  @NonNull
  public final ConstraintLayout qaSortingPanel;

  @NonNull
  public final CheckBox questionSellerFilter;

  @NonNull
  public final MaterialTextView rateQaTotalText;

  @NonNull
  public final RecyclerView rvQuestionsAnswers;

  @NonNull
  public final MaterialTextView selectedOrdering;

  @NonNull
  public final MaterialTextView smartSort;

  @NonNull
  public final AppCompatImageView sortingCon;

  @NonNull
  public final StateView stateView;

  private PzRateAndReviewFragmentQaProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton btnAskedQuestion,
      @NonNull AppCompatImageView downIcon, @NonNull ConstraintLayout qaSortingPanel,
      @NonNull CheckBox questionSellerFilter, @NonNull MaterialTextView rateQaTotalText,
      @NonNull RecyclerView rvQuestionsAnswers, @NonNull MaterialTextView selectedOrdering,
      @NonNull MaterialTextView smartSort, @NonNull AppCompatImageView sortingCon,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAskedQuestion = btnAskedQuestion;
    this.downIcon = downIcon;
    this.qaSortingPanel = qaSortingPanel;
    this.questionSellerFilter = questionSellerFilter;
    this.rateQaTotalText = rateQaTotalText;
    this.rvQuestionsAnswers = rvQuestionsAnswers;
    this.selectedOrdering = selectedOrdering;
    this.smartSort = smartSort;
    this.sortingCon = sortingCon;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewFragmentQaProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the form used when the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewFragmentQaProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root that bind casts; attaching would
    // return the parent instead.
    View root = inflater.inflate(R.layout.pz_rate_and_review_fragment_qa_product_detail, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewFragmentQaProductDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the ID that was just searched for, and the code after this block
    // turns that ID into a name.
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because the included layout is bound by its own binding class on
      // the next line.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it completes even when a later view
      // such as state_view turns out to be missing.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.btn_asked_question;
      MaterialButton btnAskedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAskedQuestion == null) {
        break missingId;
      }

      id = R.id.down_icon;
      AppCompatImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.qa_sorting_panel;
      ConstraintLayout qaSortingPanel = ViewBindings.findChildViewById(rootView, id);
      if (qaSortingPanel == null) {
        break missingId;
      }

      id = R.id.questionSellerFilter;
      CheckBox questionSellerFilter = ViewBindings.findChildViewById(rootView, id);
      if (questionSellerFilter == null) {
        break missingId;
      }

      id = R.id.rate_qa_total_text;
      MaterialTextView rateQaTotalText = ViewBindings.findChildViewById(rootView, id);
      if (rateQaTotalText == null) {
        break missingId;
      }

      // Field names are the IDs in camel case: btn_asked_question becomes btnAskedQuestion, and
      // rvQuestions_Answers, with its underscore dropped, becomes rvQuestionsAnswers.
      id = R.id.rvQuestions_Answers;
      RecyclerView rvQuestionsAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionsAnswers == null) {
        break missingId;
      }

      id = R.id.selected_ordering;
      MaterialTextView selectedOrdering = ViewBindings.findChildViewById(rootView, id);
      if (selectedOrdering == null) {
        break missingId;
      }

      id = R.id.smartSort;
      MaterialTextView smartSort = ViewBindings.findChildViewById(rootView, id);
      if (smartSort == null) {
        break missingId;
      }

      id = R.id.sorting_con;
      AppCompatImageView sortingCon = ViewBindings.findChildViewById(rootView, id);
      if (sortingCon == null) {
        break missingId;
      }

      // Last lookup; if it fails, the ten earlier lookups, including the toolbar binding, were
      // already resolved and are discarded with the exception.
      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. The nested binding, not
      // the raw appbar View, is passed on.
      return new PzRateAndReviewFragmentQaProductDetailBinding((ConstraintLayout) rootView,
          binding_appbar, btnAskedQuestion, downIcon, qaSortingPanel, questionSellerFilter,
          rateQaTotalText, rvQuestionsAnswers, selectedOrdering, smartSort, sortingCon, stateView);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
