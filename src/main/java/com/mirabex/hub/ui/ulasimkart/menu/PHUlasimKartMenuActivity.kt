/*
 * Shows the customer's saved transport cards as swipeable pages with a dot indicator, and below
 * them the action buttons of whichever card is on screen. onCreate reads the customer id from the
 * launch intent and sets up the toolbar, whose action button opens the city list. It then calls
 * sendGetCardsRequest. When that request succeeds with cards, its handler fills the pager, builds
 * the dots and adds a page listener that keeps selectedPosition, the highlighted dot and the
 * button list in step. Button clicks open the loading or history screens for the selected card, or
 * ask for confirmation and then call removeCard.
 */
package com.mirabex.hub.ui.ulasimkart.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.PhActivityUlasimcardMenuBinding
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.ulasimkart.Button
import com.mirabex.hub.ui.ulasimkart.Card
import com.mirabex.hub.ui.ulasimkart.GetCardsRequest
import com.mirabex.hub.ui.ulasimkart.GetCardsResponse
import com.mirabex.hub.ui.ulasimkart.RemoveCardRequest
import com.mirabex.hub.ui.ulasimkart.citylist.PHUlasimKartCityList
import com.mirabex.hub.ui.ulasimkart.loadmoney.PHUlasimKartLoadMoneyActivity
import com.mirabex.hub.ui.ulasimkart.menu.loadhistory.PHUlasimKartYuklemeGecmisiActivity
import com.mirabex.hub.ui.ulasimkart.menu.removecard.PHUlasimKartSilSuccessActivity
import com.mirabex.hub.util.CustomDialogClass
import com.mirabex.hub.util.DialogStatusEnum
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.hub.util.setupToolbar

/**
 * Kart ekle ile eklenmiş kartların listesini gösterip,
 * yapılacak işlemlerin seçilebileceği ekran
 */
class PHUlasimKartMenuActivity : PHBaseActivity() {

    /**
     * Read from the launch intent in onCreate, and 0 when the extra is absent; it is the value
     * passed to GetCardsRequest.
     */
    private var customerId = 0L

    private val binding by dataBinding<PhActivityUlasimcardMenuBinding>(R.layout.ph_activity_ulasimcard_menu)
    /**
     * Cards from the last successful response; null until then, so addDots and selectDot must only
     * run after it has been set.
     */
    var cards: ArrayList<Card>? = null
    /**
     * Holds one indicator ImageView per card, in card order, so index i in this list matches pager
     * page i.
     */
    private var dotViews: ArrayList<ImageView>? = null
    /**
     * Index of the pager page on screen; every button action reads resp.Cards at this index to
     * pick the card it works on.
     */
    var selectedPosition = 0

