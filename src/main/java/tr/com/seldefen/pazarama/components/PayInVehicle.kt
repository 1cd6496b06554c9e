/*
 * Renders the fuel-station payment details of one GasStationInfoModel: station branding, pump
 * number, filling amount and a styled provision note. Rendering happens only when
 * payInVehicleModel is assigned, and each section is shown or hidden by whether its model field is
 * null. Labels use remote text keys with local string fallbacks.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import tr.com.seldefen.pazarama.components.databinding.PzComponentPayInVehicleItemBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.GasStationInfoModel
import tr.com.seldefen.pazarama.resources.R

class PayInVehicle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached during construction, so every child view exists before the first model
     * is assigned.
     */
    private val binding = PzComponentPayInVehicleItemBinding
        .inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    var payInVehicleModel: GasStationInfoModel? = null
        set(value) {
            field = value
            // Runs after the field is stored because initView reads the property. Assigning null
            // leaves the earlier views unchanged, since the block only runs for a non-null model.
            initView()
        }

    var stationName: String? = null
    var formattedPlate: String? = null

    private fun initView() =
        binding.run {
            payInVehicleModel?.run {
                clFuelStation.visibility = if (station != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                ivCompanyIcon.loadUrl(station?.companyImageUrl)
                tvCompanyName.text = station?.companyName?.text
                tvPumpNo.visibility = if (pumpNumber != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Built even when pumpNumber is null, giving the label, ": " and nothing more, but
                // that view is already hidden then.
                tvPumpNo.text = StringBuilder()
                    .append(
                        getStringFromLocale(
                            PzDataManager.pazaramaAppTextKeys.PUMP_NUMBER,
                            localTextFieldName = "pz_pump_number_text",
                        ),
                    )
                    .append(": ")
                    .append(pumpNumber ?: "")
                    .toString()

                llRefillContainer.visibility = if (fillingAmount != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                tvRefillAmount.text = fillingAmount?.valueString

                // Qualified with binding because inside the model's run block a bare fillingAmount
                // resolves to the model's amount, not this label.
                binding.fillingAmount.text = getLocaleText(
                    PzDataManager.pazaramaAppTextKeys.FILLING_AMOUNT,
                    str(R.string.pz_piv_refill_amount),
                )
                // Depends only on provisionInformation, so this section can be hidden while the
                // station card stays visible.
                layoutUsedPointDetails.visibility = if (station?.provisionInformation != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                ivIcon.loadUrl(station?.provisionInformation?.iconUrl)
                // Wrapped in a SpannableString so setStyle can apply the given styles; a null at
                // any step leaves the text null.
                tvUsedPointDetails.text =
                    station?.provisionInformation?.informationText?.text
                        ?.let { SpannableString.valueOf(it) }
                        ?.apply {
                            setStyle(
                                tvUsedPointDetails
                                    .context,
                                station?.provisionInformation?.informationText?.styles,
                            )
                        }
            }
        }
}
