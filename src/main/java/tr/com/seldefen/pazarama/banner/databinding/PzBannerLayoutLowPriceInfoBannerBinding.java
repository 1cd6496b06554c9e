/*
 * Exposes the views of the pz_banner_layout_low_price_info_banner layout, two arrow images and one
 * text, as typed fields on a ConstraintLayout root. Both inflate overloads end in bind, which
 * searches for each view by id. It either builds the binding with all three present or throws,
 * naming the first one it could not find.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerLayoutLowPriceInfoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final AppCompatImageView downArrowSecond;

  @NonNull
  public final MaterialTextView lowPriceInfo;

  private PzBannerLayoutLowPriceInfoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downArrow, @NonNull AppCompatImageView downArrowSecond,
      @NonNull MaterialTextView lowPriceInfo) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.downArrowSecond = downArrowSecond;
    this.lowPriceInfo = lowPriceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerLayoutLowPriceInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerLayoutLowPriceInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_layout_low_price_info_banner, parent, false);
    // The one-argument inflate passes null and false, so this add only happens when a caller
    // supplies a parent and asks for it; a null parent with true would fail in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerLayoutLowPriceInfoBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Example: if downArrow is found but downArrowSecond is not, the block is left with id equal
    // to R.id.downArrowSecond, and lowPriceInfo is never searched for.
    missingId: {
      id = R.id.downArrow;
      AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.downArrowSecond;
      AppCompatImageView downArrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (downArrowSecond == null) {
        break missingId;
      }

      id = R.id.lowPriceInfo;
      MaterialTextView lowPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PzBannerLayoutLowPriceInfoBannerBinding((ConstraintLayout) rootView, downArrow,
          downArrowSecond, lowPriceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return signals the broken layout, so callers never
    // get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
