/*
 * Shows the instructions screen for reading an identity card with the camera, and lets the user
 * reach the camera only once a transaction id exists and camera permission is granted. If the
 * hosting VerificationActivity has no id, the fragment shows a loader and asks the view model to
 * fetch one; otherwise it marks the id as present at once. Screen draws nothing until
 * hasTransactionId is true. ObserveEvents writes the fetched id back to the activity, shows server
 * errors and navigates to the OCR camera route. VerificationOcrInfoScreen hosts the fragment
 * inside Compose through a FragmentContainerView.
 */
package com.mirabex.parakod.compose.verification.ocr.info

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.R
import com.mirabex.parakod.compose.foundation.BaseFragment
import com.mirabex.parakod.compose.verification.VerificationActivity
import com.mirabex.parakod.compose.verification.flow.VerificationFlow
import com.mirabex.parakod.databinding.FragmentVerificationOcrInfoBinding
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.utils.Utility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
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
import com.mirabex.parakod.compose.verification.router
import com.mirabex.parakod.compose.verification.router.Route
import com.mirabex.parakod.compose.verification.supportFragmentManager
import com.mirabex.umay.component.Image
import com.mirabex.umay.component.event.SingleContentEvent
import com.mirabex.umay.component.event.SingleEvent
import com.mirabex.umay.component.extensions.fillHeight
import com.mirabex.umay.component.extensions.fillWidth
import com.mirabex.umay.component.extensions.constrainBottom
import com.mirabex.umay.component.extensions.constrainEnd
import com.mirabex.umay.component.extensions.constrainStart
import com.mirabex.umay.component.extensions.constrainTop
import com.mirabex.umay.component.extensions.noRippleClickable

class VerificationOCRInfoFragment :
    BaseFragment<VerificationOCRInfoViewModel, FragmentVerificationOcrInfoBinding>() {

    override val layoutRes: Int = R.layout.fragment_verification_ocr_info
    /**
     * ViewModelProvider returns the instance already held for this fragment, so the factory and
     * its new VerificationFlow are used only when none exists yet.
     */
    override val viewModel: VerificationOCRInfoViewModel
            by lazy {
                ViewModelProvider(
                    this, VerificationOCRInfoViewModel.VerificationOCRViewModelFactory(VerificationFlow())
                )[VerificationOCRInfoViewModel::class.java]
            }

    /**
     * Matched in onRequestPermissionsResult to tell this camera request apart from any other
     * permission result.
     */
    private val cameraPermissionCode = 100

    /**
     * requireActivity throws when the fragment is detached, and the cast fails if the host is not
     * a VerificationActivity.
     */
    private val verificationActivity: VerificationActivity
        get() = requireActivity() as VerificationActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // ObserveEvents hides this loader when either updateTransactionId or serverError fires. An
        // id already on the activity skips the fetch and unlocks the screen immediately.
        if (verificationActivity.transactionId == null) {
            verificationActivity.showLoading()
            viewModel.getTalvirenTransactionID(verificationActivity)
        } else {
            viewModel.hasTransactionId.value = true
        }

        // Screen's trailing lambda is the action of the continue button, so tapping it runs the
        // permission check.
        return ComposeView(requireContext()).apply {
            setContent {
                ObserveEvents(viewModel, verificationActivity)
                Screen(
                    model = viewModel,
                    activity = verificationActivity
                ) {
                    checkCameraPermission()
                }
            }
        }
    }

    override fun callAnalyticEvents() {

    }

    override fun initListener() {

    }

    override fun initUI() {

    }

    override fun onChangedScreenState(state: VMState) {
    }

    private fun checkCameraPermission() {
        // When permission is already granted, the camera opens with no prompt. Otherwise the
        // explanatory dialog comes first, and the system request happens only after the user taps
        // its continue button.
        if (ContextCompat.checkSelfPermission(
                verificationActivity, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.openCameraScreen()
        } else {
            showCameraPermissionDialog()
        }
    }

    private fun showCameraPermissionDialog() {
        // The first lambda triggers the system permission request. Its answer comes back through
        // onRequestPermissionsResult tagged with cameraPermissionCode.
        Utility.showTwoButtonDialogWithCancel(
            verificationActivity,
            "",
            "Kimlik kartınızla doğrulama yapabilmeniz için uygulamanın kamera erişimine izin vermelisiniz.",
            "DEVAM",
            3,
            {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    cameraPermissionCode
                )
            },
            null
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionCode) {
            // An empty grantResults array counts as a denial. Each denial shows the explanatory
            // dialog again, so the user stays on this screen until they grant access or cancel.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.openCameraScreen()
            } else {
                showCameraPermissionDialog()
            }
        }
    }
}

