/*
 * Shows the city dropdown's trailing arrow icon, drawing it open or closed from the shared form
 * state's showCityDropdown flag.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressDetail

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable

/** Şehir dropdown simgesi; dropdown'un açık/kapalı durumunu gösterir. */
@Composable
fun CityDropdownIcon(formState: AddressFormState) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = formState.showCityDropdown)
}
