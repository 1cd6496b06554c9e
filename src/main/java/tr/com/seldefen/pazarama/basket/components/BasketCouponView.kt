/*
 * Basket row that shows either an "add coupon" state or an applied coupon. bind stores the coupon
 * code in two view tags, and the click handlers read those tags to decide what to do. A blank tag
 * lets a root click open the add flow, and a present tag lets the close button clear that code.
 */
package tr.com.seldefen.pazarama.basket.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketComponentCouponBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.response.DiscountCoupon

class BasketCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = PzBasketComponentCouponBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both listeners are optional and are set from outside; until then, clicks do nothing.
     */
    private var onCouponAddButtonClickListener: (() -> Unit)? = null
    private var onCouponClearButtonClickListener: ((String) -> Unit)? = null

    init {
        // A root click fires only when no coupon code is bound, so tapping an applied coupon does
        // nothing.
        binding.root.setOnClickListener {
            val data = (it.tag as? String)
            if (data.isNullOrBlank()) {
                onCouponAddButtonClickListener?.invoke()
            }
        }

        binding.couponItemClose.setOnClickListener {
            val data = (it.tag as? String)
            // The code stored in the tag by bind is passed on to the listener, so it can remove
            // that specific coupon.
            data?.let { onCouponClearButtonClickListener?.invoke(data) }
        }

        // A placeholder header that is overwritten once bind runs.
        binding.couponHeader.text = getStringFromLocale(
            "USE_DISCOUNT_CODE_S",
            R.string::class.java,
            null,
            "pz_basket_coupon_title",
            null,
        )
    }

    fun bind(discountCoupon: DiscountCoupon?) {
        // Switcher child 0 is the empty state and child 1 is the applied-coupon state.
        binding.basketCouponSwitcher.displayedChild = if (discountCoupon == null) 0 else 1
        binding.couponDoneText.isVisible = discountCoupon != null
        // The header shows the coupon's title, or the "add coupon" text when no coupon is bound.
        binding.couponHeader.text = discountCoupon?.title ?: getStringFromLocale(
            "USE_DISCOUNT_CODE",
            R.string::class.java,
            null,
            "pz_basket_add_coupon_title",
            null,
        )
        binding.couponItemClose.tag = discountCoupon?.code
        binding.root.tag = discountCoupon?.code

        binding.basketUseCoupon.text = getStringFromLocale(
            "USE_DISCOUNT_CODE",
            R.string::class.java,
            null,
            "pz_basket_use_coupon",
            null,
        )
        // This text takes its resource class from the shared resources module, passed in the third
        // argument slot rather than the second.
        binding.couponDoneText.text = getStringFromLocale(
            "APPLIED",
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_applied",
            null,
        )
    }

    fun setOnCouponAddButtonClickListener(action: (() -> Unit)?) {
        onCouponAddButtonClickListener = action
    }

    fun setOnCouponClearButtonClickListener(action: ((String) -> Unit)?) {
        onCouponClearButtonClickListener = action
    }
}
