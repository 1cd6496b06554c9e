/*
 * Gives typed access to the views of the expandable pay-with-point section, including a nested
 * PzComponentPayWithMaxipuanSelectionViewBinding for the included selection layout. bind searches
 * eleven IDs in a fixed order; at the third it hands the found child to the nested bind, which
 * resolves that child's own views or throws. The outer binding is built only after both levels
 * succeed, so every field, the nested one included, is non-null. The first missing ID, inner or
 * outer, is the one reported.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * View binding for the layout resource R.layout.pz_component_payment_expandable_point_view.
 */
public final class PzComponentPaymentExpandablePointViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerInfo;

  @NonNull
  public final ConstraintLayout layoutInfoMessageForPoint;

  /**
   * A binding rather than a view: its getRoot is the child found under R.id.layoutPayWithMaxipuan,
   * and its fields come from that child's subtree.
   */
  @NonNull
  public final PzComponentPayWithMaxipuanSelectionViewBinding layoutPayWithMaxipuan;

  @NonNull
  public final LinearLayoutCompat llCheckBoxes;

  /**
   * A custom view from this components package; bind casts the view under R.id.maxipuanInputView
   * to it.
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
   * Found under R.id.puan_ile_de, whose spelling differs from this field name, so search the
   * layout by the ID.
   */
  @NonNull
  public final AppCompatTextView puanIleDe;

  /**
   * Found under R.id.toggle_pay_with_point, likewise spelled differently from the field.
   */
  @NonNull
  public final ToggleButton togglePayWithPoint;

  /**
   * Takes the nested binding already built, so callers never see a half-bound selection layout.
   */
  private PzComponentPaymentExpandablePointViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerInfo,
      @NonNull ConstraintLayout layoutInfoMessageForPoint,
      @NonNull PzComponentPayWithMaxipuanSelectionViewBinding layoutPayWithMaxipuan,
      @NonNull LinearLayoutCompat llCheckBoxes, @NonNull MoneyInputView maxipuanInputView,
      @NonNull AppCompatTextView pointInfoMessageForPoint,
      @NonNull AppCompatImageView pointInfoMessageIcon,
      @NonNull RecyclerView pointListRecyclerView, @NonNull LinearLayoutCompat pointView,
      @NonNull AppCompatTextView puanIleDe, @NonNull ToggleButton togglePayWithPoint) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.layoutInfoMessageForPoint = layoutInfoMessageForPoint;
    this.layoutPayWithMaxipuan = layoutPayWithMaxipuan;
    this.llCheckBoxes = llCheckBoxes;
    this.maxipuanInputView = maxipuanInputView;
    this.pointInfoMessageForPoint = pointInfoMessageForPoint;
    this.pointInfoMessageIcon = pointInfoMessageIcon;
    this.pointListRecyclerView = pointListRecyclerView;
    this.pointView = pointView;
    this.puanIleDe = puanIleDe;
    this.togglePayWithPoint = togglePayWithPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPaymentExpandablePointViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPaymentExpandablePointViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; the manual addView means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_component_payment_expandable_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPaymentExpandablePointViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    int id;
    // The search stops at the first null lookup, leaving its ID in id; the order below is
    // therefore the order in which missing views are reported.
    missingId: {
      id = R.id.containerInfo;
      LinearLayoutCompat containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfoMessageForPoint;
      ConstraintLayout layoutInfoMessageForPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMessageForPoint == null) {
        break missingId;
      }

      id = R.id.layoutPayWithMaxipuan;
      // Held as a plain View because it is only handed to the nested bind, which performs its own
      // cast to LinearLayoutCompat.
      View layoutPayWithMaxipuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWithMaxipuan == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups; if a view inside the selection layout is missing,
      // the nested NullPointerException propagates from here and llCheckBoxes onward are never
      // searched.
      PzComponentPayWithMaxipuanSelectionViewBinding binding_layoutPayWithMaxipuan = PzComponentPayWithMaxipuanSelectionViewBinding.bind(layoutPayWithMaxipuan);

      id = R.id.llCheckBoxes;
      LinearLayoutCompat llCheckBoxes = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBoxes == null) {
        break missingId;
      }

      id = R.id.maxipuanInputView;
      MoneyInputView maxipuanInputView = ViewBindings.findChildViewById(rootView, id);
      if (maxipuanInputView == null) {
        break missingId;
      }

      id = R.id.pointInfoMessageForPoint;
      AppCompatTextView pointInfoMessageForPoint = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoMessageForPoint == null) {
        break missingId;
      }

      id = R.id.pointInfoMessageIcon;
      AppCompatImageView pointInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.pointListRecyclerView;
      RecyclerView pointListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointListRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointView;
      LinearLayoutCompat pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.puan_ile_de;
      AppCompatTextView puanIleDe = ViewBindings.findChildViewById(rootView, id);
      if (puanIleDe == null) {
        break missingId;
      }

      id = R.id.toggle_pay_with_point;
      ToggleButton togglePayWithPoint = ViewBindings.findChildViewById(rootView, id);
      if (togglePayWithPoint == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed, so a root of another type
      // throws ClassCastException only once the children are known to exist.
      return new PzComponentPaymentExpandablePointViewBinding((LinearLayoutCompat) rootView,
          containerInfo, layoutInfoMessageForPoint, binding_layoutPayWithMaxipuan, llCheckBoxes,
          maxipuanInputView, pointInfoMessageForPoint, pointInfoMessageIcon, pointListRecyclerView,
          pointView, puanIleDe, togglePayWithPoint);
    }
    // Example: a missing togglePayWithPoint view leaves id as R.id.toggle_pay_with_point, the last
    // ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
