/*
 * Binds the views of the pz_component_payment_point_view layout to typed fields. The layout holds
 * a ToggleButton, several text views, an info message block, a MoneyInputView, a RecyclerView and
 * an included block. inflate builds the tree and hands it to bind, which resolves fourteen
 * children in a fixed order. On the first missing child, bind stops and throws a
 * NullPointerException that names it. The included block is exposed as a nested binding rather
 * than a View: the found view is passed to PzComponentPayWithMaxipuanSelectionViewBinding.bind.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PzComponentPaymentPointViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerInfo;

  /**
   * bind casts the view under R.id.ivDropDown to AppCompatTextView. Any other widget type at that
   * id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivDropDown;

  @NonNull
  public final ConstraintLayout layoutInfoMessageForPoint;

  /**
   * Holds a binding object rather than a View. It is created in bind from the view found under
   * R.id.layoutPayWithMaxipuan.
   */
  @NonNull
  public final PzComponentPayWithMaxipuanSelectionViewBinding layoutPayWithMaxipuan;

  @NonNull
  public final LinearLayoutCompat llCheckBoxes;

  @NonNull
  public final LinearLayout llDropDownTitleContainer;

  /**
   * A custom view from this module. bind requires the view under R.id.maxipuanInputView to be of
   * exactly this type or a subclass.
   */
  @NonNull
  public final MoneyInputView maxipuanInputView;

  @NonNull
  public final AppCompatTextView pointInfoMessageForPoint;

  @NonNull
  public final AppCompatImageView pointInfoMessageIcon;

  @NonNull
  public final RecyclerView pointListRecyclerView;

  @NonNull
  public final LinearLayoutCompat pointView;

  /**
   * Bound from R.id.toggle_pay_with_point; the field uses the camel-case form of that id.
   */
  @NonNull
  public final ToggleButton togglePayWithPoint;

  @NonNull
  public final AppCompatTextView tvPayWithPoint;

  @NonNull
  public final AppCompatTextView tvPointToUse;

  private PzComponentPaymentPointViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerInfo, @NonNull AppCompatTextView ivDropDown,
      @NonNull ConstraintLayout layoutInfoMessageForPoint,
      @NonNull PzComponentPayWithMaxipuanSelectionViewBinding layoutPayWithMaxipuan,
      @NonNull LinearLayoutCompat llCheckBoxes, @NonNull LinearLayout llDropDownTitleContainer,
      @NonNull MoneyInputView maxipuanInputView,
      @NonNull AppCompatTextView pointInfoMessageForPoint,
      @NonNull AppCompatImageView pointInfoMessageIcon,
      @NonNull RecyclerView pointListRecyclerView, @NonNull LinearLayoutCompat pointView,
      @NonNull ToggleButton togglePayWithPoint, @NonNull AppCompatTextView tvPayWithPoint,
      @NonNull AppCompatTextView tvPointToUse) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.ivDropDown = ivDropDown;
    this.layoutInfoMessageForPoint = layoutInfoMessageForPoint;
    this.layoutPayWithMaxipuan = layoutPayWithMaxipuan;
    this.llCheckBoxes = llCheckBoxes;
    this.llDropDownTitleContainer = llDropDownTitleContainer;
    this.maxipuanInputView = maxipuanInputView;
    this.pointInfoMessageForPoint = pointInfoMessageForPoint;
    this.pointInfoMessageIcon = pointInfoMessageIcon;
    this.pointListRecyclerView = pointListRecyclerView;
    this.pointView = pointView;
    this.togglePayWithPoint = togglePayWithPoint;
    this.tvPayWithPoint = tvPayWithPoint;
    this.tvPointToUse = tvPointToUse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPaymentPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPaymentPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate still returns the root itself while the parent supplies its
    // layout params. addView then attaches it only when asked, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.pz_component_payment_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPaymentPointViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order. If several views are missing, only the first one checked is
      // named in the exception, starting here with containerInfo.
      id = R.id.containerInfo;
      LinearLayoutCompat containerInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatTextView ivDropDown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.layoutInfoMessageForPoint;
      ConstraintLayout layoutInfoMessageForPoint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMessageForPoint == null) {
        break missingId;
      }

      id = R.id.layoutPayWithMaxipuan;
      // Kept as a plain View with no cast. Its contents are checked by the nested binding rather
      // than here.
      View layoutPayWithMaxipuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWithMaxipuan == null) {
        break missingId;
      }
      // Runs the included layout's own bind. Any exception from that call ends this bind before
      // the lookups below are tried.
      PzComponentPayWithMaxipuanSelectionViewBinding binding_layoutPayWithMaxipuan = PzComponentPayWithMaxipuanSelectionViewBinding.bind(layoutPayWithMaxipuan);

      id = R.id.llCheckBoxes;
      LinearLayoutCompat llCheckBoxes = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCheckBoxes == null) {
        break missingId;
      }

      id = R.id.llDropDownTitleContainer;
      LinearLayout llDropDownTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDropDownTitleContainer == null) {
        break missingId;
      }

      id = R.id.maxipuanInputView;
      MoneyInputView maxipuanInputView = (MoneyInputView) ViewBindings.findChildViewById(rootView, id);
      if (maxipuanInputView == null) {
        break missingId;
      }

      id = R.id.pointInfoMessageForPoint;
      AppCompatTextView pointInfoMessageForPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointInfoMessageForPoint == null) {
        break missingId;
      }

      id = R.id.pointInfoMessageIcon;
      AppCompatImageView pointInfoMessageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.pointListRecyclerView;
      RecyclerView pointListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pointListRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointView;
      LinearLayoutCompat pointView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase. A failure here shows the
      // snake_case resource name in the message.
      id = R.id.toggle_pay_with_point;
      ToggleButton togglePayWithPoint = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (togglePayWithPoint == null) {
        break missingId;
      }

      id = R.id.tvPayWithPoint;
      AppCompatTextView tvPayWithPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithPoint == null) {
        break missingId;
      }

      id = R.id.tvPointToUse;
      AppCompatTextView tvPointToUse = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointToUse == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. So a missing child is
      // reported before a root that is not a LinearLayoutCompat fails the cast.
      return new PzComponentPaymentPointViewBinding((LinearLayoutCompat) rootView,
          containerInfo, ivDropDown, layoutInfoMessageForPoint,
          binding_layoutPayWithMaxipuan, llCheckBoxes, llDropDownTitleContainer, maxipuanInputView,
          pointInfoMessageForPoint, pointInfoMessageIcon, pointListRecyclerView, pointView,
          togglePayWithPoint, tvPayWithPoint, tvPointToUse);
    }
    // For example, if llCheckBoxes is absent, id still holds R.id.llCheckBoxes when the break
    // lands here, and the message ends with that id's full resource name. getResourceName throws
    // Resources.NotFoundException instead when the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
