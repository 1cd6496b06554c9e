/*
 * Turns the pet item layout into typed view references: both inflate methods build the view tree
 * from the layout resource, optionally add it to a parent, then pass the root to bind. bind looks
 * up each required child by ID in a fixed order and builds the object only when all twelve are
 * found. The result holds final references to the root and those children and no other state. The
 * first missing child stops the lookups and raises a NullPointerException naming its resource ID.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

/**
 * A view binding class for the {@code pz_basket_pet_item_view} layout.
 * <p>
 * This class provides a convenient way to access the views in the layout.
 */
public final class PzBasketPetItemViewBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, so getRoot returns the view the
   * caller inflated or supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDescription;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final MaterialTextView donateKg;

  @NonNull
  public final MaterialTextView donateTotalKg;

  @NonNull
  public final ConstraintLayout donationCl;

  @NonNull
  public final ProgressBar donationProgressBar;

  @NonNull
  public final RecyclerView petBasketRv;

  @NonNull
  public final MaterialTextView petDescription;

  @NonNull
  public final MaterialTextView petDetailText;

  @NonNull
  public final RelativeLayout petDonationRv;

  @NonNull
  public final MaterialTextView petTitle;

  @NonNull
  public final ShapeableImageView progressArrow;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * is ever null.
   */
  private PzBasketPetItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowDescription, @NonNull LinearLayout descriptionLayout,
      @NonNull MaterialTextView donateKg, @NonNull MaterialTextView donateTotalKg,
      @NonNull ConstraintLayout donationCl, @NonNull ProgressBar donationProgressBar,
      @NonNull RecyclerView petBasketRv, @NonNull MaterialTextView petDescription,
      @NonNull MaterialTextView petDetailText, @NonNull RelativeLayout petDonationRv,
      @NonNull MaterialTextView petTitle, @NonNull ShapeableImageView progressArrow) {
    this.rootView = rootView;
    this.arrowDescription = arrowDescription;
    this.descriptionLayout = descriptionLayout;
    this.donateKg = donateKg;
    this.donateTotalKg = donateTotalKg;
    this.donationCl = donationCl;
    this.donationProgressBar = donationProgressBar;
    this.petBasketRv = petBasketRv;
    this.petDescription = petDescription;
    this.petDetailText = petDetailText;
    this.petDonationRv = petDonationRv;
    this.petTitle = petTitle;
    this.progressArrow = progressArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * @see LayoutInflater#inflate(int, ViewGroup)
   */
  @NonNull
  public static PzBasketPetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive the root's layout parameters from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static PzBasketPetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; with
    // false, inflate returns the layout root itself rather than the parent, which is the view bind
    // needs.
    @NonNull
    View root = inflater.inflate(R.layout.pz_basket_pet_item_view, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketPetItemViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the lookup that failed and the
    // message below can report it.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw.
    missingId: {
      id = R.id.arrowDescription;
      // The result is cast to the declared type; a view with this ID but another class would fail
      // with ClassCastException rather than being reported as missing.
      AppCompatImageView arrowDescription = ViewBindings.findChildViewById(rootView, id);
      if (arrowDescription == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.donateKg;
      MaterialTextView donateKg = ViewBindings.findChildViewById(rootView, id);
      if (donateKg == null) {
        break missingId;
      }

      id = R.id.donateTotalKg;
      MaterialTextView donateTotalKg = ViewBindings.findChildViewById(rootView, id);
      if (donateTotalKg == null) {
        break missingId;
      }

      id = R.id.donationCl;
      ConstraintLayout donationCl = ViewBindings.findChildViewById(rootView, id);
      if (donationCl == null) {
        break missingId;
      }

      id = R.id.donationProgressBar;
      ProgressBar donationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (donationProgressBar == null) {
        break missingId;
      }

      id = R.id.petBasketRv;
      RecyclerView petBasketRv = ViewBindings.findChildViewById(rootView, id);
      if (petBasketRv == null) {
        break missingId;
      }

      id = R.id.petDescription;
      MaterialTextView petDescription = ViewBindings.findChildViewById(rootView, id);
      if (petDescription == null) {
        break missingId;
      }

      id = R.id.petDetailText;
      MaterialTextView petDetailText = ViewBindings.findChildViewById(rootView, id);
      if (petDetailText == null) {
        break missingId;
      }

      id = R.id.petDonationRv;
      RelativeLayout petDonationRv = ViewBindings.findChildViewById(rootView, id);
      if (petDonationRv == null) {
        break missingId;
      }

      id = R.id.petTitle;
      MaterialTextView petTitle = ViewBindings.findChildViewById(rootView, id);
      if (petTitle == null) {
        break missingId;
      }

      id = R.id.progressArrow;
      ShapeableImageView progressArrow = ViewBindings.findChildViewById(rootView, id);
      if (progressArrow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new PzBasketPetItemViewBinding((LinearLayout) rootView, arrowDescription,
          descriptionLayout, donateKg, donateTotalKg, donationCl, donationProgressBar, petBasketRv,
          petDescription, petDetailText, petDonationRv, petTitle, progressArrow);
    }
    // Turns the integer ID into its resource name, in the form package:id/entry, so the message
    // shows which view was missing, for example the donateKg entry if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
