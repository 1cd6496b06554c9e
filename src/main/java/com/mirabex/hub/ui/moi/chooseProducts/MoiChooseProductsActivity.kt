/*
 * Lets the user pick one or more of the services in a MoiStep2Response, plus one of two options,
 * before moving on to address entry. The adapter reports each toggle to onProductToggled, which
 * keeps selectedProducts in step with each product's isSelected flag. The option listener sets
 * optionChosen and firstOptionChosen. Continue is enabled only while at least one product is
 * selected and an option has been chosen, and it passes the selection and firstOptionChosen to
 * MoiAddressInfoActivity. The other-products button opens MoiChooseProductsOtherActivity with the
 * same response.
 */
package com.mirabex.hub.ui.moi.chooseProducts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiChooseProductsBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.adapter.MoiChooseProductAdapter
import com.mirabex.hub.ui.moi.address.MoiAddressInfoActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts

class MoiChooseProductsActivity : PHMoiBaseActivity<ActivityMoiChooseProductsBinding>() {

    companion object {

        fun createIntent(context: Context, res: MoiStep2Response): Intent {
            MoiChooseProductsActivity()
            val i = Intent(context, MoiChooseProductsActivity::class.java)
            i.putExtra(PHBaseActivity.ext1Key, res)
            return i
        }

        /**
         * Static reference to the live screen. It is set in initData and cleared in onDestroy.
         */
        private var currentInstance: MoiChooseProductsActivity? = null

    }

    lateinit var step2Res: MoiStep2Response
    lateinit var adapter: MoiChooseProductAdapter

    /**
     * Holds products in the order they were turned on.
     */
    private var selectedProducts: ArrayList<ServiceKeyValueProducts> = ArrayList()

    /**
     * True when position 0 was picked last and false after position 1. It is sent to the address
     * screen as is.
     */
    private var firstOptionChosen: Boolean = false
    /**
     * Becomes true on the first option selection and is never reset, so after that only the
     * product count decides whether continue is enabled.
     */
    private var optionChosen: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_moi_choose_products
    }

    override fun initData(savedInstanceState: Bundle?) {
        currentInstance = this

        step2Res = this.intent.getSerializableExtra(PHBaseActivity.ext1Key) as MoiStep2Response

        setupAdapter()
    }

    override fun setupViews() {
        binding.header.titleText.text = getString(R.string.text_moi_title)
        binding.header.subtitleText.text = getString(R.string.text_moi_products_title)
    }

    override fun listeners() {

        binding.otherProductsButton.setOnClickListener { openOtherProducts() }
        binding.continueButton.setOnClickListener { openAddressInfo() }

        binding.optionSelector.twoOptionSelectListener = (object : TwoOptions.TwoOptionSelectListener {
            override fun onOptionSelected(selectedPosition: Int) {

                optionChosen = true

                binding.continueButton.setEnabledCustom(selectedProducts.isNotEmpty() && optionChosen)

                when (selectedPosition) {

                    0 -> {
                        firstOptionChosen = true
                    }

                    1 -> {
                        firstOptionChosen = false
                    }
                }

            }

        })

        binding.header.backButton.setOnClickListener { closeScreen() }
        // The first option starts preselected, and continue starts under the rule above. The
        // listener and toggles apply the rule above afterwards.
        binding.optionSelector.setSelectedPosition(0)
        binding.continueButton.setEnabledCustom(selectedProducts.isNotEmpty() && optionChosen)
    }

    override fun onDestroy() {
        // The identity check stops an older instance, when it is destroyed, from clearing the
        // reference that a newer one set in initData.
        if (currentInstance === this) {
            currentInstance = null
        }
        super.onDestroy()
    }

    private fun setupAdapter() {

        // The main screen passes false as the adapter's last argument, while the other-products
        // screen passes true.
        adapter = MoiChooseProductAdapter(step2Res.services, { productId, products -> onProductToggled(productId, products) }, false)

        binding.productsList.adapter = adapter
    }

    /**
     * Relies on isSelected already holding the new state: true appends the product, and false
     * removes the first equal entry. For example, selecting A then B gives [A, B]. Deselecting A
     * leaves [B], and continue stays enabled if an option was chosen.
     */
    private fun onProductToggled(_productId: Int, _product: ServiceKeyValueProducts) {

        if (_product.isSelected) {
            selectedProducts.add(_product)
        }

        if (!_product.isSelected) {
            selectedProducts.remove(_product)
        }


        binding.continueButton.setEnabledCustom((selectedProducts.isNotEmpty() && optionChosen))

    }

    private fun openOtherProducts() {
        startActivity(MoiChooseProductsOtherActivity.createIntent(this, step2Res))
    }

    private fun openAddressInfo() {
        // This screen is not finished, so it stays on the back stack behind the address screen.
        startActivity(MoiAddressInfoActivity.createIntent(this, step2Res, selectedProducts, firstOptionChosen))
    }

    private fun closeScreen() {
        finish()
    }
}
