package tr.com.seldefen.pazarama.components.tagview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.com.seldefen.pazarama.components.BR
import tr.com.seldefen.pazarama.components.DataBinderMapperImpl
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutTagTitleViewBinding
import tr.com.seldefen.pazarama.model.ProductTag
import tr.com.seldefen.pazarama.model.VariantUIModel

@RunWith(RobolectricTestRunner::class)
class TagTitleViewListAdapterTest {

    @Test
    fun aVariantGroupRowIsBoundThroughTheModuleMapperAndSeeAllHandsOverTheGroup() {
        val context = RuntimeEnvironment.getApplication()
        var shown: Pair<List<VariantUIModel>, String?>? = null
        val adapter = TagTitleViewListAdapter(context, { list, name -> shown = list to name }, {})
        val colours = listOf(
            VariantUIModel("Kırmızı", "s1", "p1", isOpen = true, isSelected = true),
            VariantUIModel("Mavi", "s1", "p2", isOpen = true, isSelected = false),
        )
        val group = ProductTag("Renk", colours)
        adapter.submitList(listOf(group))

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        val binding = DataBindingUtil.getBinding<PzComponentLayoutTagTitleViewBinding>(holder.itemView)!!
        assertSame(group, binding.productTagItem)
        binding.tvSeeAll.performClick()
        assertEquals(colours to "Renk", shown)
    }

    @Test
    fun theDiagonalLineIsDrawnWhenItsParentDraws() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context).apply { addView(DiagonalLineView(context), 100, 100) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 100, 100)
        var lines = 0
        parent.draw(object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { lines++ }
        })
        assertEquals(1, lines)
    }

    @Test
    fun showingAllTagsWrapsThemIntoRowsWithinTheWidth() {
        val tags = tagLayout(6)
        tags.getChildAt(tags.childCount - 1).performClick()
        layOut(tags)

        assertEquals(6, tags.shown().size)
        assertTrue(tags.shown().map { "${it.right},${it.bottom}" }.toString(), tags.shown().all { it.right <= 300 && it.bottom <= tags.height })
    }

    @Test
    fun theCollapsedRowLeavesRoomForTheMoreView() {
        val shown = tagLayout(6).shown()
        assertTrue(shown.map { it.right }.toString(), shown.all { it.right <= 300 })
    }

    /** A TagViewLayout 300 px wide holding [count] tags of 100 x 40 px, the last of them its more view, laid out. */
    private fun tagLayout(count: Int): TagViewLayout {
        val context = RuntimeEnvironment.getApplication()
        val tags = TagViewLayout(context)
        FrameLayout(context).addView(tags, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tags.setAdapter(object : TagViewBaseAdapter(context) {
            override val itemCount = count
            override fun getItem(position: Int) = position
            override fun getView(position: Int, parent: ViewGroup?) =
                object : TagViewBaseViewHolder(View(context).apply { layoutParams = ViewGroup.LayoutParams(100, 40) }) {
                    override fun bind(position: Int) {}
                }
        })
        return tags.also { layOut(it) }
    }

    /** Lays [tags] out in a 300 px wide row three times, each after a layout request, as a screen's passes do. */
    private fun layOut(tags: TagViewLayout) = repeat(3) {
        val parent = tags.parent as ViewGroup
        tags.requestLayout()
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        parent.layout(0, 0, 300, parent.measuredHeight)
    }

    private fun TagViewLayout.shown() = (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