/**
 * Numbers each row from 1 by adding one to the zero-based index, so the first entry of model.items
 * is labelled "1". The lambda's first argument is ignored, and the row text is read back from
 * model.items by index.
 */
@Composable
fun Bullets(model: VerificationOCRInfoViewModel) {
    Space.Vertical(24.dp)

    DividedColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        items = model.items
    ) { _, index: Int ->
        Bullet.Number.WithText(
            Modifier.padding(vertical = 20.dp),
            "${index.plus(1)}",
            model.items[index]
        )
    }
}

@Composable
fun Header() = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Space.Vertical(40.dp)

    Image.Drawable(
        resId = drawables.approvedIdCard,
        modifier = Modifier.size(140.dp)
    )

    Text(
        text = "Kimliğinizi Kamera ile Okutun",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = textStyles.h7.semiBold.text
    )

    Space.Vertical(8.dp)

    Text(
        text = "İşleminizi gerçekleştirebilmek için aşağıdaki adımları tamamlamalısınız.",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = textStyles.body2.regular.text
    )
}

@Composable
fun ObserveEvents(model: VerificationOCRInfoViewModel, activity: VerificationActivity) {
    // The router may be null; the safe call then skips the navigation without any error.
    val router = router()

    SingleContentEvent(model.serverError) { message ->
        activity.hideLoading()
        Utility.showErrorMessage(activity, message) {}
    }

    // Storing the id on the activity means a later recreation of the fragment takes the branch in
    // onCreateView that does not fetch again.
    SingleContentEvent(model.updateTransactionId) { transactionId ->
        activity.hideLoading()
        activity.transactionId = transactionId
    }

    SingleEvent(model.navigateToCamera) {
        router?.navigate(Route.Verification.OcrCamera.route)
    }
}

@Composable
fun Screen(
    model: VerificationOCRInfoViewModel,
    activity: VerificationActivity,
    onNextClicked: () -> Unit
) {
    // The early return draws nothing, leaving a blank area while the id is being fetched, and for
    // as long as it never arrives, for example after a server error.
    if (!model.hasTransactionId.value) return

    val modifier = Modifier
        .fillMaxSize()
        .background(colors.background)

    ConstraintLayout(modifier = modifier) {
        val (content, bottom) = createRefs()

        // Scrollable content sits above the button and fills the remaining space
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    constrainTop()
                    constrainStart()
                    constrainEnd()
                    // The content's bottom is tied 16 dp above the button's top, so long content
                    // scrolls instead of running under the pinned button.
                    constrainBottom(bottom.top, 16.dp)
                    fillWidth()
                    fillHeight()
                }
        ) {
            ToolBar(activity)

            Header()

            Bullets(model)
        }

        // The button is pinned 24 dp above the bottom edge with 16 dp side margins, outside the
        // scrolling column, so it stays visible at all times.
        Button.Primary(
            text = "DEVAM ET",
            modifier = Modifier.constrainAs(bottom) {
                constrainBottom(margin = 24.dp)
                constrainStart(margin = 16.dp)
                constrainEnd(margin = 16.dp)
                fillWidth()
            },
            onClick = { onNextClicked() }
        )
    }
}

@Composable
fun ToolBar(activity: VerificationActivity) {

    val router = router()
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(colors.primary)
    ) {
        val (leftIconRef, titleRef) = createRefs()

        Image.Drawable(
            resId = drawables.arrowLeft,
            modifier = Modifier
                .noRippleClickable {
                    // The back arrow finishes the whole activity rather than popping back to a
                    // previous route.
                    activity.finish()
                }
                .size(32.dp)
                .constrainAs(leftIconRef) {
                    constrainStart(margin = 16.dp)
                    constrainTop()
                    constrainBottom()
                }
        )

        Text(
            text = "Kimlik Doğrulama",
            modifier = Modifier.constrainAs(titleRef) {
                constrainStart(leftIconRef.end, 16.dp)
                // The 48 dp end margin equals the 16 dp start margin plus the 32 dp icon, so the
                // centred title sits in the middle of the bar.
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

@Composable
fun VerificationOcrInfoScreen() {

    val fragmentManager = supportFragmentManager()

    Box {
        AndroidView(
            factory = { context ->

                FragmentContainerView(context).apply {
                    // A fresh view id gives replace a container to target. The fragment is
                    // committed from the factory, which runs when the view is first created.
                    id = View.generateViewId()

                    fragmentManager.commit {
                        replace(id, VerificationOCRInfoFragment())
                    }
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
