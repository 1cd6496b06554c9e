/*
 * Holds ready-made composable lambdas, each drawing one button setup with hard-coded labels and an
 * empty onClick, so nothing they draw reacts to taps. Nested objects group them by the button
 * composable they call. Each lambda is a val built once with its object and shares no state with
 * the others, so any of them can be invoked alone and in any order.
 */
package tr.com.seldefen.pazarama.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.resources.R

object ComposableSingletons {

    object PzButtonKt {
        /**
         * Shows the disabled state with only text set, so every other PzButton parameter takes its
         * default.
         */
        internal val lambda_1: @Composable () -> Unit = {
            PzButton(
                text = "Kaydet",
                enabled = false,
                onClick = {},
            )
        }

        /**
         * The fill and the border get the same colour value, so the 2.dp border shows no separate
         * colour of its own.
         */
        internal val lambda_2: @Composable () -> Unit = {
            PzButton(
                text = "Sepete Ekle",
                contentColor = Color.b.h(),
                buttonColor = MaterialTheme.colorScheme.Q(),
                borderColor = MaterialTheme.colorScheme.Q(),
                shape = 8.dp,
                borderThickness = 2.dp,
                onClick = {},
            )
        }

        /**
         * Icon-only setup: no text is passed and the icon is drawn at 20.dp.
         */
        internal val lambda_3: @Composable () -> Unit = {
            PzButton(
                iconId = painterResource(R.drawable.pz_ic_trash_address),
                sizeVal = 20.dp,
                onClick = {},
            )
        }

        /**
         * Text and icon together, with 12.dp horizontal and 4.dp vertical inner padding and an
         * 8.dp spacerSize.
         */
        internal val lambda_4: @Composable () -> Unit = {
            PzButton(
                text = "Sil",
                iconId = painterResource(R.drawable.pz_ic_trash_address),
                sizeVal = 16.dp,
                innerPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                spacerSize = 8.dp,
                onClick = {},
            )
        }

        /**
         * Unlike lambda_3 and lambda_4, iconId here gets a raw drawable id rather than a Painter;
         * wrapContentSize lets the button take only the room its content needs.
         */
        internal val lambda_5: @Composable () -> Unit = {
            PzButton(
                modifier = Modifier.wrapContentSize(),
                sizeVal = 16.dp,
                spacerSize = 8.dp,
                iconId = R.drawable.pz_ic_minus,
                innerPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                iconTint = Color.b.h(),
                onClick = {},
            )
        }
    }

    object PzOutlinedButtonKt {
        internal val lambda_1: @Composable () -> Unit = {
            PzOutlinedButton(text = "Giriş Yap / Üye Ol",
                onClick = {})
        }
    }

    object PzCustomButtonKt {
        /**
         * Padding comes before size, so the Column takes 16 + 34 + 16 = 66.dp each way, and both
         * buttons must share the inner 34.dp square.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .size(34.dp), // Buton boyutunu sınırlıyoruz
                verticalArrangement = Arrangement.g()
            ) {
                PzCustomButton(
                    text = "Enabled Button",
                    enabled = true,
                    imageId = R.drawable.pz_sorting_icon,
                    onClick = {}
                )

                // No imageId is passed, so this button uses whatever default PzCustomButton
                // declares for it.
                PzCustomButton(
                    text = "Disabled Button",
                    enabled = false,
                    onClick = {}
                )
            }
        }
    }
}
