/*
 * Binds the pz_pet_fragment_vaccination_card_list layout, holding a toolbar binding, a save button
 * with its card, an info row of icon, layout and text, and a RecyclerView. The inflate overloads
 * create the layout and pass its root to bind. bind resolves seven ids in a fixed order, builds
 * the instance only when all are found, and otherwise throws with the resource name of the first
 * missing id. The toolbar include is bound through PzPetToolbarCommonBinding, the same binding
 * used by the other pet fragments.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetFragmentVaccinationCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object's
   * fields.
   */
  @NonNull
  public final PzPetToolbarCommonBinding appbar;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The card and btnSave are separate views with separate ids; bind requires both.
   */
  @NonNull
  public final MaterialCardView btnSaveCard;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * A ConstraintLayout nested under the root, separate from rootView; infoIcon and infoText are
   * found by searching from the root, not from inside this layout.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final RecyclerView vaccinationCardList;

  /**
   * Only bind calls this, so no field is ever null.
   */
  private PzPetFragmentVaccinationCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPetToolbarCommonBinding appbar, @NonNull MaterialButton btnSave,
      @NonNull MaterialCardView btnSaveCard, @NonNull AppCompatImageView infoIcon,
      @NonNull ConstraintLayout infoLayout, @NonNull MaterialTextView infoText,
      @NonNull RecyclerView vaccinationCardList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.btnSaveCard = btnSaveCard;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.vaccinationCardList = vaccinationCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetFragmentVaccinationCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetFragmentVaccinationCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, whatever parent is given; the
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.pz_pet_fragment_vaccination_card_list, parent, false);
    // Requires a non-null parent when true; the root is added before bind runs, so a bind failure
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetFragmentVaccinationCardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the report: if infoIcon and infoText are both missing, the exception names
    // infoIcon.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar's own required views are checked here, before btnSave is searched for.
      PzPetToolbarCommonBinding binding_appbar = PzPetToolbarCommonBinding.bind(appbar);

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveCard;
      MaterialCardView btnSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCard == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.vaccinationCardList;
      RecyclerView vaccinationCardList = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationCardList == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup succeeded.
      return new PzPetFragmentVaccinationCardListBinding((ConstraintLayout) rootView, binding_appbar,
          btnSave, btnSaveCard, infoIcon, infoLayout, infoText, vaccinationCardList);
    }
    // id holds the value that triggered the break, and getResourceName converts it to
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
