/*
 * Implements FeaturePetNavigation by building the pet feature's fragments and handing them to the
 * app's base activity, or to a base fragment, for display. Every method checks the caller's type
 * first and does nothing unless it is a PzBaseActivity, or a PzBaseFragment in
 * launchPetProfileFragment, so a call from any other host is silently ignored. The medical and
 * hairdresser screens get null as their first argument plus petId, while the vaccination screen
 * receives id, petId and type by name.
 */
package tr.com.seldefen.pazarama.pet.contracts

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.pet.ui.PazaramaPetFragment
import tr.com.seldefen.pazarama.pet.ui.petRecords.PetHairdresserRecordFragment
import tr.com.seldefen.pazarama.pet.ui.petRecords.PetMedicalRecordFragment
import tr.com.seldefen.pazarama.pet.ui.petRecords.PetVaccinationRecordFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetProfileFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureContentNavigationImpl : FeaturePetNavigation {
    /**
     * Uses the tag PET_FRAGMENT, which launchPetProfileFood also uses, so both open
     * PazaramaPetFragment under one tag.
     */
    override fun launch(from: Activity, petListResponse: PetListResponse) {
        // let only rebinds the receiver as it; the type check inside decides whether any
        // navigation happens.
        from.let {
            if (it is PzBaseActivity) {
                it.navigate(
                    fragment = PazaramaPetFragment.newInstance(petListResponse),
                    tag = "PET_FRAGMENT"
                )
            }
        }
    }

    override fun launchPetMedicalRecordFragment(from: FragmentActivity, petId: String?) {
        from.let {
            if (it is PzBaseActivity) {
                // null is passed as the first argument and petId as the second, so no first value
                // from the caller reaches this screen.
                it.navigate(
                    fragment = PetMedicalRecordFragment.newInstance(null, petId)
                )
            }
        }
    }

    override fun launchPetVaccinationRecordFragment(
        from: FragmentActivity,
        id: String?,
        petId: String?,
        type: Int?
    ) {
        from.let {
            if (it is PzBaseActivity) {
                it.navigate(
                    fragment = PetVaccinationRecordFragment.newInstance(
                        id = id,
                        petId = petId,
                        type = type
                    )
                )
            }
        }
    }

    override fun launchPetHairdresserRecordFragment(from: FragmentActivity, petId: String?) {
        from.let {
            if (it is PzBaseActivity) {
                it.navigate(
                    fragment = PetHairdresserRecordFragment.newInstance(null, petId)
                )
            }
        }
    }

    /**
     * Opens the profile without a tag; launchPetProfileFragment builds the same fragment for a
     * fragment caller.
     */
    override fun launchPetProfile(from: Activity, petId: String?) {
        from.let {
            if (it is PzBaseActivity) {
                it.navigate(
                    fragment = PazaramaPetProfileFragment.newInstance(petId = petId)
                )
            }
        }
    }

    /**
     * Works like launch, except that the fragment receives true as its second argument.
     */
    override fun launchPetProfileFood(
        from: Activity,
        petListResponse: PetListResponse,
        isDeeplink: Boolean
    ) {
        from.let {
            if (it is PzBaseActivity) {
                it.navigate(
                    fragment = PazaramaPetFragment.newInstance(petListResponse, true),
                    tag = "PET_FRAGMENT"
                )
            }
        }
    }

    override fun launchPetProfileFragment(from: Fragment, petId: String?) {
        from.let {
            if (it is PzBaseFragment) {
                // A fragment caller goes through its navigationListener instead of an activity's
                // navigate, and no tag is passed.
                it.navigationListener.navigate(
                    PazaramaPetProfileFragment.newInstance(petId = petId)
                )
            }
        }
    }
}
