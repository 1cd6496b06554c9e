/*
 * Holds typed references to the views of a floating action button layout whose root is a CardView:
 * a badge count text, an inner ConstraintLayout, an icon and a content text. Both inflate
 * overloads end in bind, which resolves each child by ID in turn. bind returns a complete holder
 * or throws an exception naming the first ID it could not find, so no field is ever left null.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentViewFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView badgeCount;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * The root itself, not a child. bind fills both this field and rootView from the same cast.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView tvContent;

  private PzComponentViewFloatingActionButtonBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView badgeCount, @NonNull ConstraintLayout buttonLayout,
      @NonNull CardView cardView, @NonNull ImageView icon, @NonNull MaterialTextView tvContent) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.buttonLayout = buttonLayout;
    this.cardView = cardView;
    this.icon = icon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentViewFloatingActionButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentViewFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately so bind gets
    // the card root. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.pz_component_view_floating_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentViewFloatingActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID searched. Example:
    // if icon is absent, id equals R.id.icon and the message names it. Views after the first
    // missing one are not checked.
    missingId: {
      id = R.id.badgeCount;
      MaterialTextView badgeCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Cast instead of lookup. A root of another type throws ClassCastException before any
      // message is built.
      CardView cardView = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MaterialTextView tvContent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PzComponentViewFloatingActionButtonBinding((CardView) rootView, badgeCount,
          buttonLayout, cardView, icon, tvContent);
    }
    // The message uses the full resource name of the missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
