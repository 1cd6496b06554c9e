/*
 * Shows a bottom sheet of seller details taken from the CompanyInfo held in a PzBottomSheetState,
 * with one label/value row per field. CompanyInfoBottomSheetScreen wraps the sheet in the theme
 * and lays out four rows through InfoPairView. Closing the sheet hides the shared state and then
 * tells the caller. A reflection helper turns a market string resource name into its resource id.
 */
package tr.com.seldefen.pazarama.market.ui.home.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.models.market.CompanyInfo
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * Reads every value from state.bottomSheetData at composition time. When that data is null, each
 * value falls back to an empty string, so the four labels still show with blank values.
 */
@Composable
fun CompanyInfoBottomSheetScreen(
    state: PzBottomSheetState<CompanyInfo>,
    onDismiss: () -> Unit
) {
    PazaramaTheme {
        //UNUSED VALUE
        val strings = PzDataManager.getPazaramaAppTextKeys()
        // Dismissal calls state.hide() before the caller's onDismiss, so the state is already
        // hidden when the caller reacts.
        PzBottomSheet(
            state = state,
            title = dynamicStringResource(
                remoteStr = "CATALOG_TITLE_SELLER_INFO",
                id = R.string.pz_market_seller_about
            ),
            onDismiss = {
                state.hide()
                onDismiss.invoke()
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                //UNUSED VALUE
                val strings = PzDataManager.getPazaramaAppTextKeys()
                // Only this row's label goes through dynamicStringResource, which is given both a
                // remote key and a local resource id.
                InfoPairView(
                    key = dynamicStringResource(
                        remoteStr = "IDENTITY_TEXT_SELLER_NAME",
                        id = R.string.pz_market_seller_name_label
                    ),
                    value = state.bottomSheetData?.merchantName ?: ""
                )
                // This label and the next two are read directly from local resources through
                // PzContextManager, with no remote key.
                InfoPairView(
                    PzContextManager.getString(R.string.pz_market_seller_title_label),
                    state.bottomSheetData?.merchantDegree ?: ""
                )
                // These two labels come from ResourcesR, the shared resources module, not from
                // this module's R.
                InfoPairView(
                    PzContextManager.getString(ResourcesR.string.pz_seller_detail_info_kep_title),
                    state.bottomSheetData?.kepAddress ?: ""
                )
                InfoPairView(
                    PzContextManager.getString(ResourcesR.string.pz_seller_detail_info_mersis_title),
                    state.bottomSheetData?.mersisNumber ?: ""
                )
            }
        }
    }
}

/**
 * Draws the label in headlineSmall and the value in bodyLarge, both in the same colour, with 8dp
 * between them. Vertical centring lines the two texts up even though their styles differ in
 * height.
 */
@Composable
fun InfoPairView(
    key: String,
    value: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = 8.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PzText(
            text = key,
            style = pzTypography.headlineSmall,
            color = pzLightOnSurface
        )
        PzText(
            text = value,
            style = pzTypography.bodyLarge,
            color = pzLightOnSurface
        )
    }
}

/**
 * Finds the generated R.string field with the given name through reflection and reads its int, so
 * "pz_market_seller_about" returns R.string.pz_market_seller_about. A name with no matching field
 * makes getDeclaredField throw NoSuchFieldException. Because the field is static, the argument
 * passed to getInt is ignored.
 */
fun getMarketStringResourceId(parameter: String): Int {
    return R.string::class.java.getDeclaredField(parameter).getInt(parameter)
}
