package com.mirabex.parakod.maxiPara.adapter

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Page transformer of the card carousels (card application, MaxiPara boarding): the page in the
 * middle is shown at full size and the pages beside it shrink and fade with their distance from
 * the middle, so the neighbours peek in at the sides.
 */
class CarouselEffectTransformer(context: Context) : ViewPager.PageTransformer {

    private val maxTranslateOffsetX = (180 * context.resources.displayMetrics.density).toInt()
    private var viewPager: ViewPager? = null

    override fun transformPage(page: View, position: Float) {
        val pager = viewPager ?: (page.parent as? ViewPager)?.also { viewPager = it } ?: return
        val leftInScreen = page.left - pager.scrollX
        val centerXInViewPager = leftInScreen + page.measuredWidth / 2
        val offsetX = centerXInViewPager - pager.measuredWidth / 2
        val offsetRate = offsetX.toFloat() * 0.38f / pager.measuredWidth
        val scaleFactor = 1 - abs(offsetRate)
        if (scaleFactor > 0) {
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
            page.translationX = -maxTranslateOffsetX * offsetRate
        }
        page.alpha = 1 - min(abs(offsetRate), 0.5f)
    }
}
