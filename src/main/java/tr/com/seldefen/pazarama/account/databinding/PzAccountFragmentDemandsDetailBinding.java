/*
 * Holds typed references to the nineteen child views of the pz_account_fragment_demands_detail
 * layout, under a ConstraintLayout root. Both inflate overloads create the layout and pass its new
 * root to bind. bind looks up every child by id, throws a NullPointerException naming the first id
 * it cannot find, and otherwise hands all views to the private constructor. Callers then read the
 * public final fields and place getRoot() wherever the layout should appear.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

/**
 * The only constructor is private and is called only from bind, after every lookup has returned
 * non-null, so every field of an instance is set and non-null.
 */
public final class PzAccountFragmentDemandsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView demandDate;

  @NonNull
  public final TextView demandNo;

  @NonNull
  public final MaterialTextView demandStatusText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView incomingSpeechDate;

  @NonNull
  public final LinearLayout incomingSpeechLayout;

  @NonNull
  public final MaterialTextView incomingSpeechText;

  @NonNull
  public final MaterialTextView orderDetailTitle;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final MaterialTextView outgoingSpeechDate;

  @NonNull
  public final LinearLayout outgoingSpeechLayout;

  @NonNull
  public final MaterialTextView outgoingSpeechText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout pzDemandProductLayout;

  @NonNull
  public final TextView pzDemandSeller;

  @NonNull
  public final TextView pzDemandSellerLabel;

  @NonNull
  public final ConstraintLayout pzDemandSellerLayout;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores each reference exactly as given and checks nothing; the null checks all happen in bind
   * before this is reached.
   */
  private PzAccountFragmentDemandsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView demandDate, @NonNull TextView demandNo,
      @NonNull MaterialTextView demandStatusText, @NonNull AppCompatImageView icon,
      @NonNull ShapeableImageView image, @NonNull MaterialTextView incomingSpeechDate,
      @NonNull LinearLayout incomingSpeechLayout, @NonNull MaterialTextView incomingSpeechText,
      @NonNull MaterialTextView orderDetailTitle, @NonNull TextView orderNoLabel,
      @NonNull MaterialTextView outgoingSpeechDate, @NonNull LinearLayout outgoingSpeechLayout,
      @NonNull MaterialTextView outgoingSpeechText, @NonNull TextView productName,
      @NonNull ConstraintLayout pzDemandProductLayout, @NonNull TextView pzDemandSeller,
      @NonNull TextView pzDemandSellerLabel, @NonNull ConstraintLayout pzDemandSellerLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.demandDate = demandDate;
    this.demandNo = demandNo;
    this.demandStatusText = demandStatusText;
    this.icon = icon;
    this.image = image;
    this.incomingSpeechDate = incomingSpeechDate;
    this.incomingSpeechLayout = incomingSpeechLayout;
    this.incomingSpeechText = incomingSpeechText;
    this.orderDetailTitle = orderDetailTitle;
    this.orderNoLabel = orderNoLabel;
    this.outgoingSpeechDate = outgoingSpeechDate;
    this.outgoingSpeechLayout = outgoingSpeechLayout;
    this.outgoingSpeechText = outgoingSpeechText;
    this.productName = productName;
    this.pzDemandProductLayout = pzDemandProductLayout;
    this.pzDemandSeller = pzDemandSeller;
    this.pzDemandSellerLabel = pzDemandSellerLabel;
    this.pzDemandSellerLayout = pzDemandSellerLayout;
    this.view = view;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PzAccountFragmentDemandsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PzAccountFragmentDemandsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so inflate returns the layout root itself
    // rather than the parent, which is the view bind expects. The parent is still passed so the
    // root's layout params are built from it.
    View root = inflater.inflate(R.layout.pz_account_fragment_demands_detail, parent, false);
    // Adding the view separately keeps the result the same as an attached inflate, while bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every listed id with a matching view type. A
   * wrong type fails with a ClassCastException at the typed assignment or the final cast, not with
   * the missing-id message.
   */
  @NonNull
  public static PzAccountFragmentDemandsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if demandDate is found but demand_no is
    // not, id equals R.id.demand_no and the message ends with that resource's name.
    missingId: {
      id = R.id.demandDate;
      MaterialTextView demandDate = ViewBindings.findChildViewById(rootView, id);
      if (demandDate == null) {
        break missingId;
      }

      id = R.id.demand_no;
      TextView demandNo = ViewBindings.findChildViewById(rootView, id);
      if (demandNo == null) {
        break missingId;
      }

      id = R.id.demandStatusText;
      MaterialTextView demandStatusText = ViewBindings.findChildViewById(rootView, id);
      if (demandStatusText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.incoming_speech_date;
      MaterialTextView incomingSpeechDate = ViewBindings.findChildViewById(rootView, id);
      if (incomingSpeechDate == null) {
        break missingId;
      }

      id = R.id.incoming_speech_layout;
      LinearLayout incomingSpeechLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingSpeechLayout == null) {
        break missingId;
      }

      id = R.id.incoming_speech_text;
      MaterialTextView incomingSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (incomingSpeechText == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      MaterialTextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.order_no_label;
      TextView orderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLabel == null) {
        break missingId;
      }

      id = R.id.outgoing_speech_date;
      MaterialTextView outgoingSpeechDate = ViewBindings.findChildViewById(rootView, id);
      if (outgoingSpeechDate == null) {
        break missingId;
      }

      id = R.id.outgoing_speech_layout;
      LinearLayout outgoingSpeechLayout = ViewBindings.findChildViewById(rootView, id);
      if (outgoingSpeechLayout == null) {
        break missingId;
      }

      id = R.id.outgoing_speech_text;
      MaterialTextView outgoingSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (outgoingSpeechText == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.pz_demand_product_layout;
      ConstraintLayout pzDemandProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (pzDemandProductLayout == null) {
        break missingId;
      }

      id = R.id.pz_demand_seller;
      TextView pzDemandSeller = ViewBindings.findChildViewById(rootView, id);
      if (pzDemandSeller == null) {
        break missingId;
      }

      id = R.id.pz_demand_seller_label;
      TextView pzDemandSellerLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzDemandSellerLabel == null) {
        break missingId;
      }

      id = R.id.pz_demand_seller_layout;
      ConstraintLayout pzDemandSellerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pzDemandSellerLayout == null) {
        break missingId;
      }

      // This is the last lookup, so the order of these steps decides which id is reported when
      // several are missing. Only the first missing one in this sequence appears in the message.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout.
      return new PzAccountFragmentDemandsDetailBinding((ConstraintLayout) rootView, demandDate,
          demandNo, demandStatusText, icon, image, incomingSpeechDate, incomingSpeechLayout,
          incomingSpeechText, orderDetailTitle, orderNoLabel, outgoingSpeechDate,
          outgoingSpeechLayout, outgoingSpeechText, productName, pzDemandProductLayout,
          pzDemandSeller, pzDemandSellerLabel, pzDemandSellerLayout, view);
    }
    // getResourceName returns the full "package:type/entry" name for the id, which makes the
    // message readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
