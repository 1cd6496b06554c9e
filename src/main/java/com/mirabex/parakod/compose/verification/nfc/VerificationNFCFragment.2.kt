package com.mirabex.parakod.compose.verification.nfc

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.mirabex.parakod.R
import com.mirabex.parakod.compose.components.Bullet
import com.mirabex.parakod.compose.components.Button
import com.mirabex.parakod.compose.components.DividedColumn
import com.mirabex.parakod.compose.components.Space
import com.mirabex.parakod.compose.theme.colors
import com.mirabex.parakod.compose.theme.drawables
import com.mirabex.parakod.compose.theme.regular
import com.mirabex.parakod.compose.theme.semiBold
import com.mirabex.parakod.compose.theme.text
import com.mirabex.parakod.compose.theme.textStyles
import com.mirabex.parakod.compose.theme.white
import com.mirabex.parakod.compose.verification.VerificationActivity
import com.mirabex.parakod.compose.verification.appcompatActivity
import com.mirabex.parakod.compose.verification.supportFragmentManager
import com.mirabex.umay.component.Image
import com.mirabex.umay.component.extensions.constrainBottom
import com.mirabex.umay.component.extensions.constrainEnd
import com.mirabex.umay.component.extensions.constrainStart
import com.mirabex.umay.component.extensions.constrainTop
import com.mirabex.umay.component.extensions.fillHeight
import com.mirabex.umay.component.extensions.fillWidth
import com.mirabex.umay.component.foundation.SingleClick

@Composable
fun VerificationNfcScreen() {
    val supportManager = supportFragmentManager()
    // This cast throws unless the screen is hosted by VerificationActivity.
    val activity = appcompatActivity() as VerificationActivity

    // The factory runs only when this view is created. It makes a container with a freshly
    // generated id so the fragment transaction has a target inside the Compose tree.
    AndroidView(
        factory = { context ->
            val container = FragmentContainerView(context).apply { id = View.generateViewId() }
            supportManager.beginTransaction().apply {
                // replace keeps at most one fragment in this container. The instance comes from
                // the activity, so each new container is given that same instance.
                replace(container.id, activity.nfcFragment)
                // commit is asynchronous, so the fragment attaches after the container has been
                // returned to AndroidView.
                commit()
            }
            container
        },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Scrollable NFC instructions with a fixed "Devam" button pinned 24dp above the bottom edge.
 */
@Composable
private fun Screen(
    activity: VerificationActivity,
    model: VerificationNFCViewModel,
    onNextClicked: () -> Unit
) {
    // Nothing is drawn until hasNfcData is true, so callers see an empty screen while that flag is
    // false.
    if (!model.hasNfcData.value) return
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background),
    ) {
        val (column, nextButton) = createRefs()

        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .constrainAs(column) {
                    constrainTop()
                    constrainStart()
                    constrainEnd()
                    // The column's bottom is tied to the button's top. With fillHeight, the
                    // scrolling area takes up exactly the gap above the button, and content never
                    // scrolls beneath it.
                    constrainBottom(nextButton.top, margin = 16.dp)
                    fillWidth()
                    fillHeight()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ToolBar(activity)
            Header()
            Bullets(model)

        }
        Button.Primary(
            "Devam",
            modifier = Modifier
                .constrainAs(nextButton) {
                    constrainBottom(margin = 24.dp)
                    constrainStart(margin = 16.dp)
                    constrainEnd(margin = 16.dp)
                    fillWidth()
                },
        ) {
            onNextClicked()
        }
    }
}

/**
 * Numbered instruction rows built from model.items, one row per item, with dividers between them.
 */
@Composable
private fun Bullets(model: VerificationNFCViewModel) {
    Space.Vertical(24.dp)
    DividedColumn(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        items = model.items
    ) { _, position ->
        Bullet.Number.WithText(
            model = model.items[position],
            number = (position + 1).toString(),
            modifier = Modifier
                .padding(vertical = 20.dp)
        )
    }
}

/**
 * A centred ID-card image above the NFC title and subtitle.
 */
@Composable
private fun Header() {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Space.Vertical(40.dp)
        Image.drawable(
            drawable = drawables.approvedIdCard, modifier = Modifier
                .size(140.dp)
        )
        Text(
            text = context.resources.getString(R.string.verification_nfc_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = textStyles.h7.semiBold.text
        )
        Text(
            text = context.resources.getString(R.string.verification_nfc_sub_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = textStyles.body2.regular.text
        )
    }
}

/**
 * A 64dp toolbar in the primary colour, with a back arrow on the left and a centred title.
 */
@Composable
private fun ToolBar(activity: VerificationActivity) {
    val context = LocalContext.current
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(colors.primary)
    ) {
        val (leftIcon, title) = createRefs()
        val defaultDelay = SingleClick.defaultDelay
        Image.drawable(
            drawable = drawables.arrowLeft,
            modifier = Modifier
                // Click without ripple, throttled against repeated taps
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null
                    ) {
                        // Finishing the activity is the back action. SingleClick drops repeat taps
                        // that fall within defaultDelay.
                        SingleClick.handleClick({ activity.finish() }, defaultDelay)
                    }
                }
                .size(32.dp)
                .constrainAs(leftIcon) {
                    constrainStart(margin = 16.dp)
                    constrainTop()
                    constrainBottom()
                }
        )

        Text(
            text = context.resources.getString(R.string.verification_nfc_header),
            modifier = Modifier.constrainAs(title) {
                constrainStart(leftIcon.end, margin = 16.dp)
                // 48dp is the 16dp start margin plus the 32dp icon. The centred title is therefore
                // centred on the whole toolbar, not just on the space beside the icon.
                constrainEnd(margin = 48.dp)
                constrainTop()
                constrainBottom()
                fillWidth()
            },
            style = textStyles.body2.semiBold.white,
            textAlign = TextAlign.Center
        )
    }
}
