/*
 * Shows a list of installment options that starts collapsed to the first VISIBLE_INSTALLMENT_ITEMS
 * entries and expands to the full list when the more row is tapped. setInstallmentList stores the
 * list, submits its first entries to the adapter, shows the more row only when the list is longer
 * than that limit, and resets the expanded state, arrow and label through initView. The click
 * handler set up in listener reads installmentList and isInstallmentExpanded, so each new list
 * starts collapsed. The adapter's lambda forwards each item it reports to the callback set by
 * onSelectedInstallment, and the host calls updateInstallmentSelection to redraw the old and new
 * selected rows.
 */
package tr.com.seldefen.pazarama.components.expandableInstallmentView

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutPaymentInstallmentViewBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.resources.R

class PaymentInstallmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PzComponentLayoutPaymentInstallmentViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Built on first use; its lambda reads installmentListener when it fires, so a listener set
     * later is still used, and while none is set the event is dropped.
     */
    private val listAdapter: PaymentInstallmentListAdapter by lazy(LazyThreadSafetyMode.NONE) { PaymentInstallmentListAdapter { installmentListener?.invoke(it) } }
    private var installmentList: List<InstallmentItem>? = null
    private var installmentListener: ((InstallmentItem) -> Unit)? = null
    /**
     * Keeps dividers from stacking, since initView runs from init and again on every non-null
     * setInstallmentList.
     */
    private var isDecorationAdded = false
    /**
     * False means only the first VISIBLE_INSTALLMENT_ITEMS entries are in the adapter; the
     * more-row click flips it after switching the list.
     */
    private var isInstallmentExpanded = false

    init {
        listener()
        initView()
    }

    fun onSelectedInstallment(listener: (InstallmentItem) -> Unit) {
        installmentListener = listener
    }

    fun setInfoMessage(title: String?, message: String? = null, onInfoTitleClick: (() -> Unit)? = null) {
        binding.apply {
            tvInstallmentInfoTitle.showTextOrGone(title)
            // Assigning replaces all existing paint flags with just the underline flag rather than
            // adding to them.
            tvInstallmentInfoTitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            tvInstallmentInfoTitle.setOnSingleClickListener {
                onInfoTitleClick?.invoke()
            }
        }
    }

    /**
     * A null list only clears the stored list, leaving adapter, list visibility and more row as
     * they were. For six items, four rows are submitted and the more row shows because 6 > 4; with
     * exactly four it stays hidden.
     */
    fun setInstallmentList(list: List<InstallmentItem>?) = with(binding) {
        installmentList = list
        list?.run {
            initializeAdapter()
            this@with.rvInstallmentList.isVisible = true
            moreInstallmentView.isVisible = size > VISIBLE_INSTALLMENT_ITEMS
            initView()
        }
    }

    /**
     * Both rows are redrawn so the old one can lose its selected look and the new one gain it;
     * positions index the list currently submitted.
     */
    fun updateInstallmentSelection(newInstallmentItemPosition: Int, oldInstallmentItemPosition: Int) {
        listAdapter.notifyItemChanged(oldInstallmentItemPosition)
        listAdapter.notifyItemChanged(newInstallmentItemPosition)
    }

    private fun initView() = with(binding) {
        // If the drawable can't be loaded the flag stays false, so the next call tries again.
        if (!isDecorationAdded) {
            ContextCompat.getDrawable(context, R.drawable.pz_divider_horizontal_1)?.let {
                rvInstallmentList.addItemDecoration(InstallmentViewDividerDecoration(it))
                isDecorationAdded = true
            }
        }
        // Resets to collapsed so the arrow and label match the shortened list that was just
        // submitted.
        isInstallmentExpanded = false
        expandImage.rotation = EXPAND_ICON_ROTATION_DOWN
        PzDataManager.pazaramaAppTextKeys
        tvSeeAllInstallmentOptions.text = getLocaleText("SHOW_ALL_INSTALLMENTS", "pz_show_more_installment_options_long_text")
    }

    private fun listener() = with(binding) {
        moreInstallmentView.setOnSingleClickListener {
            // When expanded, submit only the first four items with the arrow at 0 degrees;
            // otherwise submit the whole list and turn the arrow 180 degrees.
            if (isInstallmentExpanded) {
                installmentList?.take(VISIBLE_INSTALLMENT_ITEMS).expandCollapseAdapter(rotation = EXPAND_ICON_ROTATION_DOWN)
            } else {
                installmentList.expandCollapseAdapter(rotation = EXPAND_ICON_ROTATION_UP)
            }
            isInstallmentExpanded = !isInstallmentExpanded
        }
    }

    private fun initializeAdapter() = with(binding) {
        val itemAnimator = DefaultItemAnimator().apply {
            // Rows added when the list expands animate in over 500 ms.
            addDuration = ANIMATION_DURATION
        }
        rvInstallmentList.adapter = listAdapter
        listAdapter.submitList(installmentList?.take(VISIBLE_INSTALLMENT_ITEMS))
        rvInstallmentList.itemAnimator = itemAnimator
        rvInstallmentList
    }

    /**
     * The rotation also picks the label: EXPAND_ICON_ROTATION_DOWN gives the show-all text and any
     * other value the show-fewer text.
     */
    private fun List<InstallmentItem>?.expandCollapseAdapter(rotation: Float) = with(binding) {
        listAdapter.submitList(this@expandCollapseAdapter)
        binding.tvSeeAllInstallmentOptions.text =
            if (rotation == EXPAND_ICON_ROTATION_DOWN) {
                PzDataManager.pazaramaAppTextKeys
                getStringFromLocale("SHOW_ALL_INSTALLMENTS", localTextFieldName = "pz_show_more_installment_options_long_text")
            } else {
                PzDataManager.pazaramaAppTextKeys
                getLocaleText("SHOW_FEWER_INSTALLMENTS", "pz_show_fewer_installment_options")
            }
        expandImage.rotation = rotation
    }
}
