/*
 * Holds typed references to the brand or model picker in the pz_piv_brand_model_list_fragment
 * layout. The layout has a ConstraintLayout root with a list, an apply button, a close icon, a
 * title, a bottom sheet indicator, an empty-result message and view, and an included search bar.
 * The inflate overloads create the layout and pass its root to bind. bind looks up eight required
 * children by id in a fixed order and wraps the search bar in its own binding. It either returns a
 * holder with every reference set or throws a NullPointerException naming the first id it could
 * not find.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basefeature.databinding.PzFilterSearchLayoutBinding;
import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivBrandModelListFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns it, and it is never looked
   * up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandModelListBottomSheetIndicator;

  @NonNull
  public final MaterialTextView brandOrModelNotFoundText;

  /**
   * Looked up and stored separately from brandOrModelNotFoundText, so callers can reach the
   * container and the text inside it independently.
   */
  @NonNull
  public final LinearLayoutCompat brandOrModelNotFoundView;

  @NonNull
  public final MaterialButton btnApplyBrandOrModel;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerViewBrandModel;

  /**
   * A nested binding over the included search layout, not a view. Its children are reached through
   * this object.
   */
  @NonNull
  public final PzFilterSearchLayoutBinding searchBar;

  @NonNull
  public final MaterialTextView tvBrandModelTitle;

  /**
   * Private, so only bind creates instances, after checking each view for null. Parameters keep
   * the same name-sorted order as the fields and lookups. A new view must be added at the matching
   * position in all three.
   */
  private PzPivBrandModelListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandModelListBottomSheetIndicator,
      @NonNull MaterialTextView brandOrModelNotFoundText,
      @NonNull LinearLayoutCompat brandOrModelNotFoundView,
      @NonNull MaterialButton btnApplyBrandOrModel, @NonNull AppCompatImageView closeIcon,
      @NonNull RecyclerView recyclerViewBrandModel,
      @NonNull PzFilterSearchLayoutBinding searchBar,
      @NonNull MaterialTextView tvBrandModelTitle) {
    this.rootView = rootView;
    this.brandModelListBottomSheetIndicator = brandModelListBottomSheetIndicator;
    this.brandOrModelNotFoundText = brandOrModelNotFoundText;
    this.brandOrModelNotFoundView = brandOrModelNotFoundView;
    this.btnApplyBrandOrModel = btnApplyBrandOrModel;
    this.closeIcon = closeIcon;
    this.recyclerViewBrandModel = recyclerViewBrandModel;
    this.searchBar = searchBar;
    this.tvBrandModelTitle = tvBrandModelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivBrandModelListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivBrandModelListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call yields the layout root that bind expects. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.pz_piv_brand_model_list_fragment, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivBrandModelListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id on the failing view. For
    // example, if closeIcon is absent, the four lookups before it have passed and id equals
    // R.id.closeIcon.
    missingId: {
      id = R.id.brandModelListBottomSheetIndicator;
      // A view found under this id but of another class throws ClassCastException from the cast,
      // not the missing-view error.
      AppCompatImageView brandModelListBottomSheetIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandModelListBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.brandOrModelNotFoundText;
      MaterialTextView brandOrModelNotFoundText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (brandOrModelNotFoundText == null) {
        break missingId;
      }

      id = R.id.brandOrModelNotFoundView;
      LinearLayoutCompat brandOrModelNotFoundView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (brandOrModelNotFoundView == null) {
        break missingId;
      }

      id = R.id.btnApplyBrandOrModel;
      MaterialButton btnApplyBrandOrModel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApplyBrandOrModel == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewBrandModel;
      RecyclerView recyclerViewBrandModel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrandModel == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // Fetched as a plain View because it is the root of an included layout. It is wrapped in its
      // typed binding next.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested bind runs here, before tvBrandModelTitle is checked. Whatever it does with the
      // search view happens ahead of the last lookup.
      PzFilterSearchLayoutBinding binding_searchBar = PzFilterSearchLayoutBinding.bind(searchBar);

      id = R.id.tvBrandModelTitle;
      MaterialTextView tvBrandModelTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrandModelTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PzPivBrandModelListFragmentBinding((ConstraintLayout) rootView,
          brandModelListBottomSheetIndicator, brandOrModelNotFoundText, brandOrModelNotFoundView,
          btnApplyBrandOrModel, closeIcon, recyclerViewBrandModel, binding_searchBar,
          tvBrandModelTitle);
    }
    // Only reachable by a break. getResourceName converts the numeric id into the name used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
