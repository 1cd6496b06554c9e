/*
 * Binds the pz_basket_quota_item layout, a CardView with a single text view, to public final
 * fields, through inflate or directly through bind.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketQuotaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView limitedInfo;

  private PzBasketQuotaItemBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView limitedInfo) {
    this.rootView = rootView;
    this.limitedInfo = limitedInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketQuotaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request, so the returned view is the
    // new root and not the parent.
    View root = inflater.inflate(R.layout.pz_basket_quota_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketQuotaItemBinding bind(@NonNull View rootView) {
    // If limitedInfo is missing, the labeled block is exited early, and the code after it turns id
    // into its resource name for the exception.
    int id;
    missingId: {
      id = R.id.limitedInfo;
      MaterialTextView limitedInfo = ViewBindings.findChildViewById(rootView, id);
      if (limitedInfo == null) {
        break missingId;
      }

      // This line is reached only when the child exists; a root that is not a CardView throws
      // ClassCastException here.
      return new PzBasketQuotaItemBinding((CardView) rootView, limitedInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
