/*
 * Keeps typed references to the eight child views of the make-demand success layout, plus its
 * ConstraintLayout root: two layouts, two images, three text views and a button. Both inflate
 * overloads end in bind, which checks the ids one by one. It either returns a complete instance or
 * throws, naming the first absent id. Unlike the make-demand binding, demandAppbar here is a plain
 * ConstraintLayout rather than a nested toolbar binding. All references are final and set once in
 * the private constructor.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersFragmentMakeDemandSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A raw ConstraintLayout, so bind does a single lookup for this id and no nested bind.
   */
  @NonNull
  public final ConstraintLayout demandAppbar;

  @NonNull
  public final MaterialButton demandContinueBtn;

  @NonNull
  public final ConstraintLayout demandLayout;

  @NonNull
  public final MaterialTextView messageDetail;

  @NonNull
  public final MaterialTextView messageTitle;

  /**
   * pzBackButton and successView are both cast to AppCompatImageView; a layout that declares
   * either id on another view class fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final AppCompatImageView successView;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Called only from bind once all eight lookups have succeeded, so no field is ever null.
   */
  private PzOrdersFragmentMakeDemandSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout demandAppbar, @NonNull MaterialButton demandContinueBtn,
      @NonNull ConstraintLayout demandLayout, @NonNull MaterialTextView messageDetail,
      @NonNull MaterialTextView messageTitle, @NonNull AppCompatImageView pzBackButton,
      @NonNull AppCompatImageView successView, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.demandAppbar = demandAppbar;
    this.demandContinueBtn = demandContinueBtn;
    this.demandLayout = demandLayout;
    this.messageDetail = messageDetail;
    this.messageTitle = messageTitle;
    this.pzBackButton = pzBackButton;
    this.successView = successView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersFragmentMakeDemandSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root, then adds that root to
   * parent itself when asked. Passing attachToParent true with a null parent throws, since parent
   * is dereferenced.
   */
  @NonNull
  public static PzOrdersFragmentMakeDemandSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_fragment_make_demand_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentMakeDemandSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in the order below, so when several are absent only the first one reached is
    // named; demand_appbar is reached before toolbarTitle, for example.
    missingId: {
      id = R.id.demand_appbar;
      ConstraintLayout demandAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (demandAppbar == null) {
        break missingId;
      }

      id = R.id.demand_continue_btn;
      MaterialButton demandContinueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (demandContinueBtn == null) {
        break missingId;
      }

      id = R.id.demandLayout;
      ConstraintLayout demandLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (demandLayout == null) {
        break missingId;
      }

      id = R.id.message_detail;
      MaterialTextView messageDetail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDetail == null) {
        break missingId;
      }

      id = R.id.message_title;
      MaterialTextView messageTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.success_view;
      AppCompatImageView successView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise this cast throws after all
      // lookups have passed.
      return new PzOrdersFragmentMakeDemandSuccessBinding((ConstraintLayout) rootView, demandAppbar,
          demandContinueBtn, demandLayout, messageDetail, messageTitle, pzBackButton, successView,
          toolbarTitle);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id; an
    // id the resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
