package tr.com.seldefen.pazarama.avm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tr.com.seldefen.pazarama.avm.R;

/**
 * Binds the shops row: the grid of shop tiles.
 */
public final class PzAvmItemShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryCampaignConcat;

  private PzAvmItemShopBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoryCampaignConcat) {
    this.rootView = rootView;
    this.categoryCampaignConcat = categoryCampaignConcat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAvmItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAvmItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_avm_item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAvmItemShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_campaign_concat;
      RecyclerView categoryCampaignConcat = ViewBindings.findChildViewById(rootView, id);
      if (categoryCampaignConcat == null) {
        break missingId;
      }

      return new PzAvmItemShopBinding((ConstraintLayout) rootView, categoryCampaignConcat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
