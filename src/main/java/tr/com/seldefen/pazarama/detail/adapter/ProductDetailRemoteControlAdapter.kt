/*
 * Shows a product's commercial seller records and one batch record as tap-to-expand cards in a
 * RecyclerView. setItems turns a nullable list of CommercialInfoList and a nullable
 * ProductBatchInfo into RemoteControlItem rows, with the batch row always last, and hands them to
 * ListAdapter for diffing. getItemViewType maps each row subtype to a constant, onCreateViewHolder
 * uses that constant to pick a layout and holder, and onBindViewHolder casts the holder back by
 * the same subtype. Each holder sets its labels from app text keys paired with string resources,
 * shows one shared "not entered" text for missing values, and keeps its own expanded flag.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailBatchInfoBinding
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailRemoteControlBinding
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.CommercialInfoList
import tr.com.seldefen.pazarama.network.response.ProductBatchInfo
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * A getter, not a stored value, so every access reads whatever config PzDataManager holds at that
 * moment.
 */
private val appTextKeys: PzRemoteTextKeysConfig get() = PzDataManager.pazaramaAppTextKeys

class ProductDetailRemoteControlAdapter : ListAdapter<RemoteControlItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private const val VIEW_TYPE_COMMERCIAL_INFO = 0
        private const val VIEW_TYPE_BATCH_INFO = 1

        /**
         * The first lambda matches rows only when both are the same subtype and their data are
         * equal, so two CommercialInfo rows with different data never match; the second compares
         * whole rows. Two BatchInfo rows both holding null data are equal under both lambdas.
         */
        private val diffCallback = DiffCallback<RemoteControlItem>(
            { oldItem, newItem ->
                when {
                    oldItem is RemoteControlItem.CommercialInfo && newItem is RemoteControlItem.CommercialInfo ->
                        oldItem.data == newItem.data
                    oldItem is RemoteControlItem.BatchInfo && newItem is RemoteControlItem.BatchInfo ->
                        oldItem.data == newItem.data
                    else -> false
                }
            },
            { oldItem, newItem -> oldItem == newItem }
        )
    }
	/**
	 * This when has no else branch, so it compiles only while CommercialInfo and BatchInfo cover
	 * every RemoteControlItem subtype; a new subtype needs a constant here and branches in
	 * onCreateViewHolder and onBindViewHolder.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (getItem(position)) {
			is RemoteControlItem.CommercialInfo -> VIEW_TYPE_COMMERCIAL_INFO
			is RemoteControlItem.BatchInfo -> VIEW_TYPE_BATCH_INFO
		}
	}

	/**
	 * Only the two constants from getItemViewType reach here; any other value throws.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			VIEW_TYPE_COMMERCIAL_INFO -> {
				val binding = PzProductDetailRemoteControlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				RemoteControlViewHolder(binding)
			}

			VIEW_TYPE_BATCH_INFO -> {
				val binding = PzProductDetailBatchInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				BatchInfoViewHolder(binding)
			}

			else -> throw IllegalArgumentException("Unknown view type: $viewType")
		}
	}

	/**
	 * The casts hold because RecyclerView passes a holder created for this position's view type,
	 * so getItemViewType and onCreateViewHolder must keep the same pairing.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (val item = getItem(position)) {
			is RemoteControlItem.CommercialInfo -> (holder as RemoteControlViewHolder).bind(item.data)
			is RemoteControlItem.BatchInfo -> (holder as BatchInfoViewHolder).bind(item.data)
		}
	}

	/**
	 * A null list adds no commercial rows, but the batch row is added even for null batch data, so
	 * its card always appears. Example: two commercial entries and null batch give three rows:
	 * commercial, commercial, batch(null).
	 */
	fun setItems(remoteInfoItem: List<CommercialInfoList>?, batchInfoItem: ProductBatchInfo?) {
		val items = mutableListOf<RemoteControlItem>()
		remoteInfoItem?.forEach { info ->
			items.add(RemoteControlItem.CommercialInfo(info))
		}

		items.add(RemoteControlItem.BatchInfo(batchInfoItem))

		// ListAdapter diffs the new list against the current one and updates only the rows that
		// changed.
		submitList(items)
	}

    class RemoteControlViewHolder(private val binding: PzProductDetailRemoteControlBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder, not per item, and starts collapsed; a recycled holder keeps the state
         * it had for its previous row.
         */
        private var isExpanded = false

        /**
         * Labels, then values, then the stored expanded state applied with a fresh click listener.
         */
        fun bind(commercialInfoList: CommercialInfoList) {
            setFirebaseString()
            bindInfo(commercialInfoList)
            handleExpandCollapse()
        }

        private fun bindInfo(commercialInfoList: CommercialInfoList?) {
			// One placeholder stands in for every null field, so each missing value shows the same
			// text.
			val salesInfoEnter = appTextKeys.SELLER_HAS_NOT_ENTER_INFO.getLocaleText(str(ResourcesR.string.pz_product_sales_info_enter))
            binding.remoteControlTitle.setText(
                commercialInfoList?.typeName ?: salesInfoEnter
            )
            binding.remoteNameText.setText(commercialInfoList?.name ?: salesInfoEnter)
            binding.remoteTradeText.setText(commercialInfoList?.title ?: salesInfoEnter)
            binding.remoteBrandText.setText(commercialInfoList?.brand ?: salesInfoEnter)
            binding.remoteAddressText.setText(commercialInfoList?.address ?: salesInfoEnter)
            binding.remoteEmailText.setText(commercialInfoList?.email ?: salesInfoEnter)
        }

		/**
		 * Applies the holder's current state first so a recycled view matches its flag.
		 * setOnClickListener replaces any earlier listener, so repeated binds leave one toggle on
		 * the whole card.
		 */
		private fun handleExpandCollapse() {
            binding.expendedLl.visibility = if (isExpanded) View.VISIBLE else View.GONE
            updateIcon()

            binding.root.setOnClickListener {
                isExpanded = !isExpanded
                binding.expendedLl.visibility = if (isExpanded) View.VISIBLE else View.GONE
                updateIcon()
            }
        }

        /**
         * Each label passes its app text key together with a bundled string resource.
         */
        private fun setFirebaseString() {
            binding.rcName.setText(appTextKeys.NAME_V2, str(ResourcesR.string.pz_name))
            binding.rcCommercial.setText(appTextKeys.COMMERCIAL_TITLE, str(ResourcesR.string.pz_product_commercial_title))
            binding.rcBrand.setText(appTextKeys.BRAND, str(ResourcesR.string.pz_brand))
            binding.rcMailAddress.setText(appTextKeys.MAILING_ADDRESS, str(ResourcesR.string.pz_mail_address))
            binding.rcEmail.setText(appTextKeys.EMAIL_ADDRESS, str(ResourcesR.string.pz_hint_email))
        }

        /**
         * An up arrow when expanded, a down arrow when collapsed; AppCompatResources loads vector
         * drawables on older API levels too.
         */
        private fun updateIcon() {
            val icon = if (isExpanded) ResourcesR.drawable.pz_ic_arrow_up else ResourcesR.drawable.pz_ic_arrow_down_darkblue
            binding.controlIcon.setImageDrawable(
                AppCompatResources.getDrawable(binding.controlIcon.context, icon)
            )
        }
    }

	/**
	 * Holds the single batch row; it follows the same expand pattern as RemoteControlViewHolder,
	 * with its own flag.
	 */
	class BatchInfoViewHolder(private val binding: PzProductDetailBatchInfoBinding) : RecyclerView.ViewHolder(binding.root) {
		private var isExpanded = false

		fun bind(batchInfo: ProductBatchInfo?) {
			bindBatchInfo(batchInfo)
			handleExpandCollapse()
		}

		/**
		 * Labels come from this module's R, while the placeholder comes from the shared resources
		 * R; a null batchInfo shows the placeholder in all three value fields.
		 */
		private fun bindBatchInfo(batchInfo: ProductBatchInfo?) {
			binding.batchInfoTitle.setText(appTextKeys.CATALOG_PRODUCT_INFORMATION, str(R.string.pz_product_detail_batch_info))
			binding.batchNumberLabel.setText(appTextKeys.CATALOG_TEXT_BATCH_NUMBER, str(R.string.pz_product_detail_batch_number))
			binding.serialNumberLabel.setText(appTextKeys.CATALOG_TEXT_SERIAL_NUMBER, str(R.string.pz_product_detail_serial_number))
			binding.expirationInfoLabel.setText(appTextKeys.CATALOG_TEXT_EXPIRATION_DATE, str(R.string.pz_product_detail_expiration_info))
			binding.infoText.setText(appTextKeys.CATALOG_TEXT_SELLER_INFO_RESPONSIBILIT, str(R.string.pz_product_detail_seller_info_responsibility_notice))
			val salesInfoEnter = appTextKeys.SELLER_HAS_NOT_ENTER_INFO.getLocaleText(str(ResourcesR.string.pz_product_sales_info_enter))

			binding.batchNumberText.setText(batchInfo?.batchNumber ?: salesInfoEnter)
			binding.serialNumberText.setText(batchInfo?.serialNumber ?: salesInfoEnter)
			binding.expirationInfoText.setText(batchInfo?.expirationInfo ?: salesInfoEnter)
		}

		/**
		 * Tapping anywhere on the card flips the flag, then the section visibility and arrow
		 * follow it.
		 */
		private fun handleExpandCollapse() {
			binding.batchInfoExpandedLl.visibility = if (isExpanded) View.VISIBLE else View.GONE
			updateIcon()

			binding.root.setOnClickListener {
				isExpanded = !isExpanded
				binding.batchInfoExpandedLl.visibility = if (isExpanded) View.VISIBLE else View.GONE
				updateIcon()
			}
		}

		private fun updateIcon() {
			val icon = if (isExpanded) ResourcesR.drawable.pz_ic_arrow_up else ResourcesR.drawable.pz_ic_arrow_down_darkblue
			binding.batchInfoIcon.setImageDrawable(
				AppCompatResources.getDrawable(binding.batchInfoIcon.context, icon)
			)
		}
	}
}
