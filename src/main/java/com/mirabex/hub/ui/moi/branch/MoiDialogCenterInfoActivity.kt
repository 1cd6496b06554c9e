/*
 * Acts as a hub screen that receives two branch lists, two enable flags and a step-two response
 * through intent extras, and forwards them to one of two follow-up screens. createIntent writes
 * the extras under the same keys that initData reads, so the screen must be started through it.
 * initData must run before any click can fire, because both button handlers read the lateinit
 * fields it fills. The back button only finishes the screen.
 */
package com.mirabex.hub.ui.moi.branch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiDialogCenterBinding
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.models.BranchModel
import com.mirabex.hub.ui.moi.models.MoiStep2Response

class MoiDialogCenterInfoActivity : PHMoiBaseActivity<ActivityMoiDialogCenterBinding>() {

    /**
     * Forwarded only to the choose-branch screen, while dialogBranches goes only to the
     * dialog-center branch screen.
     */
    lateinit var branches: ArrayList<BranchModel>
    lateinit var dialogBranches: ArrayList<BranchModel>
    private var chooseBranchEnabled: Boolean = false
    /**
     * Unlike chooseBranchEnabled, this flag is forwarded to both follow-up screens.
     */
    private var dialogCenterEnabled: Boolean = false
    lateinit var step2Res: MoiStep2Response

    override fun getLayoutId(): Int = R.layout.activity_moi_dialog_center

    override fun initData(savedInstanceState: Bundle?) {
        // The cast is unchecked, and an absent extra makes the cast of null to a non-null type
        // throw, so both lists must be supplied.
        branches = intent.getSerializableExtra(PHBaseActivity.ext1Key) as ArrayList<BranchModel>
        dialogBranches =
            intent.getSerializableExtra(PHBaseActivity.ext2Key) as ArrayList<BranchModel>
        chooseBranchEnabled = intent.getBooleanExtra(PHBaseActivity.ext3Key, false)
        dialogCenterEnabled = intent.getBooleanExtra(PHBaseActivity.ext4Key, false)
        // This literal key must match the one written in createIntent.
        step2Res = intent.getSerializableExtra("step2Res") as MoiStep2Response
    }

    override fun setupViews() {
        binding.toolbar.titleText.text = getString(R.string.text_moi_title)
        binding.toolbar.subtitleText.text = getString(R.string.text_mi_dialog_center)
    }

    override fun listeners() {
        binding.dialogCenterBranchButton.setOnClickListener {
            startActivity(
                MoiDialogCenterBranchActivity.createIntent(
                    this,
                    dialogBranches,
                    dialogCenterEnabled,
                    step2Res
                )
            )
        }
        binding.chooseBranchButton.setOnClickListener {
            startActivity(
                MoiChooseBranchActivity.createIntent(
                    this,
                    branches,
                    chooseBranchEnabled,
                    dialogCenterEnabled,
                    step2Res
                )
            )
        }
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Pairs each argument with the key initData reads back: ext1Key to ext4Key in parameter
         * order, then the literal step2Res key.
         */
        fun createIntent(
            context: Context,
            branches: ArrayList<BranchModel>,
            dialogBranches: ArrayList<BranchModel>,
            chooseBranchEnabled: Boolean,
            dialogCenterEnabled: Boolean,
            step2Res: MoiStep2Response
        ): Intent {
            val intent = Intent(context, MoiDialogCenterInfoActivity()::class.java)
            intent.putExtra(PHBaseActivity.ext1Key, branches)
            intent.putExtra(PHBaseActivity.ext2Key, dialogBranches)
            intent.putExtra(PHBaseActivity.ext3Key, chooseBranchEnabled)
            intent.putExtra(PHBaseActivity.ext4Key, dialogCenterEnabled)
            intent.putExtra("step2Res", step2Res)
            return intent
        }
    }
}
