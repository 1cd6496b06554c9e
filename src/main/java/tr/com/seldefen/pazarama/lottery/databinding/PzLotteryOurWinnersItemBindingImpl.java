/*
 * Concrete binding that pushes a formatted date and a winner ticket model into the winners item
 * card. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views tied
 * to the bits that were set. The constructor maps the layout's views into an eleven-slot array,
 * hands the exposed ones to the superclass, and starts with every view marked for update.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.extensions.BindingAdaptersKt;
import tr.com.seldefen.pazarama.lottery.BR;
import tr.com.seldefen.pazarama.lottery.R;
import tr.com.seldefen.pazarama.network.response.PzPrice;
import tr.com.seldefen.pazarama.network.response.WinnerTicketList;

public class PzLotteryOurWinnersItemBindingImpl extends PzLotteryOurWinnersItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 hold views found only by id; slots 0 to 4 (the card, drawImg, drawName,
        // drawDate and drawValue) hold views with binding expressions, located through their tags,
        // which is why those tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawTitle, 5);
        sViewsWithIds.put(R.id.dashes, 6);
        sViewsWithIds.put(R.id.drawDateTitle, 7);
        sViewsWithIds.put(R.id.drawValueTitle, 8);
        sViewsWithIds.put(R.id.btnAddBasket, 9);
        sViewsWithIds.put(R.id.tvLuckyTicket, 10);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public PzLotteryOurWinnersItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 11 slots, indexed by the
        // tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PzLotteryOurWinnersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (MaterialTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.drawDate.setTag(null);
        this.drawImg.setTag(null);
        this.drawName.setTag(null);
        this.drawValue.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups of the binding for this view return
        // this instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable; both masks tested in executeBindings, 0x5 and
                // 0x6, include it, so this single value forces every view to update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some variable changed, or a full refresh was requested, since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell this layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.formattedDate == variableId) {
            setFormattedDate((String) variable);
        }
        else if (BR.lotteryModel == variableId) {
            setLotteryModel((WinnerTicketList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormattedDate(@Nullable String FormattedDate) {
        this.mFormattedDate = FormattedDate;
        synchronized(this) {
            // Bit 0x1 only reaches drawDate: with flags 0x1, 0x1 & 0x5 is non-zero but 0x1 & 0x6
            // is zero, so the image, title and prize views are left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formattedDate);
        // Schedules executeBindings instead of running it now, so several setter calls made before
        // it runs are merged into one pass over the combined flags.
        super.requestRebind();
    }
    @Override
    public void setLotteryModel(@Nullable WinnerTicketList LotteryModel) {
        this.mLotteryModel = LotteryModel;
        synchronized(this) {
            // Bit 0x2 selects the image, title and prize views through mask 0x6; drawDate is not
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lotteryModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock the setters use, so a setter called while
            // binding runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formattedDate = mFormattedDate;
        WinnerTicketList lotteryModel = mLotteryModel;
        String androidxDatabindingViewDataBindingSafeUnboxLotteryModelApproximatePrizesValueString = null;
        String lotteryModelTitle = null;
        String lotteryModelApproximatePrizesValueStringToString = null;
        String lotteryModelImageUrl = null;
        PzPrice lotteryModelApproximatePrizes = null;

        // Model-derived values are computed only when the model changed or a full refresh is
        // pending; otherwise they stay null and go unused.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves image URL, title and prize text null, so those views receive
                // null on this pass.
                if (lotteryModel != null) {
                    // read lotteryModel.approximatePrizes
                    lotteryModelApproximatePrizes = lotteryModel.getApproximatePrizes();
                    // read lotteryModel.imageUrl
                    lotteryModelImageUrl = lotteryModel.getImageUrl();
                    // read lotteryModel.title
                    lotteryModelTitle = lotteryModel.getTitle();
                }


                // Guards the nested read, so a model without approximatePrizes yields null prize
                // text instead of throwing.
                if (lotteryModelApproximatePrizes != null) {
                    // read lotteryModel.approximatePrizes.valueString
                    androidxDatabindingViewDataBindingSafeUnboxLotteryModelApproximatePrizesValueString = lotteryModelApproximatePrizes.getValueString();
                }

            // read lotteryModel.approximatePrizes.valueString.toString(), null when absent
            if (androidxDatabindingViewDataBindingSafeUnboxLotteryModelApproximatePrizesValueString != null) {
                // toString on a String returns the same text; this only keeps the null check above
                // meaningful.
                lotteryModelApproximatePrizesValueStringToString = androidxDatabindingViewDataBindingSafeUnboxLotteryModelApproximatePrizesValueString.toString();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for flags 0x1 (date set) or 0x4 (full refresh).
            TextViewBindingAdapter.setText(this.drawDate, formattedDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for flags 0x2 (model set) or 0x4; all three model views are written together,
            // even when only one underlying value differs.
            BindingAdaptersKt.loadImage(this.drawImg, lotteryModelImageUrl);
            TextViewBindingAdapter.setText(this.drawName, lotteryModelTitle);
            TextViewBindingAdapter.setText(this.drawValue, lotteryModelApproximatePrizesValueStringToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formattedDate
        flag 1 (0x2L): lotteryModel
        flag 2 (0x4L): null
    flag mapping end*/
}
