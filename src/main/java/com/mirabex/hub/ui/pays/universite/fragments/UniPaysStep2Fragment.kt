/*
 * Runs the second page of the university payment pager. It asks the host activity to build
 * components into llMain from the static pendingData and keeps every non-amount component. On the
 * button press it merges these with the activity's filled components into a "KeyValue" payload for
 * step 3, then moves the pager to index 2. Card picks come back through onActivityResult, which
 * updates the components and their card views. setPendingData must run before onViewCreated, and
 * onResume pushes this page's state into the activity.
 */
package com.mirabex.hub.ui.pays.universite.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentUniPaysStep2Binding
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHBaseFragment
import com.mirabex.hub.ui.pays.universite.UniversityPaysActivity
import com.mirabex.hub.util.ChangeViewPagerListener
import com.mirabex.hub.util.extensions.fragmentBinding
import com.mirabex.hub.util.show
import java.io.Serializable
import java.util.ArrayList

class UniPaysStep2Fragment : PHBaseFragment() {

    var selectedComponent: Component? = null
    var componentsResponse: GetComponentsRes? = null
    var components = mutableListOf<Component>()
    var activityComponents = arrayListOf<Component>()
    var activityKey: String = ""
    /**
     * Inflated from fragment_uni_pays_step2 and returned as the root view by onCreateView.
     */
    private val binding by fragmentBinding<FragmentUniPaysStep2Binding>(R.layout.fragment_uni_pays_step2)
    private fun listeners() {
        binding.btnUni.setOnClickListener {

            // Throws if the activity instance or its filledComponents is null when the button is
            // tapped.
            activityComponents =
                UniversityPaysActivity.getInstance()?.filledComponents!!
            // This page's components come first, then the activity's filled ones; two here and one
            // filled gives three items.
            val dt = mutableListOf<PHItem>()
            for (item in components) {
                dt.add(PHItem(item.key, item.value))
            }

            val keyValues = ArrayList<PHItem>()
            for (item in activityComponents) {
                keyValues.add(PHItem(item.key, item.value))
            }
            dt.addAll(keyValues)

            val data: Serializable = mapOf(
                "KeyValue" to dt
            ) as Serializable

            // Hand the collected key/values over to the next step
            UniPaysStep3Fragment.setPayload(data)

            // Throws if no components response has arrived yet or it carries no nextService.
            UniversityPaysActivity.getInstance()
                ?.serviceMethod = componentsResponse!!.nextService!!

            // The activity list is emptied so step 3 starts building from an empty list.
            UniversityPaysActivity.getInstance()?.components = arrayListOf()
            UniversityPaysActivity.getInstance()?.binding!!.viewPager.currentItem =
                2

            // Makes step 3, if it exists, rebuild from the payload set above.
            UniPaysStep3Fragment.getInstance()?.viewPagerListener?.onPageChanged()

        }

        // loadComponents, called right after this in onViewCreated, sets a new back handler that
        // replaces this one.
        binding.includeBottom.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UniversityPaysActivity.getInstance()
                    ?.searchRequestCode
                && data != null
            ) {
                // The picked card comes back as a serialized CardItem under the ext1 key.
                val cardItem =
                    data.getSerializableExtra(PHBaseActivity.Companion.getExt1Key()) as CardItem
                selectedComponent?.cardItem = cardItem
                selectedComponent?.cardKey = cardItem.id

                // Every CARD component gets the card; the activity entry at the same index is also
                // updated, so both lists must line up by index.
                components.forEachIndexed { index, component ->
                    if (component.type == ComponentType.CARD) {
                        component.cardItem = cardItem
                        component.cardKey = cardItem.id

                        val size = UniversityPaysActivity.getInstance()?.components?.size
                        // Throws if the activity instance is gone, because size is then null.
                        if (size!! > 0) {
                            UniversityPaysActivity.getInstance()?.components?.get(index)?.cardItem = cardItem
                            UniversityPaysActivity.getInstance()?.components?.get(index)?.cardKey = cardItem.id
                        }
                    }
                }

                // Each card view is found in llMain by its component tag and its two labels are
                // rewritten.
                componentsResponse!!.components.forEach { component ->
                    if (component.type == ComponentType.CARD) {
                        (binding.llMain.findViewWithTag<View>(component.tag) as CardView).run {
                            val tvText1 = findViewById<TextView>(R.id.tvText1)
                            tvText1.text = component.title
                            // Balance label colour depends on the PaymentHub setting
                            val e = if (PaymentHubInit.isEnabled) "<font color=\"#cb1876\"><bold> BAKİYE "
                            else " <font color=\"#1ca5cc\"><bold> BAKİYE "
                            val other = "<br>"
                            val tvText2 = findViewById<TextView>(R.id.tvText2)
                            // Renders name, a line break, the coloured balance label with the
                            // date, then the limit.
                            tvText2.text = Html.fromHtml(
                                cardItem.name + other + e + cardItem.date + "</bold></font>" + " K.LİMİT: " + cardItem.limit
                            )
                        }
                    }
                }
            }
        }
        // Runs for every result, including cancelled or unrelated ones.
        UniversityPaysActivity.getInstance()?.updateSubmitButton()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // activityKey stays empty until onPageChanged copies the service method, so the first
        // resume sets an empty service method.
        UniversityPaysActivity.getInstance()?.serviceMethod = activityKey
        UniversityPaysActivity.getInstance()?.components = components
        UniversityPaysActivity.getInstance()?.submitButton = binding.btnUni
        UniversityPaysActivity.getInstance()
            ?.filledComponents = activityComponents
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this page so the activity and other steps can reach it and its
        // viewPagerListener.
        currentInstance = this

        binding.includeBottom.tvTitle.text = getString(R.string.pay_uni)

        listeners()
        loadComponents()
    }

    fun loadComponents() {
        // Throws if pendingData was not set before the view was created.
        UniversityPaysActivity.getInstance()
            ?.requestComponents(pendingData!!, binding.llMain, this) { component, componentsRes ->
                selectedComponent = component
                componentsRes?.let {
                    componentsResponse = it

                    it.components?.forEach {
                        // AMOUNT components are left out, so they never reach the KeyValue
                        // payload.
                        if (it.type != ComponentType.AMOUNT) {
                            components.add(it)
                        }
                    }

                    // The continue button appears only when the response says another page
                    // follows.
                    if (componentsResponse?.nextPage == true) {
                        binding.btnUni.show()
                    }
                }
            }

        // Back on this page returns the pager to the first page.
        binding.includeBottom.btnBack.setOnClickListener {
            UniversityPaysActivity.getInstance()?.binding!!.viewPager.currentItem =
                0
        }
    }

    val viewPagerListener: ChangeViewPagerListener = object : ChangeViewPagerListener {
        override fun onPageChanged() {
            // Clears views and all per-load state so the reload does not add to old components.
            binding.llMain.removeAllViews()
            UniversityPaysActivity.getInstance()?.components = arrayListOf()
            components = mutableListOf()
            // Keeps the activity's current service method so onResume can restore it later; throws
            // if it is null.
            activityKey = UniversityPaysActivity.getInstance()?.serviceMethod!!
            selectedComponent = null
            componentsResponse = null
            activityComponents = arrayListOf()
            UniversityPaysActivity.getInstance()?.filledComponents = arrayListOf()

            loadComponents()
        }
    }

    companion object {

        /**
         * Shared across instances; it holds the last page that reached onViewCreated.
         */
        private  var currentInstance: UniPaysStep2Fragment? = null

        private var pendingData: Serializable? = null

        fun getInstance(): UniPaysStep2Fragment? {
            return currentInstance
        }

        fun setInstance(instance: UniPaysStep2Fragment?) {
            com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep2Fragment.Companion.currentInstance =
                instance
        }

        fun setPendingData(data: Serializable?) {
            com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep2Fragment.Companion.pendingData =
                data
        }

    }

}
