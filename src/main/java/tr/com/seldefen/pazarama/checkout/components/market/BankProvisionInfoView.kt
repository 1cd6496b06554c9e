/*
 * Custom ConstraintLayout that inflates a bank provision info layout into itself and shows a
 * localized title above a description supplied by the caller.
 */
package tr.com.seldefen.pazarama.checkout.components.market

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentProvisionInfoViewBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.resources.R

class BankProvisionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * as soon as it is constructed.
     */
    private val binding =
        PzPaymentProvisionInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val appTextKeys: PzRemoteTextKeysConfig get() = PzDataManager.getPazaramaAppTextKeys()

    private fun setupViews(provisionAbout: String) {
        binding.txtProvisionInfoTitle.setText("", str(R.string.pz_about_bank_provision))
        binding.txtProvisionInfoDescription.text = provisionAbout
    }

    /**
     * This is the only public entry point, and there is no init block, so the title and
     * description stay unset until it is called; each call rewrites both.
     */
    fun setInfoText(provisionAbout: String) {
        setupViews(provisionAbout)
    }
}
