package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_plus_canceled_item (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzPlusCanceledItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cancellationPrice;

  @NonNull
  public final MaterialTextView cancellationText;

  private PzPlusCanceledItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView cancellationPrice, @NonNull MaterialTextView cancellationText) {
    this.rootView = rootView;
    this.cancellationPrice = cancellationPrice;
    this.cancellationText = cancellationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusCanceledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusCanceledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_canceled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusCanceledItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancellationPrice;
      MaterialTextView cancellationPrice = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPrice == null) {
        break missingId;
      }
      id = R.id.cancellationText;
      MaterialTextView cancellationText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationText == null) {
        break missingId;
      }

      return new PzPlusCanceledItemBinding((ConstraintLayout) rootView, cancellationPrice, cancellationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
