/*
 * Concrete binding for the our-winners tab that wires located views into the base class and keeps
 * the count text in sync. The constructor maps the root's hierarchy into a twelve-slot array and
 * hands the slots to the base constructor. It then clears the binding tags and calls
 * invalidateAll. setCount and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and, when either bit
 * is set, writes the count into winnerLotteryCountTitle.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.lottery.BR;
import tr.com.seldefen.pazarama.lottery.R;

public class PzLotteryTabFragmentOurWinnersBindingImpl extends PzLotteryTabFragmentOurWinnersBinding {

    /**
     * No included layouts are registered here; the toolbar slot is bound by hand in the
     * constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array. Slots 0 to 2 are not listed; they
        // hold the root and the two views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottery_results_appbar, 3);
        sViewsWithIds.put(R.id.lottery_results_lottery_buttons, 4);
        sViewsWithIds.put(R.id.lotteries_button, 5);
        sViewsWithIds.put(R.id.my_tickets_button, 6);
        sViewsWithIds.put(R.id.lottery_results_button, 7);
        sViewsWithIds.put(R.id.our_winners_button, 8);
        sViewsWithIds.put(R.id.winnerCount, 9);
        sViewsWithIds.put(R.id.winnerLotteryCount, 10);
        sViewsWithIds.put(R.id.winnerrRcylr, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PzLotteryTabFragmentOurWinnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: indexes 0 to 11, matching the highest index, 11, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PzLotteryTabFragmentOurWinnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields to the base class. Slot 3 is wrapped with the toolbar's own bind
        // when a view was found there; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , bindings[3] != null ? tr.com.seldefen.pazarama.lottery.databinding.PzLotteryToolbarBinding.bind((View) bindings[3]) : null
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Removes the binding tags that mapBindings used to locate these views, so the views carry
        // no leftover tag.
        this.lotteryResultsSearchArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.winnerLotteryCountTitle.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the current count, which is null
        // at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit. It overwrites any pending count bit, which
                // loses nothing because executeBindings treats either bit the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a binding pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.count is accepted, and any other id returns false. A non-String value fails the
        // cast with ClassCastException.
        if (BR.count == variableId) {
            setCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Sets bit 0 under the lock, then notifies observers of the count property and
            // requests a rebind outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so bits set meanwhile by a setter
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String count = mCount;
        // Mask 0x3 covers bit 0 (count set) and bit 1 (invalidateAll). Flags of 0x1 after setCount
        // and 0x2 after invalidateAll both give a nonzero result, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winnerLotteryCountTitle, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
