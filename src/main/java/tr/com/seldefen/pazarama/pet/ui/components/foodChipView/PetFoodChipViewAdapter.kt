package tr.com.seldefen.pazarama.pet.ui.components.foodChipView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetComponentFoodChipItemBinding
import tr.com.seldefen.pazarama.pet.databinding.PzPetComponentFoodSeeAllItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * Ana adaptör sınıfı. Mantığın çoğunu içerir. ListAdapter'dan türetilir.
 *
 * @param listener Öğe tıklama olaylarını dinlemek için.
 */
class PetFoodChipViewAdapter(
    private val listener: OnItemClickListener
) : ListAdapter<FoodDisplayItems, RecyclerView.ViewHolder>(diffCallback) {

    // Hangi tür liste gösterildiğini bilmek için.
    var chipListType: PetFoodChipView.ChipListType? = null

    // Görünüm türlerini tanımlayan sabitler
    companion object {
        private const val VIEW_TYPE_FOOD = 0
        private const val VIEW_TYPE_PLUS_N_INDICATOR = 1
        private const val VIEW_TYPE_SEE_ALL = 2

        // DiffUtil için geri çağrımı
        private val diffCallback = DiffCallback<FoodDisplayItems>(
            { old, new ->
                if (old is FoodDisplayItems.DataItem && new is FoodDisplayItems.DataItem) {
                    // Data chips keep their row identity by id, so a toggled chip is updated in
                    // place rather than removed and re-added.
                    old.item.id == new.item.id
                } else {
                    // Only one "+N" row and one see-all row ever exist, so matching on class alone
                    // keeps each as the same row. A changed "+N" count is then picked up by the
                    // content check.
                    old::class == new::class
                }
            },
            { old, new -> old == new }
        )
    }

    // --- Yardımcı Veri Alanları ---
    private val _initialItems = mutableListOf<PzProductFilterValueModel>() // Tam liste
    /**
     * This limit applies both to the first view and to the selected-items view.
     */
    private val INITIAL_LIMIT = 5 // Başlangıçta gösterilecek öğe sayısı

    // Adaptörün hangi listeyi göstereceğini belirler.
    private var currentDisplayMode: DisplayMode = DisplayMode.INITIAL_LIMITED

    // --- Mantık Fonksiyonları ---

    // Mevcut moda göre gösterilecek yeni listeyi oluşturur.
    private fun generateDisplayList(): List<FoodDisplayItems> {
        val list = mutableListOf<FoodDisplayItems>()
        when (currentDisplayMode) {
            DisplayMode.INITIAL_LIMITED -> {
                // Baştan N tane öğeyi göster.
                _initialItems.take(INITIAL_LIMIT).forEach { list.add(FoodDisplayItems.DataItem(it)) }
            }
            DisplayMode.ALL_ITEMS -> {
                _initialItems.forEach { list.add(FoodDisplayItems.DataItem(it)) }
            }
            // Example: with 8 selected items, the list is 5 chips, then "+3", then the see-all
            // button. With exactly 5 selected, there is no "+N" row.
            DisplayMode.SELECTED_ITEMS -> {
                getSelectedItems().take(INITIAL_LIMIT).forEach { list.add(FoodDisplayItems.DataItem(it)) }
                if (getSelectedItems().size > INITIAL_LIMIT) {
                    // Seçilen öğeler limitin üzerindeyse "+N" göstergesini göster.
                    list.add(FoodDisplayItems.PlusNItem(getSelectedItems().size - INITIAL_LIMIT))
                }
            }
        }
        // Listenin en sonuna "Tümünü Gör" butonunu her zaman ekle.
        list.add(FoodDisplayItems.SeeAllButtonItem)
        // The list always ends with the see-all button, so even with no items it has one row.
        return list
    }

    private val appTextKeys: PzRemoteTextKeysConfig
        get() = PzDataManager.pazaramaAppTextKeys

    /**
     * A null isSelectedFilter counts as not selected.
     */
    private fun getSelectedItems(): List<PzProductFilterValueModel> = _initialItems.filter { it.isSelectedFilter == true }

    private fun handleItemClick(item: PzProductFilterValueModel?) {
        // Both flags are flipped together. A null item changes nothing, but the list is still
        // resubmitted.
        item?.isSelectedFilter = !item?.isSelectedFilter.orFalse()
        item?.isChecked = !item?.isChecked.orFalse()

        // Eğer seçili öğe yoksa modu sıfırla
        if (currentDisplayMode == DisplayMode.SELECTED_ITEMS && getSelectedItems().isEmpty()) {
            // Without this, deselecting the last selected chip would leave only the see-all button
            // on screen.
            currentDisplayMode = DisplayMode.INITIAL_LIMITED
        }
        submitList(generateDisplayList())
    }

    /**
     * Used to switch to the selected-items view. It falls back to the first five items when
     * nothing is selected.
     */
    fun displaySelectedItems() {
        // 1. Önce modu seç
        currentDisplayMode = if (getSelectedItems().isNotNullOrEmpty()) {
            // Eğer EVET, modu SELECTED_ITEMS olarak ayarla.
            DisplayMode.SELECTED_ITEMS
        } else {
            // EĞER HAYIR (isEmpty), modu "Başlangıç" (INITIAL_LIMITED) olarak ayarla.
            DisplayMode.INITIAL_LIMITED
        }

        // 2. Listeyi yeni mod ile güncelle
        submitList(generateDisplayList())
    }

    // --- ListAdapter Temel Metotları ---

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FoodDisplayItems.DataItem -> VIEW_TYPE_FOOD
        is FoodDisplayItems.PlusNItem -> VIEW_TYPE_PLUS_N_INDICATOR
        is FoodDisplayItems.SeeAllButtonItem -> VIEW_TYPE_SEE_ALL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is FoodDisplayItems.DataItem -> (holder as PetFoodViewHolder).bind(item.item)
            is FoodDisplayItems.PlusNItem -> (holder as PlusNIndicatorViewHolder).bind(item.count)
            is FoodDisplayItems.SeeAllButtonItem -> (holder as SeeAllButtonViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_FOOD -> PetFoodViewHolder(PzPetComponentFoodChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The "+N" row reuses the food chip layout, but its view type keeps it in its own
        // recycling pool.
        VIEW_TYPE_PLUS_N_INDICATOR -> PlusNIndicatorViewHolder(PzPetComponentFoodChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        VIEW_TYPE_SEE_ALL -> SeeAllButtonViewHolder(PzPetComponentFoodSeeAllItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> throw IllegalArgumentException()
    }

    // Dışarıdan verileri yüklemek için kullanılır.
    fun setInitialItems(itemList: List<PzProductFilterValueModel>?) {
        _initialItems.clear()
        // A null list leaves the adapter with only the see-all button. The display mode is kept as
        // it was, unless the selected-items view is left with no selected items.
        itemList?.let { _initialItems.addAll(it) }
        if (currentDisplayMode == DisplayMode.SELECTED_ITEMS && getSelectedItems().isEmpty()) {
            currentDisplayMode = DisplayMode.INITIAL_LIMITED
        }
        submitList(generateDisplayList())
    }

    // --- ViewHolder Sınıfları ---

    /**
     * Normal bir gıda/marka vb. öğesi için kullanılan görünüm tutucusu.
     */
    inner class PetFoodViewHolder(private val binding: PzPetComponentFoodChipItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // A click can arrive after the row has been removed from the adapter. Reading its
                // position then would fail.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                val displayItem = getItem(bindingAdapterPosition) as? FoodDisplayItems.DataItem
                // Selection state is updated before the listener is told, so the listener sees the
                // new flags.
                handleItemClick(displayItem?.item)
                listener.onItemSelected(displayItem?.item)
            }
        }

        fun bind(item: PzProductFilterValueModel) {
            binding.chip.setText(item.value)
            // The checked look follows isSelectedFilter, not isChecked.
            binding.chip.setChecked(item.isSelectedFilter == true)
        }
    }

    /**
     * "+N" göstergesi için kullanılan görünüm tutucusu.
     */
    inner class PlusNIndicatorViewHolder(private val binding: PzPetComponentFoodChipItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(plusCount: Int) {
            binding.chip.isChecked = true
            // The "+N" chip is display-only, so it cannot be toggled like a data chip.
            binding.chip.isCheckable = false
            binding.chip.isClickable = false
            binding.chip.isCheckedIconVisible = false
            binding.chip.text = "+$plusCount"
        }
    }

    /**
     * "Tümünü Gör" butonu için kullanılan görünüm tutucusu.
     */
    inner class SeeAllButtonViewHolder(private val binding: PzPetComponentFoodSeeAllItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                listener.onSeeAllClicked()
            }
        }

        /**
         * chipListType is read only at bind time. Changing it later does not redraw a button that
         * is already shown.
         */
        fun bind() {
            // "Tümünü Gör" butonunun metnini duruma göre uzak metin anahtarlarıyla ayarlıyoruz.
            binding.chip.text = when (chipListType) {
                // A remote text key is used when one is available, with the bundled string as the
                // fallback. If no list type is set, the text is empty.
                PetFoodChipView.ChipListType.FOOD_BRAND -> getLocaleText(appTextKeys.CATALOG_BUTTON_PET_ALL_BRANDS, str(R.string.pz_pet_show_all_brands))
                PetFoodChipView.ChipListType.FOOD_TYPE -> getLocaleText(appTextKeys.CATALOG_PET_VIEW_ALL_TYPES, str(R.string.pz_pet_view_all_types))
                PetFoodChipView.ChipListType.FOOD_FLAVOR -> getLocaleText(appTextKeys.CATALOG_BUTTON_PET_ALL_CONTENT, str(R.string.pz_pet_show_all_content))
                else -> ""
            }
        }
    }

    /**
     * Adaptörden dışarıya yapılacak olan geri çağrımları tanımlar.
     */
    interface OnItemClickListener {
        fun onItemSelected(item: PzProductFilterValueModel?)
        fun onSeeAllClicked()
    }
}
