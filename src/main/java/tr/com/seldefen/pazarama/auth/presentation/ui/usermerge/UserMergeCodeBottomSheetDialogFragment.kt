/*
 * Shows a merge code screen with a back-arrow toolbar and a title, then fills the code label from
 * the view model's merge event. Despite its name, this class extends PzBaseFragment rather than a
 * bottom-sheet dialog.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.auth.R
import tr.com.seldefen.pazarama.auth.databinding.PzAuthBottomSheetUserMergeCodeBinding
import tr.com.seldefen.pazarama.extensions.addSpaceToNumber
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as pzResourcesR

class UserMergeCodeBottomSheetDialogFragment : PzBaseFragment(R.layout.pz_auth_bottom_sheet_user_merge_code) {

    private val binding by viewBinding(PzAuthBottomSheetUserMergeCodeBinding::bind)

    private val viewModel by viewModel<UserMergeViewModel>()

    override fun getNavigationIcon(): Int {
        return pzResourcesR.drawable.pz_ic_background_arrow_back_android_black
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(pzResourcesR.string.pz_user_merge_code_title))

        with(binding) {
            initToolbar(appbarUserMerge.toolbarUserMerge)
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Only
        // a Resource.Success updates the label, and other states leave it as it is. A null code
        // clears the text because of the safe call.
        viewModel.userMergeEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                val data = resource.data
                binding.code.text = data.code?.addSpaceToNumber()
            }
        }
    }

    companion object {
        fun newInstance() = UserMergeCodeBottomSheetDialogFragment()
    }
}
