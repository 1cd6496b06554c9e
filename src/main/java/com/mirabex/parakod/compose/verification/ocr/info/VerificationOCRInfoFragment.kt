package com.mirabex.parakod.compose.verification.ocr.info

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.R
import com.mirabex.parakod.compose.foundation.BaseFragment
import com.mirabex.parakod.compose.verification.VerificationActivity
import com.mirabex.parakod.compose.verification.flow.VerificationFlow
import com.mirabex.parakod.databinding.FragmentVerificationOcrInfoBinding
import com.mirabex.parakod.dispute.VMState
import com.mirabex.parakod.utils.Utility

class VerificationOCRInfoFragment :
    BaseFragment<VerificationOCRInfoViewModel, FragmentVerificationOcrInfoBinding>() {

    override val layoutRes: Int = R.layout.fragment_verification_ocr_info
    /**
     * ViewModelProvider keeps one instance per fragment scope. The factory, and the
     * VerificationFlow built here, are used only when that instance is first created.
     */
    override val viewModel: VerificationOCRInfoViewModel
            by lazy {
                ViewModelProvider(
                    this, VerificationOCRInfoViewModel.VerificationOCRViewModelFactory(VerificationFlow())
                )[VerificationOCRInfoViewModel::class.java]
            }

    /**
     * The same code is checked in onRequestPermissionsResult. Results with other codes are
     * ignored.
     */
    private val cameraPermissionCode = 100

    /**
     * Throws if the fragment is detached or hosted by another activity type.
     */
    private val verificationActivity: VerificationActivity
        get() = requireActivity() as VerificationActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With no transaction id yet, loading is shown while one is fetched. Otherwise the view
        // model is told one already exists.
        if (verificationActivity.transactionId == null) {
            verificationActivity.showLoading()
            viewModel.getTalvirenTransactionID(verificationActivity)
        } else {
            viewModel.hasTransactionId.value = true
        }

        return ComposeView(requireContext()).apply {
            setContent {
                ObserveEvents(viewModel, verificationActivity)
                Screen(
                    viewModel = viewModel,
                    verificationActivity = verificationActivity
                ) {
                    // The screen's action checks camera permission before the camera screen can
                    // open.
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

    /**
     * If permission is already granted, the camera opens directly. Otherwise an explanation dialog
     * runs before the system request.
     */
    private fun checkCameraPermission() {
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
        Utility.showTwoButtonDialogWithCallbacks(
            verificationActivity,
            "",
            "Kimlik kartınızla doğrulama yapabilmeniz için uygulamanın kamera erişimine izin vermelisiniz.",
            "DEVAM",
            3,
            {
                ActivityCompat.requestPermissions(
                    requireActivity(),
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
            // An empty result comes from a cancelled request and counts as a denial. Any denial
            // shows the explanation dialog again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.openCameraScreen()
            } else {
                showCameraPermissionDialog()
            }
        }
    }
}
