package tr.com.seldefen.pazarama.market.ui.address.addressDetail

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable

/** Vergi dairesi dropdown simgesi. Vergi dairesi şehri seçilmemişse simge gösterilmez. */
@Composable
fun TaxOfficeDropdownIcon(formState: AddressFormState) {
    // Blank here includes whitespace-only ids, so the icon stays hidden until a city with a
    // non-blank id is picked.
    if (formState.taxOfficeCityId.isNotBlank()) {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = formState.showTaxOfficeDropdown)
    }
}
