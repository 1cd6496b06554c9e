/*
 * Binds the pz_pet_component_question_radiobutton_view layout, which holds two parallel sets of
 * the same controls, one horizontal and one vertical. Each set has its own ConstraintLayout
 * container, question text view, RadioGroup and two MaterialRadioButtons. The binding exposes all
 * ten views as public final fields beside the ConstraintLayout root. Both inflate overloads lead
 * to bind, which looks up the ten ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. A binding therefore exists only when every view is present.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetComponentQuestionRadiobuttonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the horizontal set; both it and verticalRadioView are looked up, so the layout
   * must define both.
   */
  @NonNull
  public final ConstraintLayout horizontalRadioView;

  @NonNull
  public final MaterialTextView questionHorizontal;

  @NonNull
  public final MaterialTextView questionVertical;

  @NonNull
  public final RadioGroup radioGroupHorizontal;

  @NonNull
  public final RadioGroup radioGroupVertical;

  /**
   * The four radio buttons are held apart from their RadioGroups, so callers can reach each button
   * directly rather than through the group.
   */
  @NonNull
  public final MaterialRadioButton rdBtnNoHorizontal;

  @NonNull
  public final MaterialRadioButton rdBtnNoVertical;

  @NonNull
  public final MaterialRadioButton rdBtnYesHorizontal;

  @NonNull
  public final MaterialRadioButton rdBtnYesVertical;

  @NonNull
  public final ConstraintLayout verticalRadioView;

  /**
   * Receives every view already resolved by bind; the constructor is private, so bind is the only
   * way to create an instance.
   */
  private PzPetComponentQuestionRadiobuttonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout horizontalRadioView, @NonNull MaterialTextView questionHorizontal,
      @NonNull MaterialTextView questionVertical, @NonNull RadioGroup radioGroupHorizontal,
      @NonNull RadioGroup radioGroupVertical, @NonNull MaterialRadioButton rdBtnNoHorizontal,
      @NonNull MaterialRadioButton rdBtnNoVertical,
      @NonNull MaterialRadioButton rdBtnYesHorizontal,
      @NonNull MaterialRadioButton rdBtnYesVertical, @NonNull ConstraintLayout verticalRadioView) {
    this.rootView = rootView;
    this.horizontalRadioView = horizontalRadioView;
    this.questionHorizontal = questionHorizontal;
    this.questionVertical = questionVertical;
    this.radioGroupHorizontal = radioGroupHorizontal;
    this.radioGroupVertical = radioGroupVertical;
    this.rdBtnNoHorizontal = rdBtnNoHorizontal;
    this.rdBtnNoVertical = rdBtnNoVertical;
    this.rdBtnYesHorizontal = rdBtnYesHorizontal;
    this.rdBtnYesVertical = rdBtnYesVertical;
    this.verticalRadioView = verticalRadioView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetComponentQuestionRadiobuttonViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetComponentQuestionRadiobuttonViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only supplies layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.pz_pet_component_question_radiobutton_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetComponentQuestionRadiobuttonViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, and that order decides which id a message names:
      // a layout missing both radioGroupVertical and verticalRadioView reports radioGroupVertical.
      id = R.id.horizontalRadioView;
      ConstraintLayout horizontalRadioView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRadioView == null) {
        break missingId;
      }

      id = R.id.questionHorizontal;
      MaterialTextView questionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (questionHorizontal == null) {
        break missingId;
      }

      id = R.id.questionVertical;
      MaterialTextView questionVertical = ViewBindings.findChildViewById(rootView, id);
      if (questionVertical == null) {
        break missingId;
      }

      id = R.id.radioGroupHorizontal;
      // Each lookup finds a view among rootView's descendants by id, so the groups need not be
      // direct children of the root.
      RadioGroup radioGroupHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupHorizontal == null) {
        break missingId;
      }

      id = R.id.radioGroupVertical;
      RadioGroup radioGroupVertical = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVertical == null) {
        break missingId;
      }

      id = R.id.rdBtnNoHorizontal;
      MaterialRadioButton rdBtnNoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnNoHorizontal == null) {
        break missingId;
      }

      id = R.id.rdBtnNoVertical;
      MaterialRadioButton rdBtnNoVertical = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnNoVertical == null) {
        break missingId;
      }

      id = R.id.rdBtnYesHorizontal;
      MaterialRadioButton rdBtnYesHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnYesHorizontal == null) {
        break missingId;
      }

      id = R.id.rdBtnYesVertical;
      MaterialRadioButton rdBtnYesVertical = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnYesVertical == null) {
        break missingId;
      }

      id = R.id.verticalRadioView;
      ConstraintLayout verticalRadioView = ViewBindings.findChildViewById(rootView, id);
      if (verticalRadioView == null) {
        break missingId;
      }

      // Every local is non-null by this point; the ConstraintLayout cast still throws
      // ClassCastException if the root has another type.
      return new PzPetComponentQuestionRadiobuttonViewBinding((ConstraintLayout) rootView,
          horizontalRadioView, questionHorizontal, questionVertical, radioGroupHorizontal,
          radioGroupVertical, rdBtnNoHorizontal, rdBtnNoVertical, rdBtnYesHorizontal,
          rdBtnYesVertical, verticalRadioView);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
