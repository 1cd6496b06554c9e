/*
 * Turns the inflated seller detail view tree into the fields of its parent type and keeps the
 * included header binding in step with it. Construction maps the views once, using static tables
 * of included layouts and ids, then registers the header as an observed child and marks everything
 * dirty. After that, a dirty-flag word, guarded by synchronizing on this, records what needs
 * rebinding. executeBindings clears the word and forwards the work to the header, since this level
 * evaluates no expressions of its own.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.seller.BR;
import tr.com.seldefen.pazarama.seller.R;

public class PzSellerFragmentDetailBindingImpl extends PzSellerFragmentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are mapped: index 0 is the root and index 1 the MotionLayout, which includes
        // the header layout at index 4; the ids below fill indices 2, 3 and 5 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"pz_seller_detail_header"},
            new int[] {4},
            new int[] {R.layout.pz_seller_detail_header});
        // Maps each view id to its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.searchInSellerLayout, 3);
        sViewsWithIds.put(R.id.sellerBackgroundImage, 5);
        sViewsWithIds.put(R.id.shareButton, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.state_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PzSellerFragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PzSellerFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the header at local id 0; appbar and the search layout
        // arrive as plain views in slots 2 and 3 and are wrapped here, while slot 4 already holds
        // the included header binding.
        super(bindingComponent, root, 1
            , bindings[2] != null ? tr.com.seldefen.pazarama.resources.databinding.PzSearchLayoutBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? tr.com.seldefen.pazarama.seller.databinding.PzSellerSearchLayoutWithInputBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (tr.com.seldefen.pazarama.seller.databinding.PzSellerDetailHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (tr.com.seldefen.pazarama.components.StateView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.sellerDetailLayout.setTag(null);
        setContainedBinding(this.sellerHeader);
        setRootTag(root);
        // Sets the flags so that the first executeBindings also runs the header's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind at this level; invalidating the header as well keeps
                // both levels pending.
                mDirtyFlags = 0x4L;
        }
        sellerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this level has any dirty bit set or the included header still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sellerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; for any other id the value is ignored and false
        // is returned.
        if (BR.viewModel == variableId) {
            setViewModel((tr.com.seldefen.pazarama.seller.ui.sellerdetail.SellerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tr.com.seldefen.pazarama.seller.ui.sellerdetail.SellerDetailViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header registered through setContainedBinding.
                return onChangeSellerHeader((tr.com.seldefen.pazarama.seller.databinding.PzSellerDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSellerHeader(tr.com.seldefen.pazarama.seller.databinding.PzSellerDetailHeaderBinding SellerHeader, int fieldId) {
        // Only a whole-binding change of the header sets bit 0x1 and returns true, so that a
        // rebind is scheduled; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header observes lifecycle-aware data with the same owner.
        sellerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, under the same lock the other flag writers
            // use.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sellerHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
