/*
 * Wraps the empty state layout, whose LinearLayoutCompat root holds a buttons area, an image and
 * two text views. inflate inflates the layout detached, adds it to the parent only when
 * attachToParent is true, and hands the root to bind. bind looks up the four children in a fixed
 * order and stops at the first one it cannot find, reporting that id by resource name in a
 * NullPointerException.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzLayoutEmptyStateBinding implements ViewBinding {
	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final LinearLayoutCompat buttonsArea;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final MaterialTextView message;

	@NonNull
	public final MaterialTextView messageDetail;

	private PzLayoutEmptyStateBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull LinearLayoutCompat buttonsArea, @NonNull AppCompatImageView image,
			@NonNull MaterialTextView message, @NonNull MaterialTextView messageDetail) {
		this.rootView = rootView;
		this.buttonsArea = buttonsArea;
		this.image = image;
		this.message = message;
		this.messageDetail = messageDetail;
	}

	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static PzLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PzLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The layout is inflated detached and added only on request; attachToParent true with a
		// null parent throws NullPointerException from addView.
		View root = inflater.inflate(R.layout.pz_layout_empty_state, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PzLayoutEmptyStateBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup, so a break reports exactly the view that failed: if
		// buttonsArea is found but image is not, id still holds R.id.image and the message names
		// image, with the later lookups never tried.
		missingId: {
			id = R.id.buttonsArea;
			LinearLayoutCompat buttonsArea = ViewBindings.findChildViewById(rootView, id);
			if (buttonsArea == null) {
				break missingId;
			}

			id = R.id.image;
			AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = R.id.message;
			MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
			if (message == null) {
				break missingId;
			}

			id = R.id.messageDetail;
			MaterialTextView messageDetail = ViewBindings.findChildViewById(rootView, id);
			if (messageDetail == null) {
				break missingId;
			}

			// Casting the root throws ClassCastException when bind is given a view that is not a
			// LinearLayoutCompat, even if all four children were found.
			return new PzLayoutEmptyStateBinding((LinearLayoutCompat) rootView, buttonsArea, image, message,
					messageDetail);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// Reached only through a break, so the error is thrown only when a required child is
		// absent.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
