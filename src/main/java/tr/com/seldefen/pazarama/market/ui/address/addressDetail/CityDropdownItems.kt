/*
 * Renders one menu item per city held in the given state, with a divider between neighbours.
 * Choosing a city writes its name and id into the shared AddressFormState, blanks the tax office
 * name and id so no office picked for an earlier city survives, and closes the city menu. The city
 * id written here is what TaxOfficeDropdownIcon checks before it shows its icon.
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

import java.util.ArrayList

import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzLightOutline

/** Şehir listesi. Öğeye tıklanınca şehir adı ve id seçilir, vergi dairesi alanları sıfırlanır, dropdown kapanır. */
@Composable
fun ColumnScope.CityDropdownItems(
    getCity: State<ArrayList<GetCityResponseDataItem>?>,
    formState: AddressFormState
) {
    // A null list renders no items, and a missing name or id on an item is both shown and stored
    // as an empty string.
    getCity.value?.forEachIndexed { index, item ->
        DropdownMenuItem(
            onClick = {
                formState.taxOfficeCity = item.name.orEmpty()
                formState.taxOfficeCityId = item.id.orEmpty()
                formState.taxOffice = ""
                formState.taxOfficeId = ""
                formState.showCityDropdown = false
            },
            text = { Text(text = item.name.orEmpty(), color = pzBlack) },
            contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
            colors = MenuDefaults.itemColors(textColor = pzBlack)
        )
        // Son öğeden sonra ayraç çizilmez
        if (index < (getCity.value?.size ?: 0) - 1) {
            // The bound is re-read from state on each pass. For three cities it is 2, so dividers
            // follow indices 0 and 1, and a single city gets none.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = pzLightOutline
            )
        }
    }
}