    companion object {
        /**
         * Stores the customer id under the same extra key that onCreate reads back, so callers
         * should build the intent here.
         */
        fun createIntent(context: Context, customerId: Long) =
            Intent(context, PHUlasimKartMenuActivity::class.java)
                .putExtra(getExtraId(), customerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_activity_ulasimcard_menu)
        customerId = intent.getLongExtra(getExtraId(), 0L)

        // The action bar is hidden and the custom toolbar shows the title instead, so the activity
        // title is copied into its text view.
        setupToolbar(binding.toolbarLayout.toolbarPayGrayFilterSearch)
        title = resources.getString(R.string.ulasim_city_list_title)
        supportActionBar?.hide()
        binding.toolbarLayout.toolbarTitle.text = title

        binding.toolbarLayout.toolbarActionButton.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_new_kart_ekle)
            // Opens the city list with both flags set to true; it is started with startActivity,
            // so no result comes back to this screen.
            setOnClickListener {
                startActivity(
                    PHUlasimKartCityList.createIntent(
                        getSelfActivity(),
                        true,
                        true
                    )
                )
            }
        }
        // Loading is shown here and dismissed in the response handler, which fills every view that
        // depends on the cards.
        sendGetCardsRequest()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Appends one gray dot per card to dotsLayout, with a right margin of 5, and records each dot
     * in dotViews for selectDot.
     */
    private fun addDots() {
        dotViews = ArrayList()
        binding.dotsLayout.visibility = View.VISIBLE

        repeat(cards!!.size) {
            val dot = ImageView(getSelfActivity())
            dot.setImageDrawable(
                resources.getDrawable(
                    R.drawable.toggle_graycitycard
                )
            )

            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            param.setMargins(0, 0, 5, 0)
            binding.dotsLayout.addView(dot, param)

            dotViews!!.add(dot)
        }
    }

    /**
     * Paints the dot at idx pink and all the others gray; e.g. with 3 cards and idx 1, dots 0 and
     * 2 are gray and dot 1 is pink. An idx outside the range leaves every dot gray.
     */
    fun selectDot(idx: Int) {
        val res = resources
        repeat(cards!!.size) {
            val drawableId =
                if (it == idx) R.drawable.toggle_pink_citycard
                else R.drawable.toggle_graycitycard
            val drawable = res.getDrawable(drawableId)
            dotViews!![it].setImageDrawable(drawable)
        }
    }

    /**
     * Sends the removal while a loading indicator shows. On success it opens the removal success
     * screen; on failure it shows the server's error message and stays on this screen.
     */
    private fun removeCard(request: RemoveCardRequest) {
        showLoading()
        PaymentHubService.removeCard(request, object : PaymentHubResponseHandler<BaseResponseMaximum>{
            override fun onResponse(error: Throwable?, response: BaseResponseMaximum?) {
                dismissLoading()
                // Success is judged only by the absence of a Throwable; the response body is not
                // checked on this path.
                if (null == error) {
                    startActivity(PHUlasimKartSilSuccessActivity.createIntent(getSelfActivity()))
                } else {
                    showError(response?.rError?.message ?: "") {
                    }
                }
            }
        })
    }

    private fun sendGetCardsRequest() {
        showLoading()
        PaymentHubService.getCards(
            request = GetCardsRequest(customerId),
            handler = object : PaymentHubResponseHandler<GetCardsResponse>{
                override fun onResponse(error: Throwable?, response: GetCardsResponse?) {
                    dismissLoading()
                    // A null error is taken to mean a response is present, so response is
                    // dereferenced with !!.
                    if (null == error) {
                        response!!.also { resp ->
                            if (resp.success && resp.HasCards) {
                                cards = resp.Cards
                                // Dots are built, and the first one highlighted, only for a
                                // non-empty list; this matches the pager, which opens on page 0.
                                if (cards!!.size > 0) {
                                    addDots()
                                    selectDot(0)
                                }
                                binding.viewPager.adapter =
                                    UlasimKartTypeAdapter(
                                        getSelfActivity(),
                                        resp.Cards!!
                                    )
                                // Declared before the page listener so the listener can capture
                                // it. It is assigned further down, and the listener only rebuilds
                                // the buttons once it is non-null.
                                var islemListener: RowClickListener<Button>? = null
                                binding.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
                                    // Example: with three cards, swiping to the third page sets
                                    // selectedPosition to 2, highlights dot 2 and shows that
                                    // card's Buttons.
                                    override fun onPageSelected(position: Int) {
                                        selectedPosition = position
                                        if (cards!!.size > 0) selectDot(selectedPosition)
                                        islemListener?.let {
                                            binding.recyclerView.adapter = PHUlasimKartIslemMenuAdapter(
                                                resp.Cards!![selectedPosition].Buttons,
                                                it
                                            )
                                        }
                                    }
                                })

                                binding.recyclerView.layoutManager = LinearLayoutManager(getSelfActivity(), LinearLayoutManager.VERTICAL, false)
                                // The button list comes from the card at selectedPosition and is
                                // rebuilt whenever the visible page changes.
                                islemListener =
                                    object : RowClickListener<Button>{
                                        // Button.Type picks the action: 1 opens money loading and
                                        // 2 opens the load history for the card on screen, while 3
                                        // asks for confirmation before removing it. Any other type
                                        // does nothing.
                                        override fun onRowClick(pos: Int, data: Button) {
                                            val button = data as Button
                                            when (button.Type) {
                                                1 -> {
                                                    // Kart yükleme
                                                    startActivity(PHUlasimKartLoadMoneyActivity.createIntent(getSelfActivity(), resp.Cards!![selectedPosition]))
                                                }
                                                2 -> {
                                                    // Yükleme geçmişi
                                                    startActivity(PHUlasimKartYuklemeGecmisiActivity.createIntent(getSelfActivity(), resp.Cards!![selectedPosition]))
                                                }
                                                3 -> {
                                                    // Kart sil
                                                    val dialog = CustomDialogClass(
                                                        getSelfActivity(),
                                                        DialogStatusEnum.TwoButtonWithImage,
                                                        "",
                                                        getString(R.string.ulasim_kart_remove_card),
                                                        getString(R.string.text_vazgec_buyuk),
                                                        getString(R.string.btn_onayla),
                                                        1
                                                    )
                                                    // Not cancelable, so the dialog can only be closed
                                                    // through its two buttons.
                                                    dialog.setCancelable(false)
                                                    // The positive button only closes the dialog.
                                                    dialog.positiveButton.setOnClickListener { dialog.dismiss() }
                                                    // The negative button closes the dialog and then
                                                    // removes the card on screen, identified by its
                                                    // number and its city id.
                                                    dialog.negativeButton.setOnClickListener {
                                                        dialog.dismiss()
                                                        removeCard(RemoveCardRequest(
                                                            resp.Cards!![selectedPosition].Number,
                                                            resp.Cards!![selectedPosition].City.Id
                                                        ))
                                                    }
                                                    dialog.show()
                                                }
                                            }
                                        }
                                    }
                                // Shows the first button list, taken from the card at
                                // selectedPosition, which is 0 on first load because no page
                                // change has fired yet.
                                binding.recyclerView.adapter = PHUlasimKartIslemMenuAdapter(
                                    resp.Cards!![selectedPosition].Buttons,
                                    islemListener!!
                                )
                            }
                        }
                    } else {
                        // Any request error shows the server's message, if there is one, and
                        // passes a callback that finishes this activity.
                        showError(response?.rError?.message ?: "") {
                            finish()
                        }
                    }
                }
            }
        )
    }

}
