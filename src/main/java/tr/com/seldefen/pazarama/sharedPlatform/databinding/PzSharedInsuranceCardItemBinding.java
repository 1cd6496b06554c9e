/*
 * Binds the pz_shared_insurance_card_item layout, whose root is a MaterialCardView containing a
 * title, a description, a details row and a nested RecyclerView. The inflate overloads create the
 * card and call bind, which checks the four ids in order and throws on the first one missing. The
 * three-argument form with attachToParent false matches how a RecyclerView adapter must create
 * item views, since the list attaches them itself.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedInsuranceCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView cardViewDescription;

  @NonNull
  public final MaterialTextView cardViewTitle;

  @NonNull
  public final LinearLayout detailsRow;

  /**
   * A RecyclerView inside the card, so each card carries its own list; this class does not
   * configure it.
   */
  @NonNull
  public final RecyclerView insuranceCardRv;

  private PzSharedInsuranceCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView cardViewDescription, @NonNull MaterialTextView cardViewTitle,
      @NonNull LinearLayout detailsRow, @NonNull RecyclerView insuranceCardRv) {
    this.rootView = rootView;
    this.cardViewDescription = cardViewDescription;
    this.cardViewTitle = cardViewTitle;
    this.detailsRow = detailsRow;
    this.insuranceCardRv = insuranceCardRv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedInsuranceCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedInsuranceCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the card receive layout params such as its width from the container,
    // while attachToParent decides separately whether the card is added to it.
    View root = inflater.inflate(R.layout.pz_shared_insurance_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedInsuranceCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With cardViewDescription present but cardViewTitle absent, id is R.id.cardViewTitle when the
    // block exits, and that name appears in the exception.
    missingId: {
      id = R.id.cardViewDescription;
      MaterialTextView cardViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDescription == null) {
        break missingId;
      }

      id = R.id.cardViewTitle;
      MaterialTextView cardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTitle == null) {
        break missingId;
      }

      id = R.id.detailsRow;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = R.id.insuranceCardRv;
      RecyclerView insuranceCardRv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardRv == null) {
        break missingId;
      }

      // The card root cast fails with ClassCastException if bind is given a view of another class.
      return new PzSharedInsuranceCardItemBinding((MaterialCardView) rootView, cardViewDescription,
          cardViewTitle, detailsRow, insuranceCardRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
