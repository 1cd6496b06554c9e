/*
 * Binds the FAQ item layout, exposing its answer and question text views, an image view and a
 * plain view under a constraint-layout root. inflate always ends in bind, which resolves the four
 * children in a fixed order and throws on the first one missing. A layout change that drops or
 * renames an id therefore fails at bind time rather than at first use.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView pzAnswerLabel;

  @NonNull
  public final AppCompatImageView pzImage;

  @NonNull
  public final MaterialTextView pzQuestionLabel;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View pzView;

  private PzAccountItemFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView pzAnswerLabel, @NonNull AppCompatImageView pzImage,
      @NonNull MaterialTextView pzQuestionLabel, @NonNull View pzView) {
    this.rootView = rootView;
    this.pzAnswerLabel = pzAnswerLabel;
    this.pzImage = pzImage;
    this.pzQuestionLabel = pzQuestionLabel;
    this.pzView = pzView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent supplies layout params only. The addView below
    // does the attaching when it is requested.
    View root = inflater.inflate(R.layout.pz_account_item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemFaqBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run answer, image, question, then view. For example, if pz_image is absent, id
      // still holds R.id.pz_image when the block is left, and the message names it.
      id = R.id.pz_answerLabel;
      MaterialTextView pzAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzAnswerLabel == null) {
        break missingId;
      }

      id = R.id.pz_image;
      AppCompatImageView pzImage = ViewBindings.findChildViewById(rootView, id);
      if (pzImage == null) {
        break missingId;
      }

      id = R.id.pz_questionLabel;
      MaterialTextView pzQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzQuestionLabel == null) {
        break missingId;
      }

      id = R.id.pz_view;
      View pzView = ViewBindings.findChildViewById(rootView, id);
      if (pzView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new PzAccountItemFaqBinding((ConstraintLayout) rootView, pzAnswerLabel, pzImage,
          pzQuestionLabel, pzView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
