/*
 * Wraps one inflated demand item layout, whose root is a ConstraintLayout, and exposes its eleven
 * required child views as typed public fields, including the nested itemHeader layout. inflate
 * builds the tree from the layout resource and passes the root to bind; bind can also be called on
 * an existing tree. bind looks up each child by id in a fixed order and constructs the binding
 * only after all eleven are found. The first child that is absent stops the process with an
 * exception naming its id, so no partly filled instance is ever returned.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemMyDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView categoryImageArea;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView demandNoHeader;

  @NonNull
  public final MaterialTextView demandNoValue;

  @NonNull
  public final MaterialTextView demandStatusText;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as ShapeableImageView, so the view under id image must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout itemHeader;

  @NonNull
  public final MaterialTextView orderNoTitle;

  @NonNull
  public final MaterialTextView orderNoValue;

  /**
   * Held as a plain View, so any view class under id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private PzAccountItemMyDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView categoryImageArea, @NonNull MaterialTextView date,
      @NonNull MaterialTextView demandNoHeader, @NonNull MaterialTextView demandNoValue,
      @NonNull MaterialTextView demandStatusText, @NonNull AppCompatImageView icon,
      @NonNull ShapeableImageView image, @NonNull ConstraintLayout itemHeader,
      @NonNull MaterialTextView orderNoTitle, @NonNull MaterialTextView orderNoValue,
      @NonNull View view) {
    this.rootView = rootView;
    this.categoryImageArea = categoryImageArea;
    this.date = date;
    this.demandNoHeader = demandNoHeader;
    this.demandNoValue = demandNoValue;
    this.demandStatusText = demandStatusText;
    this.icon = icon;
    this.image = image;
    this.itemHeader = itemHeader;
    this.orderNoTitle = orderNoTitle;
    this.orderNoValue = orderNoValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemMyDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent. The root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemMyDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout params. If attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.pz_account_item_my_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemMyDemandBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Each step stores the id before looking it up. A break leaves id set to the first missing
    // child, and the exception below reports it.
    missingId: {
      id = R.id.category_image_area;
      // The generic lookup takes its type from the variable it is assigned to. If a view of a
      // different class sits under this id, the assignment fails with ClassCastException rather
      // than a missing-view error.
      MaterialCardView categoryImageArea = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageArea == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.demandNoHeader;
      MaterialTextView demandNoHeader = ViewBindings.findChildViewById(rootView, id);
      if (demandNoHeader == null) {
        break missingId;
      }

      id = R.id.demandNoValue;
      MaterialTextView demandNoValue = ViewBindings.findChildViewById(rootView, id);
      if (demandNoValue == null) {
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

      id = R.id.itemHeader;
      ConstraintLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.orderNoTitle;
      MaterialTextView orderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTitle == null) {
        break missingId;
      }

      id = R.id.orderNoValue;
      MaterialTextView orderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNoValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups succeed, so a wrong root
      // class surfaces here and not as a missing id.
      return new PzAccountItemMyDemandBinding((ConstraintLayout) rootView, categoryImageArea, date,
          demandNoHeader, demandNoValue, demandStatusText, icon, image, itemHeader, orderNoTitle,
          orderNoValue, view);
    }
    // For example, if demandStatusText is absent, id still holds R.id.demandStatusText, and the
    // message ends in id/demandStatusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
