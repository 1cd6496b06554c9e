/*
 * Binds the vaccination answers sheet layout to typed fields: its apply button, indicator, answer
 * list and title. inflate creates the layout and delegates to bind. bind resolves the four views
 * in the order written and builds the binding only when all of them are present; otherwise it
 * throws, naming the first missing one.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetVaccinationAnswersSheetBinding implements ViewBinding {
  /**
   * Top view of the sheet layout. bind requires it to be a ConstraintLayout because of the cast
   * when the binding is constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplySelection;

  @NonNull
  public final View indicator;

  /**
   * Only a reference to the list is kept. No adapter or layout manager is set here, so callers
   * must attach them before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerViewAnswer;

  @NonNull
  public final MaterialTextView title;

  private PzPetVaccinationAnswersSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplySelection, @NonNull View indicator,
      @NonNull RecyclerView recyclerViewAnswer, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnApplySelection = btnApplySelection;
    this.indicator = indicator;
    this.recyclerViewAnswer = recyclerViewAnswer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetVaccinationAnswersSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached with no parent, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetVaccinationAnswersSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached by hand afterwards,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.pz_pet_vaccination_answers_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetVaccinationAnswersSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnApplySelection;
      MaterialButton btnApplySelection = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySelection == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnswer;
      RecyclerView recyclerViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswer == null) {
        break missingId;
      }

      // Checked last, so if title and an earlier view are both absent, the error names the earlier
      // one.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PzPetVaccinationAnswersSheetBinding((ConstraintLayout) rootView, btnApplySelection,
          indicator, recyclerViewAnswer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
