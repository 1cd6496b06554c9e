/*
 * Binds the home round button layout, which is inflated directly into a required parent so that
 * the parent becomes this binding's root. inflate rejects a null parent, lets the inflater attach
 * the layout's views to it, and calls bind on the parent. bind looks up the image, card, text and
 * title views in that order. The first one missing makes it throw NullPointerException with that
 * id's resource name, and once all four are found it builds the binding.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzLayoutHomeRoundButtonBinding implements ViewBinding {
	/**
	 * Holds the parent given to inflate, or whatever view was passed to bind, so it is kept as a
	 * plain View.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final AppCompatImageView imageView;

	@NonNull
	public final MaterialCardView materialCardView;

	@NonNull
	public final MaterialTextView textView;

	@NonNull
	public final MaterialTextView title;

	private PzLayoutHomeRoundButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView,
			@NonNull MaterialCardView materialCardView, @NonNull MaterialTextView textView,
			@NonNull MaterialTextView title) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.materialCardView = materialCardView;
		this.textView = textView;
		this.title = title;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static PzLayoutHomeRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// Throws NullPointerException with the message "parent" before inflation, since the
		// annotation alone does not prevent a null from Java callers.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// Because a parent is given, the inflater attaches the layout's views to it, and bind is
		// then run on the parent.
		inflater.inflate(R.layout.pz_layout_home_round_button, parent);
		return bind(parent);
	}

	@NonNull
	public static PzLayoutHomeRoundButtonBinding bind(@NonNull View rootView) {
		int id;
		// The lookups run in the order imageView, material_card_view, textView, title; if only
		// title is absent, the first three succeed and the message names title.
		missingId: {
			id = R.id.imageView;
			AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.material_card_view;
			MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
			if (materialCardView == null) {
				break missingId;
			}

			id = R.id.textView;
			MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			id = R.id.title;
			MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			return new PzLayoutHomeRoundButtonBinding(rootView, imageView, materialCardView, textView, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// getResourceName converts the stored id into its resource name for the message; the
		// exception is NullPointerException, not a resources error.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
