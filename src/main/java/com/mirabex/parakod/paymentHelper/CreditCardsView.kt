/*
 * Lays out a payment source picker with a credit card option, an İstanbulkart option and a points
 * area, all from one data-bound layout inflated in init. Listeners are attached in
 * onFinishInflate. Choosing an option stores it as selectedCard in the shared PaymentCardViewModel
 * and reports it through the RowClickListener, while the radio state drives the slide animation of
 * the card list. The points area is filled separately through updatePointArea, which
 * SendPointReqListener calls when a points request ends, and which stores the point in the same
 * model.
 */
package com.mirabex.parakod.paymentHelper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.CreditCardViewBinding
import com.mirabex.parakod.utils.MoneyTextWatcherV2
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.PaymentPointsObj
import java.util.Currency

class CreditCardsView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: CreditCardViewBinding

    init {
        // Inflated with attachToParent set to true, so the layout's views are already children of
        // this LinearLayout when the listeners are bound.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.credit_card_view, this, true)
    }

    private lateinit var rowClickListener: RowClickListener<Any?>
    private lateinit var model: PaymentCardViewModel
    private lateinit var pointTextWatcher: MoneyTextWatcherV2

    private fun bindClickListeners() {
        val binding = binding
        val view = this
        with(binding) {
            rbCreditCard.setOnClickListener {
                rbCreditCard.isChecked = true
                rbIstanbulkart.isChecked = false
                cardListLayout.visibility = View.VISIBLE
                view.updateCardPanelVisibility()
                // Every card flagged isSelected is stored as selectedCard and reported with its
                // index in cards; if several are flagged, each is reported and the last one stays
                // selected.
                view.model.cardRes?.cards?.forEach {
                    if (it.isSelected) {
                        view.model.selectedCard = it
                        view.rowClickListener.onRowClick(view.model.cardRes?.cards?.indexOf(it)!!, view.model)
                    }
                }
            }
            rbIstanbulkart.setOnClickListener {
                rbIstanbulkart.isChecked = true
                rbCreditCard.isChecked = false
                cardListLayout.visibility = View.GONE
                view.updateCardPanelVisibility()
                // İstanbulkart has no entry in cards, so a new card object marked isIstanbulCard
                // stands in for it and is reported with index 0.
                view.model.selectedCard = PaymentCardMerged()
                view.model.selectedCard?.isIstanbulCard = true
                view.model.selectedCard?.cardName = "İstanbulkart"
                view.model.selectedCard?.cardDescription = "İstanbulkart"
                view.model.selectedCard?.cardDescriptionNo = "İstanbulkart"
                view.rowClickListener.onRowClick(0, view.model)
            }
            // The labels forward their clicks to the radio buttons, so both paths run the same
            // handler.
            creditCardLabel.setOnClickListener {
                rbCreditCard.performClick()
            }
            istanbulkartLabel.setOnClickListener {
                rbIstanbulkart.performClick()
            }
            pointSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    Utility.expandView(pointInputLayout, -1)
                } else {
                    Utility.collapseView(pointInputLayout)
                }
            }
        }
    }

    // The list slides down only when the credit card option alone is checked; any other
    // combination slides it up.
    private fun updateCardPanelVisibility() {
        if (binding.rbCreditCard.isChecked && !binding.rbIstanbulkart.isChecked) {
            Utility.slideDownView(context, binding.cardListLayout)
        } else {
            Utility.slideUpView(context, binding.cardListLayout)
        }
    }

    private fun setPointArea(point: PaymentPointsObj?) {
        val binding = binding
        model.selectedPoint = point
        // A null point hides the whole points area; the listener passes null on failure and when
        // there are no points.
        if (point == null) {
            binding.pointLayout.visibility = View.GONE
        } else {
            if (point.hasPoint) {
                binding.pointLayout.visibility = View.VISIBLE
                binding.tvPoint.text = point.pointStr
                val selectedPoint = point.point
                // args and its amount must be set here. For example, point 150 with amount 100
                // gives pointValue 100, and point 40 gives 40.
                val amount = model.args?.amount!!
                // The usable point amount is capped by the payment amount
                val pointValue = if (selectedPoint < amount) {
                    point.point
                } else amount
                binding.pointAmountInput.setText("")
                // The old watcher is removed first, so only one watcher, built with the current
                // cap, formats the input.
                if (::pointTextWatcher.isInitialized) {
                    binding.pointAmountInput.removeTextChangedListener(pointTextWatcher)
                }
                pointTextWatcher = MoneyTextWatcherV2(binding
                        .pointAmountInput, pointValue, Currency
                        .getInstance("TRY"))
                binding.pointAmountInput.addTextChangedListener(pointTextWatcher)
            } else {
                binding.pointLayout.visibility = View.GONE
            }
        }
    }

    // onFinishInflate runs only when the view is inflated from XML, so listeners are bound only
    // when this view comes from a layout.
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindClickListeners()
    }

    companion object {
        fun updatePointArea(view: CreditCardsView, point: PaymentPointsObj?) {
            view.setPointArea(point)
        }
    }
}
