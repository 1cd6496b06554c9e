package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import tr.com.seldefen.pazarama.account.R;

/**
 * Holds the children of pz_account_card, the shortcut card on the account screen: orders, points, favourites and the Plus management button.
 */
public final class PzAccountCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonManagePlus;

  @NonNull
  public final MaterialCardView cardFavorites;

  @NonNull
  public final MaterialCardView cardOrders;

  @NonNull
  public final MaterialCardView cardPoints;

  private PzAccountCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonManagePlus, @NonNull MaterialCardView cardFavorites, @NonNull MaterialCardView cardOrders, @NonNull MaterialCardView cardPoints) {
    this.rootView = rootView;
    this.buttonManagePlus = buttonManagePlus;
    this.cardFavorites = cardFavorites;
    this.cardOrders = cardOrders;
    this.cardPoints = cardPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_account_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.buttonManagePlus;
      MaterialButton buttonManagePlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonManagePlus == null) {
        break missingId;
      }

      id = R.id.cardFavorites;
      MaterialCardView cardFavorites = ViewBindings.findChildViewById(rootView, id);
      if (cardFavorites == null) {
        break missingId;
      }

      id = R.id.cardOrders;
      MaterialCardView cardOrders = ViewBindings.findChildViewById(rootView, id);
      if (cardOrders == null) {
        break missingId;
      }

      id = R.id.cardPoints;
      MaterialCardView cardPoints = ViewBindings.findChildViewById(rootView, id);
      if (cardPoints == null) {
        break missingId;
      }

      return new PzAccountCardBinding((ConstraintLayout) rootView, buttonManagePlus, cardFavorites, cardOrders, cardPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
