/*
 * Binds the second kind of plus banner, a single text view under a LinearLayoutCompat root.
 * inflate builds the layout and passes it to bind. bind throws if the text view's id is absent, so
 * a returned binding always holds that view.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemPlusBannerTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvBannerText;

  private PzOrdersItemPlusBannerTypeTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvBannerText) {
    this.rootView = rootView;
    this.tvBannerText = tvBannerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemPlusBannerTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemPlusBannerTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false while the parent still provides layout params; addView attaches the root
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_orders_item_plus_banner_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemPlusBannerTypeTwoBinding bind(@NonNull View rootView) {
    // With only one view to find, there is no labeled block. The missing case throws directly,
    // naming tvBannerText by its resource name.
    int id = R.id.tvBannerText;
    MaterialTextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
    if (tvBannerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat for this cast to succeed.
    return new PzOrdersItemPlusBannerTypeTwoBinding((LinearLayoutCompat) rootView, tvBannerText);
  }
}
