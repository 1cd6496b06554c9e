/*
 * Binds a LinearLayout holding a single RecyclerView and exposes it as categoryCampaignConcat.
 * inflate builds it from R.layout.pz_item_shop and passes it to bind, which throws if the list is
 * missing.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.resources.R;

public final class PzItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryCampaignConcat;

  private PzItemShopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryCampaignConcat) {
    this.rootView = rootView;
    this.categoryCampaignConcat = categoryCampaignConcat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_item_shop, parent, false);
    // The view is inflated with attachToRoot false and then added by hand. A null parent with
    // attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id has the same name as the list's id in PzItemCategoryVirtualCampaignConcatBinding,
      // but each bind searches only below its own root.
      id = R.id.category_campaign_concat;
      RecyclerView categoryCampaignConcat = ViewBindings.findChildViewById(rootView, id);
      if (categoryCampaignConcat == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new PzItemShopBinding((LinearLayout) rootView, categoryCampaignConcat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
