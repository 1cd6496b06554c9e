/*
 * Holds typed references to the views of a question-and-answer detail layout: date and text views,
 * two containers, a button, and a toolbar included from another layout. bind looks up eight ids
 * under the root in the order the fields are listed, wraps the toolbar view in its own binding
 * through PzToolbarQuestionMenuBinding.bind, casts the root to LinearLayoutCompat and stores it
 * all. A missing id stops the call with a NullPointerException that names it.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarQuestionMenuBinding;

public final class PzAccountMyQuestionDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView answerDate;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final MaterialTextView answerText;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.appbar.
   */
  @NonNull
  public final PzToolbarQuestionMenuBinding appbar;

  @NonNull
  public final AppCompatButton btnAnotherQuestion;

  @NonNull
  public final MaterialTextView questionDate;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final MaterialTextView questionText;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private PzAccountMyQuestionDetailFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView answerDate, @NonNull LinearLayout answerLayout,
      @NonNull MaterialTextView answerText, @NonNull PzToolbarQuestionMenuBinding appbar,
      @NonNull AppCompatButton btnAnotherQuestion, @NonNull MaterialTextView questionDate,
      @NonNull LinearLayout questionLayout, @NonNull MaterialTextView questionText) {
    this.rootView = rootView;
    this.answerDate = answerDate;
    this.answerLayout = answerLayout;
    this.answerText = answerText;
    this.appbar = appbar;
    this.btnAnotherQuestion = btnAnotherQuestion;
    this.questionDate = questionDate;
    this.questionLayout = questionLayout;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountMyQuestionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountMyQuestionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. parent, when
    // given, only provides layout params, and it must be non-null if attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.pz_account_my_question_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountMyQuestionDetailFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first miss breaks out with id left on it. For a layout
    // missing both answer_text and question_text, the error names answer_text only.
    missingId: {
      id = R.id.answer_date;
      MaterialTextView answerDate = ViewBindings.findChildViewById(rootView, id);
      if (answerDate == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answer_text;
      MaterialTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Found as a plain View because only its id is checked here. The typed children come from
      // the nested bind on the next step, which runs before the button and question views are
      // looked up.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarQuestionMenuBinding binding_appbar = PzToolbarQuestionMenuBinding.bind(appbar);

      id = R.id.btn_another_question;
      AppCompatButton btnAnotherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherQuestion == null) {
        break missingId;
      }

      id = R.id.question_date;
      MaterialTextView questionDate = ViewBindings.findChildViewById(rootView, id);
      if (questionDate == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_text;
      MaterialTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so passing a root that is not a LinearLayoutCompat fails
      // with ClassCastException even when every child exists.
      return new PzAccountMyQuestionDetailFragmentBinding((LinearLayoutCompat) rootView, answerDate,
          answerLayout, answerText, binding_appbar, btnAnotherQuestion, questionDate, questionLayout,
          questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
