/*
 * Builds a card that shows a start date and an end date from a Component. The labels come from its
 * date range parameters, and both value fields start with the component's text. Tapping either
 * half passes the matching value view to the caller's callback, so the picked date can be written
 * straight into it. The update methods later overwrite those value fields.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.PhCalendarViewBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.model.Component

class PHRangeCalendarComponent @JvmOverloads constructor(
    context: Context,
    component: Component,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    startDateClick: (MaksimumTextView) -> Unit,
    endDateClick: (MaksimumTextView) -> Unit
    ) :
    CardView(context, attrs, defStyleAttr) {

    lateinit var binding: PhCalendarViewBinding


    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ph_calendar_view, this, true)
        // Tagging with the component id lets the card be found again by that id, for example with
        // findViewWithTag.
        tag = component.id
        component.attachTo(this)

        binding.tvText1.text = component.dateRangeParameters?.startDate
        binding.tvText2.text = component.text
        binding.tvText3.text = component.dateRangeParameters?.endDate
        binding.tvText4.text = component.text

        binding.startDateLayout.setOnClickListener {
            startDateClick(binding.tvText2)
        }

        binding.endDateLayout.setOnClickListener {
            endDateClick(binding.tvText4)
        }



    }

    fun updateEndDate(component: Component){
        binding.tvText4.text = component.text
    }

    fun updateDates(component: Component){
        binding.tvText2.text = component.text
        binding.tvText4.text = component.text
    }


}
