/*
 * Binds a small badge row made of a banner text and an arrow icon inside a LinearLayoutCompat
 * root. Both inflate overloads end in bind. bind needs both children present; otherwise it throws
 * a NullPointerException naming the first one missing.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemPlusBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView bannerText;

  @NonNull
  public final AppCompatImageView ivArrow;

  private PzPaymentItemPlusBadgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView bannerText, @NonNull AppCompatImageView ivArrow) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemPlusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemPlusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the badge root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.pz_payment_item_plus_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemPlusBadgeBinding bind(@NonNull View rootView) {
    int id;
    // bannerText is searched first, so if both children are absent the message names bannerText.
    missingId: {
      id = R.id.bannerText;
      MaterialTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root has no public field of its own and is reached only through getRoot; the cast
      // requires rootView to be a LinearLayoutCompat.
      return new PzPaymentItemPlusBadgeBinding((LinearLayoutCompat) rootView, bannerText, ivArrow);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
