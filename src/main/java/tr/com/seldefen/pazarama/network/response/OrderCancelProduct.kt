package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderCancelProduct(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val statusName: String? = null,
    val actionableQuantity: Int? = null,
    val totalAmount: PzPrice? = null,
    val insurances: List<InsuranceOrderDetail>? = null,
    var sellerName: String? = null,
    var sellerId: String? = null,
    var insuranceInfoMessage: String? = null,
    var cancelType: Int? = null,
    var cancelName: String? = null,
    var cancelExplanation: String? = null,
    var isSelected: Boolean = false
) : Parcelable
