/*
 * Shows one full-width outlined button per contract, labelled with its value, and reports each tap
 * through onAction as a ContractClicked action for that contract.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.contractList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.composables.buttons.PzOutlinedButton
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailAction

@Composable
internal fun MarketOrderDetailContractList(
    contracts: List<MarketContractsUIModel>,
    onAction: (MarketOrderDetailAction) -> Unit,
) {
    contracts.forEach {
        // A contract whose value is null is skipped, so fewer buttons than contracts can appear.
        it.value?.also { value ->
            PzOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                text = value,
                containerColor = MaterialTheme.colorScheme.primary,
                textColor = MaterialTheme.colorScheme.onPrimary,
            ) {
                // it is the outer forEach element, so the whole contract, key included, is sent.
                onAction(MarketOrderDetailAction.ContractClicked(contract = it))
            }
        }
    }
}
