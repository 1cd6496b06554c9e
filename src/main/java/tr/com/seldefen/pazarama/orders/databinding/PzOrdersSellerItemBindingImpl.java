/*
 * Concrete seller item binding for a layout that declares no variables or expressions. Its static
 * block assigns the five child ids to array slots, and the public constructor lets mapBindings
 * fill a six-slot array. It then passes the views to the superclass in that class's parameter
 * order. Its dirty flags only record whether a pass is pending, because executeBindings has
 * nothing to write to the views.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public class PzOrdersSellerItemBindingImpl extends PzOrdersSellerItemBinding  {

    // Views
    @NonNull
    private final ConstraintLayout mboundView0;
    // End Views

    // Data
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child id to its slot in the array filled by mapBindings; slot 0 is the root, which
     * is why six slots are requested for five ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sellerName, 1);
        sViewsWithIds.put(R.id.sellerScore, 2);
        sViewsWithIds.put(R.id.tvOrderDate, 3);
        sViewsWithIds.put(R.id.estimatedDate, 4);
        sViewsWithIds.put(R.id.deliveryNo, 5);
    }

    /**
     * Starts at -1 so the binding reports pending work from the start; the constructor's
     * invalidateAll sets it to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public PzOrdersSellerItemBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PzOrdersSellerItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {

        // Slots are reordered to match the superclass parameters: 5 is deliveryNo, 4
        // estimatedDate, 1 sellerName, 2 sellerScore and 3 tvOrderDate, with 0 observed fields.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
        );
        // view binding
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has matched it; setRootTag below attaches
        // the binding to the root separately.
        this.mboundView0.setTag(null);
        // root tag
        this.setRootTag(root);
        // initialize
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        // No observable fields are tracked, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final java.lang.Object variable) {
        // With no variables declared, any id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {

        // There are no expressions to evaluate, so running the bindings only clears the dirty
        // flags, after which hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
