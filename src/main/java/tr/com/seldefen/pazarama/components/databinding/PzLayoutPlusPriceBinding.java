/*
 * Wraps the plus price layout: a ConstraintLayout root holding a single text view, plusPrice. Both
 * inflate overloads inflate the layout detached, add it to the parent only when asked, and then
 * call bind. bind either returns the binding or throws NullPointerException with the resource name
 * of plusPrice when that view is absent.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzLayoutPlusPriceBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final MaterialTextView plusPrice;

	private PzLayoutPlusPriceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView plusPrice) {
		this.rootView = rootView;
		this.plusPrice = plusPrice;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PzLayoutPlusPriceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PzLayoutPlusPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is attached through addView and not by the inflater, so attachToParent true
		// requires a non-null parent or addView throws NullPointerException.
		View root = inflater.inflate(R.layout.pz_layout_plus_price, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PzLayoutPlusPriceBinding bind(@NonNull View rootView) {
		int id;
		// Only one lookup is made, so a break here always reports plusPrice.
		missingId: {
			id = R.id.plusPrice;
			MaterialTextView plusPrice = ViewBindings.findChildViewById(rootView, id);
			if (plusPrice == null) {
				break missingId;
			}

			// The cast throws ClassCastException if bind is given a root that is not a
			// ConstraintLayout.
			return new PzLayoutPlusPriceBinding((ConstraintLayout) rootView, plusPrice);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
