/*
 * Callbacks from the refund screen for picking, adding and removing photos, either per product at
 * a list position or for the commercial invoice and addition documents. Picked images arrive as
 * both a Uri and a base64 string, and the commercial flags default to false.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.net.Uri
import tr.com.seldefen.pazarama.network.response.OrderRefundableProduct

interface MakeRefundImageSelectionListener {
    fun onImageSelected(
        uri: Uri,
        imageBase64: String,
        position: Int,
        product: OrderRefundableProduct,
        imageType: String
    )

    fun onProductAddClick(position: Int, product: OrderRefundableProduct)

    fun onImageSelectedForCommercial(
        uri: Uri,
        imageBase64: String,
        imageType: String,
        fromCommercialInvoice: Boolean = false,
        fromCommercialAddition: Boolean = false
    )

    fun onRemovePhoto(
        position: Int,
        product: OrderRefundableProduct,
        fromCommercialInvoice: Boolean = false,
        fromCommercialAddition: Boolean = false
    )

    fun onCommercialInvoiceAddImage()

    fun onCommercialAdditionImage()
}
