/*
 * Binds a centered dialog layout through PHMoiBaseActivity and sends taps on its confirm and
 * cancel buttons to onConfirmClick and onCancelClick. Unlike the other PHMoiBaseActivity screens
 * here, it reads nothing from its intent and sets no toolbar text.
 */
package com.mirabex.hub.ui.moi.dialog

import android.os.Bundle
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiDialogCenterBinding
import com.mirabex.hub.ui.moi.PHMoiBaseActivity

class MoiDialogCenterActivity : PHMoiBaseActivity<ActivityMoiDialogCenterBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_moi_dialog_center

    override fun initData(bundle: Bundle?) {

    }

    override fun setupViews() {

    }

    override fun listeners() = with(binding) {
        btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        btnCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
    }

    private fun onCancelClick(view: View) {
    }

    companion object {

    }
}
