/*
 * Lets the user pick one product Component for a chosen line top-up type and returns it as the
 * activity result. onCreate reads the type item and the Component list from the intent.
 * resolveProductType maps the type's value to PAKET, TL or OTHER, init picks the description and
 * adapter for that type, and listeners wires the confirm button. The setup methods and the adapter
 * callbacks both write selectedItem, which onConfirm reads. For that reason resolveProductType
 * must run before init, and init must run before any confirm.
 */
package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeChooseProductBinding
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.extensions.viewBinding
import java.util.ArrayList

class FaturasizHatOdemeChooseProductActivity : PHBaseActivity() {

    companion object {
        fun createIntent(
            context: Context,
            gsmProduct: PHItem,
            productList: ArrayList<Component>
        ): Intent {
            return Intent(context, FaturasizHatOdemeChooseProductActivity::class.java).putExtra(
                ext1Key, gsmProduct
            ).putExtra(ext2Key, productList)
        }
    }

    lateinit var gsmProduct: PHItem
    lateinit var productList: ArrayList<Component>
    lateinit var selectedItem: Component
    val binding: ActivityFaturasizHatOdemeChooseProductBinding by viewBinding(R.layout.activity_faturasiz_hat_odeme_choose_product)

    private lateinit var currentProductType: ProductType

    private fun setupPackageList() {
        binding.recyclerView.adapter = FHPackageAdapter(productList, ::onPackageSelected)
        // Defaults the choice to the first Component so that it matches the adapter's first row
        // being checked; an empty list makes first throw NoSuchElementException.
        selectedItem = productList.first()
    }

    private fun onPackageSelected(selectedItem: Component) {
        this.selectedItem = selectedItem
    }

    private fun setupPriceList() {
        binding.recyclerView.adapter = FHPriceAdapter(productList, ::onPriceSelected)
        selectedItem = productList.first()
    }

    private fun onPriceSelected(selectedItem: Component) {
        this.selectedItem = selectedItem
    }

    /**
     * For PAKET and TL the chosen Component is returned. For OTHER, selectedItem is never set, so
     * a string resource is put under ext1Key in its place.
     */
    private fun onConfirm(view: View) {
        val response = when (currentProductType) {
            ProductType.PAKET -> selectedItem
            ProductType.TL -> selectedItem
            ProductType.OTHER -> resources.getString(R.string.error_title)
        }
        intent.putExtra(ext1Key, response)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun resolveProductType(){
        currentProductType = when{
            // The match ignores case, so "paket yükleme" also selects PAKET; any value that
            // matches neither text falls through to OTHER.
            gsmProduct.value.equals("Paket Yükleme", ignoreCase = true) -> {
                ProductType.PAKET
            }
            gsmProduct.value.equals("TL Yükleme", ignoreCase = true) -> {
                ProductType.TL
            }
            else -> {
                ProductType.OTHER
            }
        }
    }

    fun init() {
        binding.toolbar.titleText.text = gsmProduct.value
        when (currentProductType) {
            ProductType.PAKET -> {
                binding.descriptionText.text = resources.getString(R.string.fh_choose_product_package)
                setupPackageList()
            }
            ProductType.TL -> {
                binding.descriptionText.text = resources.getString(R.string.fh_choose_product_price)
                setupPriceList()
            }
            ProductType.OTHER -> {
                // No adapter is set in this branch, so the list stays empty and only the confirm
                // button can end the screen.
                binding.descriptionText.text = "Uygun ürün bulunamadı"
            }
        }

    }

    fun listeners() {
        binding.confirmButton.setOnClickListener { onConfirm(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faturasiz_hat_odeme_choose_product)
        gsmProduct = intent.getSerializableExtra(ext1Key) as PHItem
        productList = intent.getSerializableExtra(ext2Key) as ArrayList<Component>
        resolveProductType()
        init()
        listeners()
    }
}
