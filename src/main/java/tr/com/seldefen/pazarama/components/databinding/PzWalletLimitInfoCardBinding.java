/*
 * Binds the pz_wallet_limit_info_card layout by inflating it into a required parent and binding
 * that parent. Inside it, two child views are found and each is wrapped by its own binding:
 * PzWalletLimitInfoCardErrorBinding and PzWalletLimitInfoCardSuccessBinding. Callers reach the
 * error and success card widgets through those nested bindings rather than directly.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

public final class PzWalletLimitInfoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PzWalletLimitInfoCardErrorBinding cardInfoError;

  @NonNull
  public final PzWalletLimitInfoCardSuccessBinding cardInfoSuccess;

  private PzWalletLimitInfoCardBinding(@NonNull View rootView,
      @NonNull PzWalletLimitInfoCardErrorBinding cardInfoError,
      @NonNull PzWalletLimitInfoCardSuccessBinding cardInfoSuccess) {
    this.rootView = rootView;
    this.cardInfoError = cardInfoError;
    this.cardInfoSuccess = cardInfoSuccess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PzWalletLimitInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent here, so the parent, not a new view, becomes rootView.
    inflater.inflate(R.layout.pz_wallet_limit_info_card, parent);
    return bind(parent);
  }

  @NonNull
  public static PzWalletLimitInfoCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardInfoError;
      // The lookup yields a plain View, which is then given to the nested binding to resolve its
      // own children.
      View cardInfoError = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoError == null) {
        break missingId;
      }
      // If this nested bind finds a view missing, it throws from inside its own code, and the
      // message names an ID from the error card rather than cardInfoError.
      PzWalletLimitInfoCardErrorBinding cardInfoErrorBinding = PzWalletLimitInfoCardErrorBinding.bind(cardInfoError);

      // The error card is checked first, so when both cards are absent the message reports
      // cardInfoError.
      id = R.id.cardInfoSuccess;
      View cardInfoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoSuccess == null) {
        break missingId;
      }
      PzWalletLimitInfoCardSuccessBinding cardInfoSuccessBinding = PzWalletLimitInfoCardSuccessBinding.bind(cardInfoSuccess);

      return new PzWalletLimitInfoCardBinding(rootView, cardInfoErrorBinding,
          cardInfoSuccessBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
