/*
 * Binds the payment tab layout, which has no child views bound by ID, so the binding holds only
 * its LinearLayoutCompat root. The inflate overloads load it unattached, optionally add it to
 * parent, and call bind.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private PzPaymentTabBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the tab's own root.
    View root = inflater.inflate(R.layout.pz_payment_tab, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentTabBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here. Without this check, the cast below would accept null
    // and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new PzPaymentTabBinding((LinearLayoutCompat) rootView);
  }
}
