/*
 * Binds the banner layout, whose LinearLayoutCompat root holds one required text view,
 * tvBannerText. The inflate overloads load it unattached, optionally add it to parent, and call
 * bind. bind either returns an instance or throws NullPointerException naming the missing ID.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentPlusBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvBannerText;

  private PzPaymentPlusBannerBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PzPaymentPlusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout params are applied and the banner stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentPlusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the banner's root rather than the parent.
    View root = inflater.inflate(R.layout.pz_payment_plus_banner, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentPlusBannerBinding bind(@NonNull View rootView) {
    // With a single child there is one lookup, so a miss throws right here without a labeled
    // block.
    int id = R.id.tvBannerText;
    MaterialTextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
    if (tvBannerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new PzPaymentPlusBannerBinding((LinearLayoutCompat) rootView, tvBannerText);
  }
}
