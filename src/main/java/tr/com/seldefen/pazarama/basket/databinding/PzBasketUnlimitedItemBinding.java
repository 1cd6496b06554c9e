/*
 * Binds a card layout that holds one text view, infoUnlimited. inflate builds the tree and hands
 * it to bind, which looks up that text view and throws a NullPointerException naming its id if it
 * is absent. The root must be a MaterialCardView, since bind casts it.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketUnlimitedItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView infoUnlimited;

  private PzBasketUnlimitedItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView infoUnlimited) {
    this.rootView = rootView;
    this.infoUnlimited = infoUnlimited;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketUnlimitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketUnlimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the card and not
    // the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_basket_unlimited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketUnlimitedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoUnlimited;
      MaterialTextView infoUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (infoUnlimited == null) {
        break missingId;
      }

      // The cast runs only after the text view is found, so a missing text view is reported before
      // a wrong root type would be.
      return new PzBasketUnlimitedItemBinding((MaterialCardView) rootView, infoUnlimited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
