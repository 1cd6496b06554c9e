package tr.com.seldefen.pazarama.basket.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketItemInsuranceBinding
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.InsuranceProductInfos
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * The insurances added to one basket line, each with its price and a remove button.
 */
internal class InsuranceAdapter(
    private val basketListener: BasketListener?
) : ListAdapter<InsuranceProductInfos, InsuranceAdapter.InsuranceViewHolder>(diffCallback) {

    inner class InsuranceViewHolder(private val binding: PzBasketItemInsuranceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InsuranceProductInfos) = with(binding) {
            image.loadUrl(item.imageUrl)
            insuranceText.text = item.productName
            insuranceSubText.text = item.warrantyYearText
            insuranceSubText.isVisible = !item.warrantyYearText.isNullOrBlank()
            insurancePriceText.text = item.totalSalePrice?.valueString
            cancelInsuranceLl.setOnSingleClickListener { basketListener?.deleteInsuranceClickListener(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InsuranceViewHolder(
        PzBasketItemInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val diffCallback = DiffCallback<InsuranceProductInfos>(
            areItemsTheSame = { old, new -> old.productId == new.productId && old.parentItemId == new.parentItemId },
            areContentsTheSame = { old, new -> old == new }
        )
    }
}
