/*
 * View binding for the discount campaign alert layout, whose root is a ConstraintLayout holding
 * two images, three buttons, a RecyclerView and a title. inflate builds the view tree and
 * delegates to bind, which looks up every child view by id and only then creates the binding. If
 * any required view is absent, bind throws a NullPointerException naming the first id not found,
 * so no partly filled binding is ever returned. No data binding runtime or dirty state is
 * involved; each field is set once.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketDiscountCampaignAlertFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final MaterialButton mbCancel;

  @NonNull
  public final MaterialButton mbReturn;

  @NonNull
  public final MaterialButton mbSeeProducts;

  @NonNull
  public final RecyclerView rvBodyText;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzBasketDiscountCampaignAlertFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView ivAlert,
      @NonNull MaterialButton mbCancel, @NonNull MaterialButton mbReturn,
      @NonNull MaterialButton mbSeeProducts, @NonNull RecyclerView rvBodyText,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivAlert = ivAlert;
    this.mbCancel = mbCancel;
    this.mbReturn = mbReturn;
    this.mbSeeProducts = mbSeeProducts;
    this.rvBodyText = rvBodyText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketDiscountCampaignAlertFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketDiscountCampaignAlertFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent;
    // attaching is done with addView so bind always receives the layout root.
    View root = inflater.inflate(R.layout.pz_basket_discount_campaign_alert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketDiscountCampaignAlertFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id holds the first missing
    // view; for example, if iv_alert is absent, id is R.id.iv_alert and the img found earlier is
    // dropped.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.mb_cancel;
      MaterialButton mbCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbCancel == null) {
        break missingId;
      }

      id = R.id.mb_return;
      MaterialButton mbReturn = ViewBindings.findChildViewById(rootView, id);
      if (mbReturn == null) {
        break missingId;
      }

      id = R.id.mb_see_products;
      MaterialButton mbSeeProducts = ViewBindings.findChildViewById(rootView, id);
      if (mbSeeProducts == null) {
        break missingId;
      }

      // Here rv_bodyText names a RecyclerView; the body text item layout uses the same id for a
      // MaterialTextView, which is fine because each binding searches only its own root.
      id = R.id.rv_bodyText;
      RecyclerView rvBodyText = ViewBindings.findChildViewById(rootView, id);
      if (rvBodyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PzBasketDiscountCampaignAlertFragmentBinding((ConstraintLayout) rootView, img,
          ivAlert, mbCancel, mbReturn, mbSeeProducts, rvBodyText, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
