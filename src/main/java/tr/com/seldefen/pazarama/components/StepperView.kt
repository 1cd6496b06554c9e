/*
 * Draws a horizontal row of numbered step markers joined by line images. Steps before the current
 * one show as checks, the current one as a filled circle, and later ones as outlined numbers. The
 * step count is read once from the PzStepperView attribute, and update rebuilds every child view
 * for a new current step.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import tr.com.seldefen.pazarama.extensions.setColor
import tr.com.seldefen.pazarama.extensions.setTint
import tr.com.seldefen.pazarama.resources.R

class StepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    /**
     * Stays 0 when the attribute is absent, in which case draw adds no views.
     */
    private var numberOfSteps = 0
    private var currentStep = 0

    private fun addLine(step: Int) {
        val imageView = ImageView(context)
        imageView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        imageView.setImageResource(R.drawable.pz_line_horizontal)
        // The line before a step turns green once that step is passed. For example, with
        // currentStep 2 the line before step 1 is green and the line before step 2 is not.
        if (currentStep > step) {
            imageView.setTint(R.color.pz_green)
        } else {
            imageView.setTint(R.color.pzColorSecondary)
        }
        addView(imageView)
    }

    private fun addStepText(step: Int) {
        val textView = TextView(context)
        textView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        textView.gravity = Gravity.CENTER
        if (currentStep == step) {
            // Labels are one-based, so step 0 shows 1.
            textView.text = (step + 1).toString()
            textView.setColor(R.color.pz_white)
            textView.setBackgroundResource(R.drawable.pz_circle)
            textView.backgroundTintList = ColorStateList.valueOf(textView.context.getColor(R.color.pzColorSecondary))
        } else if (currentStep > step) {
            textView.text = ""
            textView.setBackgroundResource(R.drawable.pz_step_check)
        } else if (currentStep < step) {
            textView.text = (step + 1).toString()
            textView.setColor(R.color.pzColorSecondary)
            textView.setBackgroundResource(R.drawable.pz_circle)
        }
        addView(textView)
    }

    private fun draw() {
        // N steps give N markers and N-1 lines, with a line before every marker except the first.
        for (step in 0..<numberOfSteps) {
            if (step > 0) addLine(step)
            addStepText(step)
        }
    }

    fun update(currentStep: Int) {
        this.currentStep = currentStep
        // Clearing first keeps repeated updates from appending a second row.
        removeAllViews()
        draw()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PzStepperView,
            0, 0
        )
        try {
            numberOfSteps = array.getInteger(
                R.styleable.PzStepperView_pzNumberOfSteps,
                numberOfSteps
            )
        } finally {
            array.recycle()
        }

        // The first draw uses index 1, so the second marker starts as current and the first as
        // completed.
        update(1)
    }
}
