/*
 * Publishes the lottery basket item count as LiveData and mirrors it onto basket badge views.
 * notifyCountMayChanged reads PzDataManager.basketList, redraws the app bar badge and icon through
 * fetchBasketCount, then posts the size. updateCount posts the size without touching any views.
 * basketHandler takes a count, such as an observed itemCount value, and sets the badge visibility,
 * its text and the icon tint. Because _itemCount lives in this singleton, every observer sees the
 * last value posted from any screen.
 */
package tr.com.seldefen.pazarama.lottery.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.material.textview.MaterialTextView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.setTint
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryFragmentAllLotteriesBinding
import tr.com.seldefen.pazarama.resources.R

object LotteryBasketItemCountPublisher {

    private val _itemCount = MediatorLiveData<Int>()
    val itemCount: LiveData<Int> = _itemCount

    private fun fetchBasketCount(binding: PzLotteryFragmentAllLotteriesBinding): Int {
        val list = PzDataManager.basketList

        binding.appbar.apply {
            // Sepet boş mu değil mi durumuna göre UI ayarları
            if (list?.isEmpty() == true) {
                badgeCountLotteryBasket.visibility = View.GONE
                basketIcon.setImageResource(R.drawable.pz_shopping_basket)
            } else {
                badgeCountLotteryBasket.visibility = View.VISIBLE
                basketIcon.setImageResource(R.drawable.pz_shopping_basket_pink)
                badgeCountLotteryBasket.text = list?.size.toString()
            }
        }

        // A null basket counts as 0 here.
        return list?.size ?: 0
    }

    fun notifyCountMayChanged(binding: PzLotteryFragmentAllLotteriesBinding) {
        _itemCount.value = fetchBasketCount(binding)
    }


    fun basketHandler(
        itemCount: Int,
        tvBadgeCount: MaterialTextView?,
        imgShoppingBasket: ImageView?
    ) {

        // Sepet boş mu değil mi durumuna göre UI ayarları
        if (itemCount > 0) {
            tvBadgeCount?.show(0L)
            imgShoppingBasket?.setTint(R.color.pz_pink)
            tvBadgeCount?.text = itemCount.toString()
        } else {
            tvBadgeCount?.hide(0L)
            imgShoppingBasket?.setTint(R.color.pz_black)
        }

    }

    /**
     * Güncel sepet öğe sayısını almak için [PzDataManager] içerisindeki basketList
     * değişkeni kullanılmaktadır.
     */
    fun updateCount() {
        val list = PzDataManager.basketList
        // Unlike notifyCountMayChanged, a null basket posts null rather than 0. Setting value
        // requires the main thread.
        _itemCount.value = list?.size
    }

}
