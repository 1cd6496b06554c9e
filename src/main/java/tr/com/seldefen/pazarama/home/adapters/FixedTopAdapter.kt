/*
 * Drives a single-row RecyclerView that shows the Plus wallet view, a suspended-subscription
 * banner and an optional bank animation banner. Callers push data through setResponse and
 * setInnerViews, which store it in adapter fields and rebind row 0. The holder's bind reads those
 * shared fields rather than taking arguments. bind leaves the row untouched until setInnerViews
 * has been called once, so that call gates the row whenever setResponse arrives. The wallet view's
 * text loop is stopped whenever the holder detaches or is recycled.
 */
package tr.com.seldefen.pazarama.home.adapters

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.extensions.toColor
import tr.com.seldefen.pazarama.home.HomeViewModel
import tr.com.seldefen.pazarama.home.databinding.PzHomeFixedTopItemBinding
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem

class FixedTopAdapter(val plusActiveClick: (() -> Unit)? = null,
                      val plusPassiveClick: (() -> Unit)? = null,
                      val walletClick: (() -> Unit)? = null,
                      val plusSuspendClick: (() -> Unit)? = null,
                      val bankAnimationClick: ((PzBannerItem) -> Unit)? = null,
                      val vm: HomeViewModel,
                      val userEventName: String?
) :
    RecyclerView.Adapter<FixedTopAdapter.HomePlusWalletViewHolder>() {

    /**
     * Shared with the holder; null makes bind hide the animation view and show the separator
     * instead.
     */
    var bankAnimationBanner: PzBanner? = null
    /**
     * Set only by setInnerViews and never reset here; while false, bind returns without touching
     * any view.
     */
    var bannerResponseReceived: Boolean = false
    /**
     * Latest subscription banner data; null makes bind hide the suspended banner.
     */
    var resp: PlusSubscriptionBannerResponse? = null

    @SuppressLint("SetTextI18n")
    inner class HomePlusWalletViewHolder(
        private val binding: PzHomeFixedTopItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Wallet setup and click wiring run once per created holder, not on each bind; the
         * listeners read the adapter's callbacks at click time.
         */
        init {
            binding.plusWalletview.setPlusUserName()
            binding.plusWalletview.initUI(userEventName, vm)
            setListeners()
        }

        private fun setListeners() {
            // Each click listener invokes its callback only if the adapter was given one; a null
            // callback makes the tap do nothing.
            binding.plusWalletview.pzPlusActiveSetOnSingleClickListener {
                plusActiveClick?.let {
                    it.invoke()
                }
            }

            binding.plusWalletview.pzPlusPassiveSetOnSingleClickListener {
                plusPassiveClick?.let {
                    it.invoke()
                }
            }

            pzPlusSuspendInnerTextOnSingleClickListener {
                plusSuspendClick?.let { it.invoke() }
            }

            // Closing only hides the banner in this holder; a later bind with a non-blank
            // description shows it again through setSuspendView.
            binding.suspendedClose.setOnSingleClickListener { binding.suspendedCl.isVisible = false }
        }

        fun bind() {
            // Example: if setResponse arrives first, row 0 is rebound but stops here; it fills
            // only after setInnerViews flips bannerResponseReceived.
            if (bannerResponseReceived.not())
                return
            resp?.let {
                setSuspendView(it)
                binding.plusWalletview.setSubscriptionBanner(it)
            } ?: closeSubscriptionBanner()
            bankAnimationBanner?.let {
                binding.bankAnimationView.isVisible = true
                binding.separatorView.isVisible = false
                binding.bankAnimationView.setupView(it, bankAnimationClick)
            } ?: run {
                binding.separatorView.isVisible = true
                binding.bankAnimationView.isVisible = false

            }
            binding.plusWalletview.setPzPlusVisible()

            binding.root.isVisible = true
        }

        fun clear() {
            binding.plusWalletview.stopTextLoop()
        }

        fun closeSubscriptionBanner() {
            binding.suspendedCl.isVisible = false
        }

        fun pzPlusSuspendInnerTextOnSingleClickListener(callBack: () -> Unit) {
            binding.suspendedInnerText.setOnSingleClickListener { callBack()  }
        }

        // Fills the suspended-subscription banner on the main thread; hidden for guests.
        fun setSuspendView(response: PlusSubscriptionBannerResponse) = with(binding) {
            // Posting defers the view updates to a later main-thread message, so they land after
            // this bind returns; the login check runs last and overrides the visibility set above.
            Handler(Looper.getMainLooper()).post {
                // A blank or missing description skips the whole fill, leaving the banner's
                // visibility and previous contents as they were.
                if (response.description?.text.isNotNullOrBlank()){
                    this.suspendedIcon.loadUrl(response.icon)

                    this.suspendedTitle.text = response.title?.text

                    this.suspendedDescription.text = response.description?.text

                    // Underline and color are applied per style entry, so with several entries the
                    // last parseable color wins.
                    response.innerText?.styles?.forEach { style ->
                        if (style.underline.orFalse()) suspendedInnerText.underline()
                        // A color string that cannot be parsed leaves the text color as it was.
                        style.color.toColor()?.let { suspendedInnerText.setTextColor(it) }
                    }
                    this.suspendedInnerText.text = response.innerText?.text

                    this.suspendedCl.isVisible = true
                }
                if (PzLoginManager.isLogin().not() ) this.suspendedCl.isVisible = false
            }
        }

    }

    fun setInnerViews(bankAnimationView: PzBanner?) {
        bankAnimationBanner = bankAnimationView
        // Only the first call triggers a rebind; later calls just replace bankAnimationBanner,
        // which appears on the next rebind, for example one from setResponse.
        if (bannerResponseReceived.not()) {
            bannerResponseReceived = true
            notifyItemChanged(0)
        }
    }

    fun setResponse(response: PlusSubscriptionBannerResponse?){
        // resp ends equal to response either way, null included; row 0 is rebound on every call,
        // though bind ignores it until setInnerViews has run.
        resp = null
        if (response.isNotNull()){
            resp = response
        }
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: HomePlusWalletViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePlusWalletViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzHomeFixedTopItemBinding.inflate(inflater, parent, false)
        return HomePlusWalletViewHolder(binding)
    }

    /**
     * Stopping the loop on detach as well as on recycle keeps it from running while the row is off
     * screen.
     */
    override fun onViewDetachedFromWindow(holder: HomePlusWalletViewHolder) {
        holder.clear()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: HomePlusWalletViewHolder) {
        holder.clear()
        super.onViewRecycled(holder)
    }

    /**
     * Always one row, so position 0 in the notify calls is the only item.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
