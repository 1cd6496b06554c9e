/*
 * Pulls each ViewPager2 page toward the centre by pageTranslationX per position unit and shrinks
 * its height with distance from centre.
 */
package tr.com.seldefen.pazarama.components.pagetransformer

import android.view.View
import androidx.annotation.Px
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CarouselPageTransformer(
    @param:Px val pageTranslationX: Int,
    val nextItemScaleY: Float = 0.9f,
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -(pageTranslationX * position)

        val diff = (1.0F - nextItemScaleY)

        // With the default 0.9, position ±1 gives scale 0.9.
        page.scaleY = 1 - abs(position) * (diff)
    }
}
