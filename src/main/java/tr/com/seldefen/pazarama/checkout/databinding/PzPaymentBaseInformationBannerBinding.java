/*
 * Holds typed references to the badge text, the sorting icon and the root card of the
 * pz_payment_base_information_banner layout, built by bind on an existing root or after an inflate
 * method inflates the layout. The card is taken from the root itself rather than looked up, so
 * bind can fail only when badgeText or sortingIcon is absent.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentBaseInformationBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView badgeText;

  /**
   * Refers to the same CardView object that getRoot returns.
   */
  @NonNull
  public final CardView bannerRootView;

  @NonNull
  public final AppCompatImageView sortingIcon;

  private PzPaymentBaseInformationBannerBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView badgeText, @NonNull CardView bannerRootView,
      @NonNull AppCompatImageView sortingIcon) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.bannerRootView = bannerRootView;
    this.sortingIcon = sortingIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentBaseInformationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentBaseInformationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null because the
    // root is then added to it with addView.
    View root = inflater.inflate(R.layout.pz_payment_base_information_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentBaseInformationBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.badgeText;
      MaterialTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // Taken from rootView itself with no lookup, so this step cannot break out; the cast throws
      // ClassCastException if the root is not a CardView.
      CardView bannerRootView = (CardView) rootView;

      id = R.id.sortingIcon;
      AppCompatImageView sortingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortingIcon == null) {
        break missingId;
      }

      return new PzPaymentBaseInformationBannerBinding((CardView) rootView, badgeText,
          bannerRootView, sortingIcon);
    }
    // Reached only after a break, with id holding either R.id.badgeText or R.id.sortingIcon,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
