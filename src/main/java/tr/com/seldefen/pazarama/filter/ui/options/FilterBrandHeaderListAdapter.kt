/*
 * Shows brand filter options in a RecyclerView as letter header rows, each followed by the brands
 * that start with that letter, and lets a fast-scroll index jump between letters. setItems builds
 * brandHeaderList either from a ready list or by grouping a brand list, and filter passes it the
 * part of brandList that matches a query. Row clicks flip isChecked on the shared brand models,
 * and getSelectedItems later reads those flags back from brandList, so checks survive filtering.
 * getSections must run before getPositionForSection, because it fills sectionPositions and
 * sectionsTranslator, which the latter reads.
 */
package tr.com.seldefen.pazarama.filter.ui.options

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import tr.com.seldefen.pazarama.filter.data.BrandHeaderListItem
import tr.com.seldefen.pazarama.filter.databinding.PzFilterHeaderItemBinding
import tr.com.seldefen.pazarama.filter.databinding.PzFilterItemOptionBinding
import tr.com.seldefen.pazarama.network.response.ProductFilterType
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.resources.R
import java.util.Locale

class FilterBrandHeaderListAdapter(
    private val brandList: MutableList<PzProductFilterValueModel>?,
    val selectionType: ProductFilterType?,
    val generatedItem: PzProductFilterValueModel,
    private val onItemClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    /**
     * The letters offered to the fast-scroll index; getSections turns each character into one
     * section, so a section index is that character's index in this string.
     */
    private val sectionLetters: String = "ABCÇDEFGĞHIİJKLMNOÖPRSŞTUÜVYZ"
    /**
     * The brandList indexes where each new first letter first appears, in order of appearance;
     * null until getSections runs.
     */
    private var sectionPositions: ArrayList<Int>? = null
    private var sectionsTranslator = HashMap<Int, Int>()
    /**
     * Under ListSelection, this is the single brand last clicked, or the first brand as set by
     * setItems.
     */
    var selectedListTypeItem: PzProductFilterValueModel? = null
    private var filterList: List<PzProductFilterValueModel>? = null
    inner class FilterBrandItemViewHolder(val binding: PzFilterItemOptionBinding) :
        ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClick(bindingAdapterPosition)
            }
            binding.itemCheck.setOnClickListener {
                onItemClick(bindingAdapterPosition)
            }
        }

        private fun onItemClick(position: Int) {
            // -1 is RecyclerView.NO_POSITION, which occurs when the holder is no longer bound to a
            // position; in that case the list is only redrawn.
            if (position == -1) {
                notifyDataSetChanged()
                return
            }
            // This is null for header rows, so a click there toggles nothing but still runs the
            // callback and the redraw.
            val brand = getItem(position)
            brand?.apply {
                isChecked = !this.isChecked
            }
            // List selection allows only one checked brand at a time
            if (this@FilterBrandHeaderListAdapter.selectionType == ProductFilterType.ListSelection) {
                // Clearing every brand and then checking the clicked one overrides the toggle
                // above, so clicking a brand that is already checked leaves it checked.
                brandList?.onEach {
                    it.isChecked = false
                }
                brand?.isChecked = true
                selectedListTypeItem = brand
            }
            onItemClick.invoke()
            // A full redraw is needed because a list-selection click can uncheck rows elsewhere in
            // the list.
            notifyDataSetChanged()
        }

        fun bind(brandItem: BrandHeaderListItem.BrandItem) {
            brandItem.apply {
                binding.itemTitle.text = brandValueModel?.value
                binding.itemCheck.isChecked = brandValueModel?.isChecked ?: false
                // Keeps the check state of generatedItem in step with the brand that has the same
                // value whenever that row is bound.
                if (brandValueModel?.value == generatedItem.value) {
                    generatedItem.isChecked =
                        brandValueModel?.isChecked ?: false
                }
                // Only a checked brand under ListSelection gets the grey background; every other
                // row is set back to white, which recycled views need.
                binding.root.setBackgroundResource(
                    if (selectionType == ProductFilterType.ListSelection && (brandValueModel?.isChecked == true)) {
                        R.color.pzColorButtonGrey
                    } else {
                        R.color.pz_white
                    }
                )
            }
        }

    }

    inner class FilterHeaderViewHolder(private val binding: PzFilterHeaderItemBinding) :
        ViewHolder(binding.root) {

        fun bind(headerItem: BrandHeaderListItem.HeaderItem) {
            binding.title.text = headerItem.header
        }

    }

    private var brandHeaderList: MutableList<BrandHeaderListItem> = mutableListOf()

    // View type 0 is a letter header, 1 is a brand item
    private fun getItem(position: Int): PzProductFilterValueModel? {
        return when (brandHeaderList[position].type) {
            1 -> (brandHeaderList[position] as BrandHeaderListItem.BrandItem).brandValueModel
            else -> null
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    PzFilterHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                        false)
                FilterHeaderViewHolder(binding)
            }
            else -> {
                val binding =
                    PzFilterItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent,
                        false)
                FilterBrandItemViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other view type binds nothing.
        when (holder.itemViewType) {
            0 -> {
                val headerHolder = holder as FilterHeaderViewHolder
                headerHolder.bind(brandHeaderList[position] as BrandHeaderListItem.HeaderItem)
            }
            1 -> {
                val itemHolder = holder as FilterBrandItemViewHolder
                itemHolder.bind(brandHeaderList[position] as BrandHeaderListItem.BrandItem)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        items: MutableList<BrandHeaderListItem>?,
        filterItemList: List<PzProductFilterValueModel>?,
    ) {
        // Defaults to the first brand until a brand has been selected.
        brandList?.apply {
            if (isNotEmpty() && selectedListTypeItem == null) {
                selectedListTypeItem = first()
            }
        }
        if (items != null) {
            // The given list is used as it is, without grouping.
            brandHeaderList = items
        } else if (!filterItemList.isNullOrEmpty()) {
            brandHeaderList = mutableListOf()
            filterList = filterItemList
            // Group brands by their upper-cased first letter, each group preceded by a header
            val filterGroupList = filterItemList.groupBy {
                it.value?.getOrNull(0)?.toString()?.uppercase(Locale.getDefault())
            }
            brandHeaderList.addAll(filterGroupList.flatMap { (header, itemList) ->
                listOf(BrandHeaderListItem.HeaderItem(header)) + itemList.map {
                    BrandHeaderListItem.BrandItem(
                        it
                    )
                }
            })
        } else {
            // An empty or null brand list clears all rows.
            brandHeaderList = mutableListOf()
        }
        notifyDataSetChanged()
    }


    // Maps each alphabet letter index to the nearest preceding brand section index
    private fun sectionsHelper(
        brandSections: List<String?>,
        letterSections: ArrayList<String>,
    ): HashMap<Int, Int> {
        var idx = 0
        val sectionsDigest = HashMap<Int, Int>()
        // Letters before the first matching brand map to 0; for example, with brand sections A and
        // N, the letters A through M map to 0 and N onward map to 1.
        for (i in letterSections.indices) {
            val brandIdx = brandSections.indexOf(letterSections[i])
            if (brandIdx != -1) {
                sectionsDigest[i] = brandIdx
                idx = brandIdx
            } else {
                sectionsDigest[i] = idx
            }
        }
        return sectionsDigest
    }

    fun filter(query: CharSequence?) {
        // Matching is a case-insensitive substring test; a null or blank query shows the whole
        // brandList again.
        if (query != null && query.isNotBlank()) {
            val filterList = brandList?.filter {
                it.value?.contains(query, ignoreCase = true) ?: false
            }
            setItems(null,filterList)
        } else {
            setItems(null,brandList)
        }

    }

    override fun getSections(): Array<String> {
        val strBrandSections = mutableListOf<String>()
        val strLetterSections = arrayListOf<String>()
        sectionPositions = arrayListOf()
        // Collects each distinct upper-cased first letter of brandList, together with the index of
        // the brand where that letter first appears.
        brandList?.forEachIndexed { i, headerImageSliderModel ->
            val s: String? =
                headerImageSliderModel.value?.getOrNull(0)
                    ?.toString()
                    ?.uppercase(Locale.getDefault())
            if (!strBrandSections.contains(s)) {
                s?.let { strBrandSections.add(it) }
                sectionPositions?.add(i)
            }
        }
        for (i in sectionLetters.indices) {
            strLetterSections.add(sectionLetters[i].toString())
        }
        sectionsTranslator =
            sectionsHelper(strBrandSections, strLetterSections)
        // The index always lists every letter in sectionLetters, even letters that have no brand.
        return strLetterSections.toTypedArray()
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    // Adds the section index to account for the header rows before the brand
    override fun getPositionForSection(sectionIndex: Int): Int {
        var pos = 0
        // Example: with brandList Adidas, apple, Nike, section N maps to brand section 1, whose
        // first brand is at index 2; adding 1 for header A gives row 3, which is header N.
        sectionsTranslator[sectionIndex]?.let {
            sectionPositions?.getOrNull(it)?.let { brandPos ->
                pos = brandPos + it
            }
        }
        // Stays 0 when the section is unknown or when getSections has not yet filled
        // sectionPositions.
        return pos
    }

    override fun getItemCount(): Int {
        return brandHeaderList.size
    }

    override fun getItemViewType(position: Int): Int {
        return brandHeaderList[position].type
    }

    fun getSelectedItems(): List<PzProductFilterValueModel>? {
        // Reads brandList rather than the rows on screen, so checked brands hidden by a filter are
        // still returned.
        return brandList?.filter { it.isChecked }
    }


}
