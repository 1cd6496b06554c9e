/*
 * Binds the pz_wallet_haso_info_card layout, which can only be inflated into an existing parent.
 * inflate adds the layout's views to that parent and binds the parent itself. getRoot therefore
 * returns the caller's container, and icon and textView are found among its descendants.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzWalletHasoInfoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView textView;

  private PzWalletHasoInfoCardBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PzWalletHasoInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout has nowhere else to go; a null parent fails here
    // with the argument named.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root adds the inflated views to it directly. The parent is then what
    // bind searches and what becomes rootView.
    inflater.inflate(R.layout.pz_wallet_haso_info_card, parent);
    return bind(parent);
  }

  @NonNull
  public static PzWalletHasoInfoCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type works as long as both
      // IDs are found beneath it.
      return new PzWalletHasoInfoCardBinding(rootView, icon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
