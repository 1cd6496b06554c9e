/*
 * Shows a searchable list of transport card cities and sends the user on once one is tapped.
 * onCreate reads the two boolean extras. fetchCities then loads the list and installs an adapter
 * whose row clicks store the chosen City in cityItem and call proceedWithSelectedCity through
 * requirePermissionThen. A logged-out user is sent to the login activity for a result, and
 * onActivityResult resumes the same branch on RESULT_OK, so cityItem must already be set. A city
 * whose Id reads "34" opens the payment class directly; any other city goes through fetchCards,
 * which picks the card menu or the add-card screen.
 */
package com.mirabex.hub.ui.ulasimkart.citylist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhCityListBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.ulasimkart.City
import com.mirabex.hub.ui.ulasimkart.GetCardsRequest
import com.mirabex.hub.ui.ulasimkart.GetCardsResponse
import com.mirabex.hub.ui.ulasimkart.GetCitiesReq
import com.mirabex.hub.ui.ulasimkart.GetCitiesResponse
import com.mirabex.hub.ui.ulasimkart.menu.PHUlasimKartMenuActivity
import com.mirabex.hub.ui.ulasimkart.menu.addcard.PHUlasimKartAddByNoActivity
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.resolveString
import com.mirabex.hub.util.extensions.viewBinding

class PHUlasimKartCityList : PHBaseActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context, newCard: Boolean, onlyAsis: Boolean): Intent {
            return Intent(context, PHUlasimKartCityList::class.java)
                .putExtra("isNewCard", newCard)
                .putExtra("isOnlyAsis", onlyAsis)
        }
    }


    private val binding: ActivityPhCityListBinding by viewBinding(R.layout.activity_ph_city_list)
    /**
     * Looked up lazily on first use; onCreate first touches it only after setupToolbar has run.
     */
    private val toolbarTitle: MaksimumTextView by lazy { findViewById(R.id.tvBaseToolbar) }
    /**
     * Stays null until the city list arrives, so text typed into search before then is ignored by
     * the null-safe calls in listeners.
     */
    var adapter: PHUlasimKartCityListAdapter? = null
    var isNewCard: Boolean = false
        private set
    /**
     * Set only by a row click; proceedWithSelectedCity and onActivityResult read it, and reading
     * it before any click throws UninitializedPropertyAccessException.
     */
    lateinit var cityItem: City
    private var onlyAsis: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled login, leaves the user on the list with
        // nothing done.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestCodeSecond -> {
                    // Mirrors the logged-in branch of proceedWithSelectedCity; both checks must
                    // stay in sync.
                    if (cityItem.Id.toString() == "34") {
                        startActivity(Intent(getSelfActivity(), PaymentHubInit.getPaymentClass()))
                    } else {
                        fetchCards(cityItem)
                    }
                }
            }
        }
    }

    private fun proceedWithSelectedCity() {
        if (PaymentHubInit.isLoggedIn) {
            if (cityItem.Id.toString() == "34") {
                startActivity(Intent(getSelfActivity(), PaymentHubInit.getPaymentClass()))
            } else {
                fetchCards(cityItem)
            }
        } else {
            val intent = Intent(
                applicationContext,
                PaymentHubInit.loginActivityClass
            )
            // The result comes back to onActivityResult under requestCodeSecond, which continues
            // with the stored cityItem.
            startActivityForResult(intent.putExtra(ext1Key, true), requestCodeSecond)
        }
    }

    /**
     * Asks the service about the user's cards for the city. If HasCards is true and isNewCard is
     * false, the menu opens; otherwise the add-by-number screen opens with the city. For example,
     * HasCards true with isNewCard true still opens the add-by-number screen.
     */
    private fun fetchCards(city: City) {
        showLoading()
        PaymentHubService.getCards(
            GetCardsRequest(city.Id),
            object : PaymentHubResponseHandler<GetCardsResponse> {
                override fun onResponse(error: Throwable?, response: GetCardsResponse?) {
                    // Dismissed before any branch, so the loading indicator never stays up on the
                    // error path.
                    dismissLoading()
                    if (error == null) {
                        // Throws if the handler reports no error but also no response.
                        if (response!!.success) {
                            run {
                                if (response.HasCards && !isNewCard) {
                                    startActivity(
                                        PHUlasimKartMenuActivity.createIntent(
                                            getSelfActivity(),
                                            city.Id
                                        )
                                    )
                                } else {
                                    startActivity(
                                        PHUlasimKartAddByNoActivity.createIntent(getSelfActivity(), city)
                                    )
                                }
                            }
                        }
                    } else {
                        // The message comes from the response's rError if present, otherwise it is
                        // empty; closing the dialog finishes this activity.
                        showError(response?.rError?.message ?: "") { finish() }
                    }
                }
            }
        )
    }

    private fun fetchCities() {
        showLoading()
        // onlyAsis from the launch intent is sent in the request, so it must be read before this
        // call.
        PaymentHubService.getTransportCardCities(
            GetCitiesReq(this.onlyAsis),
            object : PaymentHubResponseHandler<GetCitiesResponse> {
                override fun onResponse(error: Throwable?, response: GetCitiesResponse?) {
                    dismissLoading()
                    if (error == null) {
                        // The animation plays even when the response carries no city list.
                        binding.rvCityList.startAnimation(
                            AnimationUtils.loadAnimation(
                                getSelfActivity(),
                                R.anim.up_from_bottom_listview
                            )
                        )
                        with(binding.rvCityList) {
                            // A null cityLst leaves no adapter set, so the list stays empty and
                            // search does nothing.
                            response?.cityLst?.let {
                                // The adapter is kept on the activity so the search watcher can
                                // reach its filter, and it is also set on the RecyclerView.
                                this@PHUlasimKartCityList.adapter = PHUlasimKartCityListAdapter(it, RowClickListener { _, model ->
                                    cityItem = model
                                    // The next step runs as the callback given to
                                    // requirePermissionThen, not directly from the click.
                                    requirePermissionThen { proceedWithSelectedCity() }
                                })
                                this.adapter = this@PHUlasimKartCityList.adapter
                            }
                        }

                    } else {
                        showError(response?.rError?.message ?: "") { finish() }
                    }
                }
            }
        )
    }

    private fun listeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Filter runs the search asynchronously, and publishResults refreshes the adapter
                // itself once the matches are ready.
                adapter?.filter?.filter(text)
                adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph_city_list)
        title = resolveString(R.string.ulasim_city_list_title)

        setupToolbar(R.layout.toolbar_ph_steps_bagis)
        toolbarTitle.text = resolveString(R.string.public_transport_card_title)
        supportActionBar?.show()
        // Both extras default to false when absent.
        isNewCard = intent.getBooleanExtra("isNewCard", false)
        onlyAsis = intent.getBooleanExtra("isOnlyAsis", false)
        fetchCities()
        listeners()
    }
}
