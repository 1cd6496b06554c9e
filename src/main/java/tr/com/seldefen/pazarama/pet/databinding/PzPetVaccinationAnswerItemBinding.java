/*
 * Binds the vaccination answer item layout to typed view fields. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up each required view by id and either builds the
 * binding or throws on the first one it cannot find. bind also accepts a root inflated elsewhere.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetVaccinationAnswerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerItemLayout;

  @NonNull
  public final MaterialTextView answerText;

  @NonNull
  public final MaterialRadioButton rdBtnAnswer;

  private PzPetVaccinationAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerItemLayout, @NonNull MaterialTextView answerText,
      @NonNull MaterialRadioButton rdBtnAnswer) {
    this.rootView = rootView;
    this.answerItemLayout = answerItemLayout;
    this.answerText = answerText;
    this.rdBtnAnswer = rdBtnAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetVaccinationAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetVaccinationAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params, then adds the root
    // by hand. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pz_pet_vaccination_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetVaccinationAnswerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the view just searched.
    missingId: {
      id = R.id.answerItemLayout;
      ConstraintLayout answerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerItemLayout == null) {
        break missingId;
      }

      id = R.id.answerText;
      MaterialTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.rdBtnAnswer;
      MaterialRadioButton rdBtnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnAnswer == null) {
        break missingId;
      }

      return new PzPetVaccinationAnswerItemBinding((ConstraintLayout) rootView, answerItemLayout,
          answerText, rdBtnAnswer);
    }
    // Example: with answerItemLayout and answerText found but rdBtnAnswer absent, id still holds
    // R.id.rdBtnAnswer, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
