/*
 * Keeps lottery screen state across configuration changes and edits the shared basket in
 * PzDataManager. Each basket method copies basketList, so a null basketList stays null and nothing
 * is changed. addBasket and removeBasket change the copy and assign it back, which replaces the
 * stored list rather than changing it in place. The index field decides where addBasket puts a new
 * item. Banners, the share URL and the scroll position sit in LiveData fields for the UI to
 * observe, and the explicit get/set methods expose the same fields under bean-style names.
 */
package tr.com.seldefen.pazarama.lottery.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.network.Banner
import tr.com.seldefen.pazarama.network.LotteryBasketItem
import tr.com.seldefen.pazarama.network.response.PzPrice

class LotteryActivityViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The JvmName annotations rename the accessors that Kotlin generates, so they don't clash on
     * the JVM with the explicit getIndex/setIndex-style methods declared below.
     */
    var index: Int = 0
        @JvmName("indexValue") get
        @JvmName("putIndex") set
    var totalPrice: PzPrice? = null
        @JvmName("totalPriceValue") get
        @JvmName("putTotalPrice") set
    var myTicketsBanners: MutableLiveData<List<Banner>> = MutableLiveData()
        @JvmName("myTicketsBannersValue") get
        @JvmName("putMyTicketsBanners") set
    var basketBanners: MutableLiveData<List<Banner>> = MutableLiveData()
        @JvmName("basketBannersValue") get
        @JvmName("putBasketBanners") set
    var shareUrlLottery: MutableLiveData<String> = MutableLiveData()
        @JvmName("shareUrlLotteryValue") get
        @JvmName("putShareUrlLottery") set
    private val _scrollPosition = MutableLiveData<Int>()
    val scrollPosition: LiveData<Int>
        @JvmName("scrollPositionValue") get() = _scrollPosition

    /**
     * A negative index appends the item; any other index inserts it there. For example, basket [a,
     * b] with index 1 gives [a, item, b]. An index greater than the list size throws.
     */
    fun addBasket(item: LotteryBasketItem) = viewModelScope.launch {
        PzDataManager.basketList?.toMutableList().let { list ->
            if (index < 0)
                list?.add(item)
            else
                list?.add(index, item)
            PzDataManager.basketList = list
        }

    }

    /**
     * Only the first element equal to item is removed, and the copy is assigned back even when
     * nothing matched.
     */
    fun removeBasket(item: LotteryBasketItem) {
        PzDataManager.basketList?.toMutableList().let { list ->
            list?.remove(item)
            PzDataManager.basketList = list
        }
    }

    /**
     * Returns true when any element has isChecked set to true; null elements are skipped, and a
     * null or empty basket gives false.
     */
    fun checkIsCheckedExist(): Boolean? {
        var isShow = false
        PzDataManager.basketList?.toMutableList().let { list ->

            list?.forEach {
                if (it?.isChecked == true) {
                    isShow = true
                    return@forEach
                }
            }
        }
        return isShow
    }

    /**
     * Sepet listesinde verilen öğeye eşit olan elemanların seçili durumunu günceller.
     */
    fun manageCheckout(item: LotteryBasketItem, isCheck: Boolean) {
        PzDataManager.basketList?.toMutableList().let { list ->

            list?.forEach {
                // Matching uses equals, so an equal but different instance is updated too. The
                // copy is never assigned back, so the change reaches the basket only through the
                // element objects that both lists share.
                if (it == item) {
                    it?.isChecked = isCheck
                    return@forEach
                }
            }
        }
    }

    /**
     * MutableLiveData type with basket banners
     */
    fun getBasketBanners(): MutableLiveData<List<Banner>> {
        return basketBanners
    }

    fun setBasketBanners(basketBanners: MutableLiveData<List<Banner>>) {
        this.basketBanners = basketBanners
    }

    fun getIndex(): Int {
        return index
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    /**
     * MutableLiveData type with my tickets banners
     */
    fun getMyTicketsBanners(): MutableLiveData<List<Banner>> {
        return myTicketsBanners
    }

    fun setMyTicketsBanners(myTicketsBanners: MutableLiveData<List<Banner>>) {
        this.myTicketsBanners = myTicketsBanners
    }

    fun getShareUrlLottery(): MutableLiveData<String> {
        return shareUrlLottery
    }

    fun setShareUrlLottery(shareUrlLottery: MutableLiveData<String>) {
        this.shareUrlLottery = shareUrlLottery
    }


    fun getTotalPrice(): PzPrice? {
        return totalPrice
    }

    fun setTotalPrice(totalPrice: PzPrice?) {
        this.totalPrice = totalPrice
    }

    fun saveScrollPosition(position: Int) {
        // Writing value directly means this must be called on the main thread.
        _scrollPosition.value = position
    }

    fun getScrollPosition(): LiveData<Int> = _scrollPosition
    /**
     * Returns the same backing LiveData as scrollPosition, but writable, so callers can change the
     * position without going through saveScrollPosition.
     */
    fun get_scrollPosition(): MutableLiveData<Int> = _scrollPosition


}
