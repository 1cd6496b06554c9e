/*
 * Gives typed, null-checked access to the eleven named child views of the
 * pz_component_payment_mile_view layout, whose root is a LinearLayoutCompat. inflate builds the
 * layout, optionally attaches it to a parent, and passes the result to bind. bind looks up each
 * child by id in a fixed order and stops at the first one it cannot find, reporting that view. It
 * builds the binding through the private constructor only when all eleven are present. Every field
 * is final, so the references stay fixed for the life of the binding.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.MoneyInputView;
import tr.com.seldefen.pazarama.components.R;

public final class PzComponentPaymentMileViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that was passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerInfo;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ConstraintLayout layoutInfoMessageForMdm;

  @NonNull
  public final LinearLayout llDropDownTitleContainer;

  @NonNull
  public final AppCompatTextView mdmInfoMessageForMdm;

  @NonNull
  public final AppCompatImageView mdmInfoMessageIcon;

  @NonNull
  public final MoneyInputView mileInputView;

  @NonNull
  public final RecyclerView mileListRecyclerView;

  /**
   * Bound from the id toggle_pay_with_point, whose spelling differs from this field's name. Error
   * messages from bind show the id form.
   */
  @NonNull
  public final ToggleButton togglePayWithPoint;

  @NonNull
  public final AppCompatTextView tvPayWithMile;

  @NonNull
  public final AppCompatTextView tvPointToUse;

  private PzComponentPaymentMileViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerInfo, @NonNull ImageView ivDropDown,
      @NonNull ConstraintLayout layoutInfoMessageForMdm, @NonNull LinearLayout llDropDownTitleContainer,
      @NonNull AppCompatTextView mdmInfoMessageForMdm, @NonNull AppCompatImageView mdmInfoMessageIcon,
      @NonNull MoneyInputView mileInputView, @NonNull RecyclerView mileListRecyclerView,
      @NonNull ToggleButton togglePayWithPoint, @NonNull AppCompatTextView tvPayWithMile,
      @NonNull AppCompatTextView tvPointToUse) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.ivDropDown = ivDropDown;
    this.layoutInfoMessageForMdm = layoutInfoMessageForMdm;
    this.llDropDownTitleContainer = llDropDownTitleContainer;
    this.mdmInfoMessageForMdm = mdmInfoMessageForMdm;
    this.mdmInfoMessageIcon = mdmInfoMessageIcon;
    this.mileInputView = mileInputView;
    this.mileListRecyclerView = mileListRecyclerView;
    this.togglePayWithPoint = togglePayWithPoint;
    this.tvPayWithMile = tvPayWithMile;
    this.tvPointToUse = tvPointToUse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPaymentMileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent and the returned root is
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPaymentMileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.pz_component_payment_mile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPaymentMileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, the earliest one here is
      // reported: a layout lacking both containerInfo and ivDropDown names containerInfo.
      id = R.id.containerInfo;
      LinearLayoutCompat containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.layoutInfoMessageForMdm;
      ConstraintLayout layoutInfoMessageForMdm = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMessageForMdm == null) {
        break missingId;
      }

      id = R.id.llDropDownTitleContainer;
      LinearLayout llDropDownTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDropDownTitleContainer == null) {
        break missingId;
      }

      id = R.id.mdmInfoMessageForMdm;
      AppCompatTextView mdmInfoMessageForMdm = ViewBindings.findChildViewById(rootView, id);
      if (mdmInfoMessageForMdm == null) {
        break missingId;
      }

      id = R.id.mdmInfoMessageIcon;
      AppCompatImageView mdmInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdmInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.mileInputView;
      MoneyInputView mileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mileInputView == null) {
        break missingId;
      }

      id = R.id.mileListRecyclerView;
      RecyclerView mileListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mileListRecyclerView == null) {
        break missingId;
      }

      // Uses the snake_case id rather than a name matching the field. Renaming the field does not
      // change which view is found, but renaming the id in the layout does.
      id = R.id.toggle_pay_with_point;
      ToggleButton togglePayWithPoint = ViewBindings.findChildViewById(rootView, id);
      if (togglePayWithPoint == null) {
        break missingId;
      }

      id = R.id.tvPayWithMile;
      AppCompatTextView tvPayWithMile = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithMile == null) {
        break missingId;
      }

      id = R.id.tvPointToUse;
      AppCompatTextView tvPointToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPointToUse == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new PzComponentPaymentMileViewBinding((LinearLayoutCompat) rootView, containerInfo,
          ivDropDown, layoutInfoMessageForMdm, llDropDownTitleContainer, mdmInfoMessageForMdm,
          mdmInfoMessageIcon, mileInputView, mileListRecyclerView, togglePayWithPoint, tvPayWithMile,
          tvPointToUse);
    }
    // This code is reached only through a break, so id holds the last id tried, which is the
    // missing one. getResourceName turns that id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
