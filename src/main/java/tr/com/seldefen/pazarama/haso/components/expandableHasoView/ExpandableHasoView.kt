/*
 * Shows an order's installments in a list that can be expanded or collapsed, lets the user pick
 * installments to pay, and reports the picks to the host. The host calls setInstallmentFullUI,
 * which stores the list, decides whether the expand control is needed and submits either the first
 * four rows or all rows to HasoOrderInstallmentAdapter. A checkbox click in the adapter calls back
 * into updateInstallmentList, which toggles that installment in the shared installmentList, clears
 * later selections if it was deselected, resubmits the rows that match the expanded state, and
 * passes the list to selectedInstallmentListListener. The pay button is enabled whenever at least
 * one installment is selected.
 */
package tr.com.seldefen.pazarama.haso.components.expandableHasoView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.haso.databinding.PzHasoLayoutExpandableHasoViewBinding
import tr.com.seldefen.pazarama.mapper.Installment
import tr.com.seldefen.pazarama.mapper.OrderInstalmentDetail
import tr.com.seldefen.pazarama.resources.R

private const val EXPAND_ICON_ROTATION_UP = 180f
private const val EXPAND_ICON_ROTATION_DOWN = 0f
/**
 * Number of rows shown while collapsed; a list is expandable only when it has more rows than this.
 */
private const val VISIBLE_INSTALLMENT_ITEMS = 4
private const val ANIMATION_DURATION = 500L

