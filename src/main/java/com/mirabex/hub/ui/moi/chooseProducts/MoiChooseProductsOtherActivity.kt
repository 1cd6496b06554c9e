/*
 * Lets the user pick extra products fetched from the server, then continue to address entry with
 * the MoiStep2Response from the previous screen. initData reads that response and starts
 * loadOtherProducts. That call shows a loader and requests the list; on success it stores the list
 * and builds the adapter, and on failure it shows an alert. Each toggle from the adapter updates
 * selectedProducts. Continue is enabled only while selectedProducts is non-empty, and it always
 * sends false where the main products screen sends its option choice.
 */
package com.mirabex.hub.ui.moi.chooseProducts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiChooseProductsOtherBinding
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.adapter.MoiChooseProductAdapter
import com.mirabex.hub.ui.moi.address.MoiAddressInfoActivity
import com.mirabex.hub.ui.moi.models.MoiOtherProductsRequest
import com.mirabex.hub.ui.moi.models.MoiOtherProductsResponse
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
import com.mirabex.hub.util.extensions.showAlert

class MoiChooseProductsOtherActivity : PHMoiBaseActivity<ActivityMoiChooseProductsOtherBinding>() {

    companion object {

        fun createIntent(context: Context, res: MoiStep2Response): Intent {
            MoiChooseProductsOtherActivity()
            val i = Intent(context, MoiChooseProductsOtherActivity::class.java)
            i.putExtra(PHBaseActivity.ext1Key, res)
            return i
        }

    }

    lateinit var step2Res: MoiStep2Response
    lateinit var adapter: MoiChooseProductAdapter

    /**
     * Replaced by response.otherProducts on a successful load; otherwise it stays empty.
     */
    var products: ArrayList<ServiceKeyValueProducts> = ArrayList()
    private var selectedProducts: ArrayList<ServiceKeyValueProducts> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_moi_choose_products_other
    }

    override fun initData(savedInstanceState: Bundle?) {
        step2Res = this.intent.getSerializableExtra(PHBaseActivity.ext1Key) as MoiStep2Response

        loadOtherProducts()

        // Continue stays disabled until the first toggle. After that it is enabled only while at
        // least one product is selected.
        binding.continueButton.setEnabledCustom(false)
    }

    override fun setupViews() {
        binding.header.titleText.text = getString(R.string.text_moi_title)
        binding.header.subtitleText.text = getString(R.string.text_moi_products_title)
    }

    override fun listeners() {
        binding.continueButton.setOnClickListener { openAddressInfo() }
        binding.header.backButton.setOnClickListener { closeScreen() }
    }

    private fun loadOtherProducts() {

        showLoading()

        // All four request flags are sent as false.
        PaymentHubService.getOtherProducts(MoiOtherProductsRequest(false, false, false, false, ), object : PaymentHubResponseHandler<MoiOtherProductsResponse?> {
            override fun onResponse(error: Throwable?, response: MoiOtherProductsResponse?) {

                // The loader is dismissed before branching, so it closes on success and on failure
                // alike.
                dismissLoading()

                // A null response and success false both count as failure. The alert then shows
                // the error's message, or an empty text when there is no error.
                if (response != null && response.success) {
                    products = response.otherProducts

                    // The adapter is built only here, so after a failed load there is nothing to
                    // toggle and continue stays disabled.
                    setupAdapter()

                } else {
                    this@MoiChooseProductsOtherActivity.showAlert(error?.message.orEmpty())
                }
            }
        })
    }

    private fun setupAdapter() {
        adapter = MoiChooseProductAdapter(products, { productId, _products -> onProductToggled(productId, _products)}, true)
        binding.productsList.adapter = adapter
    }

    /**
     * Same bookkeeping as the main products screen, but without the option condition. For example,
     * toggling A on enables continue, and toggling A off again disables it.
     */
    private fun onProductToggled(_productId: Int, _product: ServiceKeyValueProducts) {

        if (_product.isSelected) {
            selectedProducts.add(_product)
        }

        if (!_product.isSelected) {
            selectedProducts.remove(_product)
        }


        binding.continueButton.setEnabledCustom(selectedProducts.isNotEmpty())

    }

    private fun openAddressInfo() {
        startActivity(MoiAddressInfoActivity.createIntent(this, step2Res, selectedProducts, false))
    }

    private fun closeScreen() {
        finish()
    }

}
