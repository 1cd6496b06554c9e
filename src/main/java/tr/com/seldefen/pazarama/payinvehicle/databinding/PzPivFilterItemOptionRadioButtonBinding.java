/*
 * Wraps one radio-button option row of a filter: a MaterialRadioButton and a title text under a
 * ConstraintLayout root. inflate loads the row layout and hands the root to bind. bind checks the
 * button and then the title before building the instance. The constructor is private, so any
 * instance a caller holds has both views set, and a row missing either makes bind throw, naming
 * the first missing id.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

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

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivFilterItemOptionRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton itemButton;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Only bind calls this, passing views already checked for null, which keeps both public fields
   * non-null.
   */
  private PzPivFilterItemOptionRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton itemButton, @NonNull MaterialTextView itemTitle) {
    this.rootView = rootView;
    this.itemButton = itemButton;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivFilterItemOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivFilterItemOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A list or radio group holding the rows can then
    // attach them itself, or the caller can ask for addView with a non-null parent.
    View root = inflater.inflate(R.layout.pz_piv_filter_item_option_radio_button, parent, false);
    // A true flag with a null parent would call addView on null. The one-argument overload never
    // sets the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivFilterItemOptionRadioButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.itemButton;
      MaterialRadioButton itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast still requires the given root to be a
      // ConstraintLayout.
      return new PzPivFilterItemOptionRadioButtonBinding((ConstraintLayout) rootView, itemButton,
          itemTitle);
    }
    // If the button is missing, the title is never checked, and the message names itemButton, for
    // example "package:id/itemButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
