/*
 * Renders one menu item per tax office held in the given state, with dividers between neighbours.
 * Choosing an office stores its name and id in the shared AddressFormState and closes the tax
 * office menu, leaving the city fields untouched. CityDropdownItems blanks these office fields
 * again whenever a new city is picked.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressDetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.network.response.TaxOfficeResponse
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzLightOutline

/** Vergi dairesi listesi. Öğeye tıklanınca ad ve id formState'e yazılır, dropdown kapanır. */
@Composable
fun ColumnScope.TaxOfficeDropdownItems(
    taxOffices: State<List<TaxOfficeResponse>?>,
    formState: AddressFormState
) {
    // Nothing is rendered while the state holds null, and null names and ids fall back to empty
    // strings for both display and storage.
    taxOffices.value?.forEachIndexed { index, item ->
        DropdownMenuItem(
            onClick = {
                formState.taxOffice = item.name.orEmpty()
                formState.taxOfficeId = item.id.orEmpty()
                formState.showTaxOfficeDropdown = false
            },
            text = { Text(text = item.name.orEmpty(), color = pzBlack) },
            contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
            colors = MenuDefaults.itemColors(textColor = pzBlack)
        )
        // Son öğeden sonra ayraç çizilmez
        if (index < (taxOffices.value?.size ?: 0) - 1) {
            // With two offices the bound is 1, so only index 0 gets a divider. An empty or null
            // list draws none.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = pzLightOutline
            )
        }
    }
}
