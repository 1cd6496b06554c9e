/*
 * Binds an insurance card layout whose root is a MaterialCardView, exposing an info row, an
 * options RecyclerView, and title and subtitle texts as final fields. inflate always inflates
 * without attaching, adds the root to the parent only on request, and hands it to bind. bind
 * resolves four children by id in a fixed order and throws a NullPointerException naming the first
 * one not found. The card field and the root field refer to the same view, so callers can use
 * either.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView pzProductDetailItemInsuranceCard;

  @NonNull
  public final LinearLayoutCompat pzProductDetailItemInsuranceIcInfo;

  @NonNull
  public final RecyclerView pzProductDetailItemInsuranceMainOptions;

  @NonNull
  public final MaterialTextView pzProductDetailItemInsuranceMainSubtitle;

  @NonNull
  public final MaterialTextView pzProductDetailItemInsuranceMainTitle;

  /**
   * Private, so instances come only from bind after every child has been checked for null.
   */
  private PzProductDetailItemInsuranceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView pzProductDetailItemInsuranceCard,
      @NonNull LinearLayoutCompat pzProductDetailItemInsuranceIcInfo,
      @NonNull RecyclerView pzProductDetailItemInsuranceMainOptions,
      @NonNull MaterialTextView pzProductDetailItemInsuranceMainSubtitle,
      @NonNull MaterialTextView pzProductDetailItemInsuranceMainTitle) {
    this.rootView = rootView;
    this.pzProductDetailItemInsuranceCard = pzProductDetailItemInsuranceCard;
    this.pzProductDetailItemInsuranceIcInfo = pzProductDetailItemInsuranceIcInfo;
    this.pzProductDetailItemInsuranceMainOptions = pzProductDetailItemInsuranceMainOptions;
    this.pzProductDetailItemInsuranceMainSubtitle = pzProductDetailItemInsuranceMainSubtitle;
    this.pzProductDetailItemInsuranceMainTitle = pzProductDetailItemInsuranceMainTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_item_insurance, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailItemInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      MaterialCardView pzProductDetailItemInsuranceCard = (MaterialCardView) rootView;

      id = R.id.pz_product_detail_item_insurance_ic_info;
      LinearLayoutCompat pzProductDetailItemInsuranceIcInfo = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceIcInfo == null) {
        break missingId;
      }

      // If both the options list and the subtitle are absent, the message names the options list,
      // since it is checked first.
      id = R.id.pz_product_detail_item_insurance_main_options;
      RecyclerView pzProductDetailItemInsuranceMainOptions = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceMainOptions == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_item_insurance_main_subtitle;
      MaterialTextView pzProductDetailItemInsuranceMainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceMainSubtitle == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_item_insurance_main_title;
      MaterialTextView pzProductDetailItemInsuranceMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailItemInsuranceMainTitle == null) {
        break missingId;
      }

      return new PzProductDetailItemInsuranceBinding((MaterialCardView) rootView,
          pzProductDetailItemInsuranceCard, pzProductDetailItemInsuranceIcInfo,
          pzProductDetailItemInsuranceMainOptions, pzProductDetailItemInsuranceMainSubtitle,
          pzProductDetailItemInsuranceMainTitle);
    }
    // Reached only through a break. id then holds the last id assigned, which belongs to the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