internal class ExpandableHasoView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0) : ConstraintLayout(context,
                                                                                                      attrs,
                                                                                                      defStyleAttr) {

    private val binding: PzHasoLayoutExpandableHasoViewBinding = PzHasoLayoutExpandableHasoViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Tracks whether the full list is showing; the click handler and updateInstallmentList both
     * read it to choose between all rows and the first four.
     */
    private var isInstallmentExpanded = false
    private var installmentList: List<Installment>? = null
    /**
     * Built on first access without locking, which fits use from the main thread only.
     */
    private val listAdapter: HasoOrderInstallmentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HasoOrderInstallmentAdapter {
            updateInstallmentList(it)
            // A null list gives null here, so `== true` leaves the pay button disabled until an
            // installment is selected.
            binding.btnPayInstallment.isEnabled = installmentList?.any { it.isSelectedInstallment } == true
        }
    }

    var payInstallmentButtonCallback: (() -> Unit)? = null
    var selectedInstallmentListListener: ((List<Installment>?) -> Unit)? = null

    // Once the selected installment has been deselected, it and every installment after it get deselected
    private fun clearNextItemsSelectedStatus(installmentList: List<Installment>, selectedInstallment: Installment) {
        var isNextInstallments = false
        installmentList.forEach { installment ->
            if (selectedInstallment == installment && !installment.isSelectedInstallment) {
                isNextInstallments = true
            }
            if (isNextInstallments) {
                installment.isSelectedInstallment = false
            }
        }
    }

    /**
     * A null list keeps the current rows and only updates the label and icon.
     */
    private fun expandCollapseAdapter(list: List<Installment>? = null, rotation: Float) {
        list?.let { listAdapter.submitList(it) }
        // The label follows the rotation passed in, not isInstallmentExpanded, so callers must
        // pass the rotation that matches the state they are moving to.
        binding.tvSeeAllInstallmentOptions.text = if (rotation == EXPAND_ICON_ROTATION_DOWN) {
            "SHOW_ALL_INSTALLMENTS".getLocaleText(R.string.pz_show_more_installment_options_long_text.str())
        } else {
            "SHOW_FEWER_INSTALLMENTS".getLocaleText(R.string.pz_show_fewer_installment_options_short_text.str())
        }
        binding.expandImage.rotation = rotation
    }

    private fun initializeAdapter(showMoreInstallmentOption: Boolean) {
        val animator = DefaultItemAnimator().apply {
            addDuration = ANIMATION_DURATION
        }
        binding.walletInstallmentList.apply {
            if (showMoreInstallmentOption) {
                // New data always starts collapsed, whatever state the previous list was in.
                resetExpandedStatus()
                listAdapter.submitList(installmentList?.take(VISIBLE_INSTALLMENT_ITEMS))
            } else {
                listAdapter.submitList(installmentList)
            }
            adapter = listAdapter
            itemAnimator = animator
        }

    }

    private fun resetExpandedStatus() {
        isInstallmentExpanded = false
        expandCollapseAdapter(rotation = EXPAND_ICON_ROTATION_DOWN)
    }

    private fun setClickListeners() {
        binding.tvSeeAllInstallmentOptions.setOnSingleClickListener {
            if (isInstallmentExpanded) {
                // The branch reads the old state, which is flipped only after the new rows are
                // submitted.
                expandCollapseAdapter(installmentList?.take(VISIBLE_INSTALLMENT_ITEMS), EXPAND_ICON_ROTATION_DOWN)
            } else {
                expandCollapseAdapter(installmentList, EXPAND_ICON_ROTATION_UP)
            }
            isInstallmentExpanded = isInstallmentExpanded.not()
        }
        binding.btnPayInstallment.setOnSingleClickListener {
            payInstallmentButtonCallback?.invoke()
        }
    }

    private fun setOnlyInstallmentList(list: List<Installment>?, showMoreInstallmentOption: Boolean) {
        // The field is overwritten even with null, but a null list leaves the visible views as
        // they were.
        installmentList = list
        list?.let {
            initializeAdapter(showMoreInstallmentOption)
            binding.walletInstallmentList.isVisible = true
            binding.moreInstallmentView.isVisible = showMoreInstallmentOption
        }
    }

    private fun updateInstallmentList(selectedInstallment: Installment) {
        installmentList?.let { list ->
            list.find { it == selectedInstallment }?.apply {
                // The found entry is equal to the clicked one, and its flag is inverted from the
                // clicked item's current value.
                isSelectedInstallment = !selectedInstallment.isSelectedInstallment
            }
            // For example, if rows 0–2 are selected and row 1 is deselected, row 2 is cleared as
            // well. Selecting a row clears nothing.
            clearNextItemsSelectedStatus(list, selectedInstallment)
            if (isInstallmentExpanded) {
                listAdapter.setItems(list)
            } else {
                listAdapter.setItems(list.take(VISIBLE_INSTALLMENT_ITEMS))
            }
        }
        // Fires even when no list is stored, passing null.
        selectedInstallmentListListener?.invoke(installmentList)
    }

    fun setInstallmentFullUI(orderInstalmentDetail: OrderInstalmentDetail) {
        val list = orderInstalmentDetail.installmentList
        val totalAmount = orderInstalmentDetail.totalOrderAmount?.valueString
        // Six entries show the expand control and the first four rows; exactly four entries hide
        // the control and show all four.
        if (list?.size.or(0) > VISIBLE_INSTALLMENT_ITEMS) {
            setOnlyInstallmentList(orderInstalmentDetail.installmentList, true)
        } else {
            setOnlyInstallmentList(orderInstalmentDetail.installmentList, false)
        }
        with(binding) {
            walletInstallmentsTotalCostValue.text = totalAmount.orEmpty()
            walletInstallmentsTotalCount.text = context.getString(R.string.pz_payment_installment_text_with_count,
                                                                  orderInstalmentDetail.totalInstallmentCount,)
        }
    }

    /**
     * Runs after binding is inflated, because Kotlin runs property initializers and init blocks in
     * the order they are written.
     */
    init {
        setClickListeners()
        binding.walletInstallmentsTotalCostLabel.text =
            "TOTAL_AMOUNT".getStringFromLocale(resourceName = "pz_total_amount")
        binding.tvSeeAllInstallmentOptions.text =
            "SHOW_ALL_INSTALLMENTS".getStringFromLocale(resourceName = "pz_show_more_installment_options_long_text")
        binding.btnPayInstallment.text = "MAKE_PAYMENT".getStringFromLocale(resourceName = "pz_make_payment")
    }

    /**
     * Lets the host set the button state directly; the next row click recomputes it from the
     * selections.
     */
    fun setPayInstallmentButtonEnabled(enabled: Boolean) {
        binding.btnPayInstallment.isEnabled = enabled
    }
}
