/*
 * Gives typed access to pz_pet_tabs_view, a ConstraintLayout root holding three title TextViews,
 * three plain Views whose names pair them with those titles, and two LinearLayoutCompat groups
 * named tabTitles and tabViews. bind resolves all eight children in declaration order and throws
 * on the first one missing; the inflate overloads create the layout and hand it to bind. The class
 * holds no state beyond these references and the root.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetTabsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabInformationsTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class with this ID and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View tabInformationsView;

  @NonNull
  public final TextView tabPetBreedTitle;

  @NonNull
  public final View tabPetBreedView;

  @NonNull
  public final TextView tabPetFoodTitle;

  @NonNull
  public final View tabPetFoodView;

  @NonNull
  public final LinearLayoutCompat tabTitles;

  @NonNull
  public final LinearLayoutCompat tabViews;

  private PzPetTabsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabInformationsTitle, @NonNull View tabInformationsView,
      @NonNull TextView tabPetBreedTitle, @NonNull View tabPetBreedView,
      @NonNull TextView tabPetFoodTitle, @NonNull View tabPetFoodView,
      @NonNull LinearLayoutCompat tabTitles, @NonNull LinearLayoutCompat tabViews) {
    this.rootView = rootView;
    this.tabInformationsTitle = tabInformationsTitle;
    this.tabInformationsView = tabInformationsView;
    this.tabPetBreedTitle = tabPetBreedTitle;
    this.tabPetBreedView = tabPetBreedView;
    this.tabPetFoodTitle = tabPetFoodTitle;
    this.tabPetFoodView = tabPetFoodView;
    this.tabTitles = tabTitles;
    this.tabViews = tabViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetTabsViewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable, and the first child found missing stops the sequence.
    // Example: if the first four children exist and tabPetFoodTitle does not, id is
    // R.id.tabPetFoodTitle when the block is left and the last three children are never searched.
    missingId: {
      id = R.id.tabInformationsTitle;
      TextView tabInformationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabInformationsTitle == null) {
        break missingId;
      }

      id = R.id.tabInformationsView;
      View tabInformationsView = ViewBindings.findChildViewById(rootView, id);
      if (tabInformationsView == null) {
        break missingId;
      }

      id = R.id.tabPetBreedTitle;
      TextView tabPetBreedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetBreedTitle == null) {
        break missingId;
      }

      id = R.id.tabPetBreedView;
      View tabPetBreedView = ViewBindings.findChildViewById(rootView, id);
      if (tabPetBreedView == null) {
        break missingId;
      }

      id = R.id.tabPetFoodTitle;
      TextView tabPetFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFoodTitle == null) {
        break missingId;
      }

      id = R.id.tabPetFoodView;
      View tabPetFoodView = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFoodView == null) {
        break missingId;
      }

      id = R.id.tabTitles;
      LinearLayoutCompat tabTitles = ViewBindings.findChildViewById(rootView, id);
      if (tabTitles == null) {
        break missingId;
      }

      id = R.id.tabViews;
      LinearLayoutCompat tabViews = ViewBindings.findChildViewById(rootView, id);
      if (tabViews == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new PzPetTabsViewBinding((ConstraintLayout) rootView, tabInformationsTitle,
          tabInformationsView, tabPetBreedTitle, tabPetBreedView, tabPetFoodTitle, tabPetFoodView,
          tabTitles, tabViews);
    }
    // getResourceName converts the stored numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzPetTabsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetTabsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets layout params without attaching, then addView attaches when asked, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.pz_pet_tabs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
