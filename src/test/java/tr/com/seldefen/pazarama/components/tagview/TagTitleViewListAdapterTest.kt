package tr.com.seldefen.pazarama.components.tagview

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
