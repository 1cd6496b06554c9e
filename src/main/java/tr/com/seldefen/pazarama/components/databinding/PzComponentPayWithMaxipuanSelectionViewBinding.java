/*
 * Gives typed access to the views of the pay-with-maxipuan selection layout, whose root is also
 * exposed as layoutPayWithMaxipuan. bind either returns a binding with all four text views found
 * or throws naming the first missing ID. PzComponentPaymentExpandablePointViewBinding calls this
 * bind on one of its own children, so a failure here surfaces from that outer bind too.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

/**
 * View binding for the layout resource R.layout.pz_component_pay_with_maxipuan_selection_view.
 */
public final class PzComponentPayWithMaxipuanSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutPayWithMaxipuan;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView pazaramaMaxiPoint;

  @NonNull
  public final MaterialTextView textMaxiPoint;

  @NonNull
  public final MaterialTextView textPazaramaPoint;

  private PzComponentPayWithMaxipuanSelectionViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutPayWithMaxipuan,
      @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView pazaramaMaxiPoint,
      @NonNull MaterialTextView textMaxiPoint, @NonNull MaterialTextView textPazaramaPoint) {
    this.rootView = rootView;
    this.layoutPayWithMaxipuan = layoutPayWithMaxipuan;
    this.materialTextView = materialTextView;
    this.pazaramaMaxiPoint = pazaramaMaxiPoint;
    this.textMaxiPoint = textMaxiPoint;
    this.textPazaramaPoint = textPazaramaPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPayWithMaxipuanSelectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPayWithMaxipuanSelectionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_component_pay_with_maxipuan_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPayWithMaxipuanSelectionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    LinearLayoutCompat layoutPayWithMaxipuan = (LinearLayoutCompat) rootView;

    int id;
    // id is assigned before each search and the block is left by break on the first null, so id
    // names that view when the message is built.
    missingId: {
      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.pazaramaMaxiPoint;
      MaterialTextView pazaramaMaxiPoint = ViewBindings.findChildViewById(rootView, id);
      if (pazaramaMaxiPoint == null) {
        break missingId;
      }

      id = R.id.textMaxiPoint;
      MaterialTextView textMaxiPoint = ViewBindings.findChildViewById(rootView, id);
      if (textMaxiPoint == null) {
        break missingId;
      }

      id = R.id.textPazaramaPoint;
      MaterialTextView textPazaramaPoint = ViewBindings.findChildViewById(rootView, id);
      if (textPazaramaPoint == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in layoutPayWithMaxipuan, so
      // both fields refer to one view.
      return new PzComponentPayWithMaxipuanSelectionViewBinding((LinearLayoutCompat) rootView,
          layoutPayWithMaxipuan, materialTextView, pazaramaMaxiPoint, textMaxiPoint,
          textPazaramaPoint);
    }
    // Example: if materialTextView is found but pazaramaMaxiPoint is not, id is
    // R.id.pazaramaMaxiPoint and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
