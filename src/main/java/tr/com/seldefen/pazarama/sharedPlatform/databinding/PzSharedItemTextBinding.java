/*
 * Wraps a layout whose root is a single TextView and exposes that same view both through getRoot
 * and as itemTextTextView. There are no children to look up, so bind only checks for null and
 * casts.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedItemTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemTextTextView;

    private PzSharedItemTextBinding(@NonNull TextView rootView,
            @NonNull TextView itemTextTextView) {
        this.rootView = rootView;
        this.itemTextTextView = itemTextTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PzSharedItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzSharedItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached by hand below. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pz_shared_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzSharedItemTextBinding bind(@NonNull View rootView) {
        // A null root ends here with a NullPointerException whose message is just the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails this cast with ClassCastException.
        TextView itemTextTextView = (TextView) rootView;
        return new PzSharedItemTextBinding((TextView) rootView, itemTextTextView);
    }
}
