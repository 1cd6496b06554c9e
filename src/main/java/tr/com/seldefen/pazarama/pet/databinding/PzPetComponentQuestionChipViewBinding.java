/*
 * Binds the pz_pet_component_question_chip_view layout, holding its ConstraintLayout root, a
 * question MaterialTextView and an rvChips RecyclerView. Both inflate overloads hand the new view
 * to bind, which needs question and then rvChips below the root. The first one not found is named
 * in a NullPointerException. Otherwise the binding is built with the root cast to
 * ConstraintLayout.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetComponentQuestionChipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final RecyclerView rvChips;

  private PzPetComponentQuestionChipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView question, @NonNull RecyclerView rvChips) {
    this.rootView = rootView;
    this.question = question;
    this.rvChips = rvChips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetComponentQuestionChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetComponentQuestionChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_pet_component_question_chip_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetComponentQuestionChipViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.question;
      MaterialTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Reached only once question was found, so a failure here always reports rvChips.
      id = R.id.rvChips;
      RecyclerView rvChips = ViewBindings.findChildViewById(rootView, id);
      if (rvChips == null) {
        break missingId;
      }

      return new PzPetComponentQuestionChipViewBinding((ConstraintLayout) rootView, question,
          rvChips);
    }
    // getResourceName gives the package:type/name form of the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
