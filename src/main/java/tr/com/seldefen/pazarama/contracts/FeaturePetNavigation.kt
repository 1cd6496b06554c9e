package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.network.response.PetListResponse

interface FeaturePetNavigation {
    fun launch(from: Activity, petListResponse: PetListResponse)
    fun launchPetMedicalRecordFragment(from: FragmentActivity, petId: String?)
    fun launchPetVaccinationRecordFragment( from: FragmentActivity, id: String?, petId: String?, type: Int? )
    fun launchPetHairdresserRecordFragment(from: FragmentActivity, petId: String?)
    fun launchPetProfile(from: Activity, petId: String?)
    fun launchPetProfileFood( from: Activity, petListResponse: PetListResponse, isDeeplink: Boolean )
    fun launchPetProfileFragment(from: Fragment, petId: String?)
}
