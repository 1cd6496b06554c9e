/*
 * Binds the third kind of plus banner: a text view and a button under a ConstraintLayout root.
 * inflate inflates the layout and routes it through bind, which checks both ids in order and
 * throws on the first one not found. An instance exists only when both views were found.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemPlusBannerTypeThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bannerText;

  @NonNull
  public final MaterialButton btnPlus;

  private PzOrdersItemPlusBannerTypeThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bannerText, @NonNull MaterialButton btnPlus) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.btnPlus = btnPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemPlusBannerTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemPlusBannerTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; attachment is done by addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_orders_item_plus_banner_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemPlusBannerTypeThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the id that failed. If bannerText exists but btnPlus does not,
    // the thrown message names btnPlus.
    missingId: {
      id = R.id.bannerText;
      MaterialTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      // The view under btnPlus must be a MaterialButton; any other type fails this assignment with
      // ClassCastException.
      MaterialButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new PzOrdersItemPlusBannerTypeThreeBinding((ConstraintLayout) rootView, bannerText,
          btnPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
