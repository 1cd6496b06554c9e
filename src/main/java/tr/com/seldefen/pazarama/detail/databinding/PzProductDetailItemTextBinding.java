/*
 * View binding for a small layout holding a radio button and a rating bar under a
 * `LinearLayoutCompat` root. `inflate` creates the layout unattached, optionally adds it to the
 * parent, then calls `bind`. `bind` resolves the two children in order, or throws naming the first
 * one that is absent.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialRadioButton addAddressRadioButtonCommercial;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Private; `bind` is the only caller and passes only non-null views.
   */
  private PzProductDetailItemTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialRadioButton addAddressRadioButtonCommercial,
      @NonNull AppCompatRatingBar ratingBar) {
    this.rootView = rootView;
    this.addAddressRadioButtonCommercial = addAddressRadioButtonCommercial;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so `root` is the layout's own root view. The optional `parent`
    // only provides layout params.
    View root = inflater.inflate(R.layout.pz_product_detail_item_text, parent, false);
    if (attachToParent) {
      // Requires a non-null `parent` when `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailItemTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // A break from this block leaves `id` set to the child that could not be found.
    missingId: {
      id = R.id.addAddressRadioButtonCommercial;
      MaterialRadioButton addAddressRadioButtonCommercial = ViewBindings.findChildViewById(rootView, id);
      if (addAddressRadioButtonCommercial == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root must be a `LinearLayoutCompat`, or the cast throws `ClassCastException`.
      return new PzProductDetailItemTextBinding((LinearLayoutCompat) rootView,
          addAddressRadioButtonCommercial, ratingBar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
