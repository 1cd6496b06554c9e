/*
 * Binds the pz_component_expandable_mile_view layout to eight named child views plus its
 * LinearLayoutCompat root. inflate creates the tree from that layout, optionally attaches it, and
 * passes it to bind. bind looks up each child by id in a fixed order. It either returns a holder
 * with all of them or throws for the first one it cannot find. The holder's fields are final and
 * set once in the private constructor, so a binding keeps pointing at the views that were present
 * when bind ran.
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

public final class PzComponentExpandableMileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerInfo;

  @NonNull
  public final ConstraintLayout layoutInfoMessageForMdm;

  @NonNull
  public final AppCompatTextView mdmInfoMessageForMdm;

  @NonNull
  public final AppCompatImageView mdmInfoMessageIcon;

  @NonNull
  public final MoneyInputView mileInputView;

  @NonNull
  public final RecyclerView mileListRecyclerView;

  @NonNull
  public final AppCompatTextView puanIleDe;

  @NonNull
  public final ToggleButton togglePayWithPoint;

  private PzComponentExpandableMileViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerInfo,
      @NonNull ConstraintLayout layoutInfoMessageForMdm,
      @NonNull AppCompatTextView mdmInfoMessageForMdm,
      @NonNull AppCompatImageView mdmInfoMessageIcon, @NonNull MoneyInputView mileInputView,
      @NonNull RecyclerView mileListRecyclerView, @NonNull AppCompatTextView puanIleDe,
      @NonNull ToggleButton togglePayWithPoint) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.layoutInfoMessageForMdm = layoutInfoMessageForMdm;
    this.mdmInfoMessageForMdm = mdmInfoMessageForMdm;
    this.mdmInfoMessageIcon = mdmInfoMessageIcon;
    this.mileInputView = mileInputView;
    this.mileListRecyclerView = mileListRecyclerView;
    this.puanIleDe = puanIleDe;
    this.togglePayWithPoint = togglePayWithPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentExpandableMileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentExpandableMileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps one path for both cases.
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pz_component_expandable_mile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentExpandableMileViewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // A break from any check leaves this block and skips the return, so only a failed lookup
    // reaches the throw below. Success returns from inside the block.
    missingId: {
      id = R.id.containerInfo;
      LinearLayoutCompat containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfoMessageForMdm;
      ConstraintLayout layoutInfoMessageForMdm = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMessageForMdm == null) {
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
      // The lookup's result type follows the local variable. If the view under this id is not a
      // MoneyInputView, the assignment fails with ClassCastException rather than the missing-view
      // error.
      MoneyInputView mileInputView = ViewBindings.findChildViewById(rootView, id);
      if (mileInputView == null) {
        break missingId;
      }

      id = R.id.mileListRecyclerView;
      RecyclerView mileListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mileListRecyclerView == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is puanIleDe. Renaming the id in the
      // layout breaks this reference at compile time.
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

      // Reached only when all eight children were found. The root cast needs the layout's top
      // element to be a LinearLayoutCompat.
      return new PzComponentExpandableMileViewBinding((LinearLayoutCompat) rootView, containerInfo,
          layoutInfoMessageForMdm, mdmInfoMessageForMdm, mdmInfoMessageIcon, mileInputView,
          mileListRecyclerView, puanIleDe, togglePayWithPoint);
    }
    // Lookups run in field order, so if several views are missing, only the first one checked is
    // reported. For example, containerInfo is reported before mileInputView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
