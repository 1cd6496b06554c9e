/*
 * Holds the user profile as parsed from the network, with every field nullable and defaulting to
 * null. isSameContent checks whether an UpdateMyProfileRequest would change any of six editable
 * fields. Strings are compared through isEqual, while gender uses plain equality.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.UpdateMyProfileRequest

@Keep
data class ProfileResponse(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val maskedPhoneNumber: String? = null,
    val gender: UserGender? = null,
    val birthDay: String? = null,
    val birthDate: String? = null,
    val isIsbankUser: Boolean? = null,
    val uniqueUserId: String? = null,
    val customerLevel: Int? = null,
    val phoneNumberConfirmed: Boolean? = null,
    val is2FA: Boolean? = null,
    val twoFactorOptionType: TwoFactorOptionType? = null,
    val maskedIdentityNumber: String? = null,
    val twoFAIsVisible: Boolean? = null
) {

    /**
     * Returns true only when all six fields match, so a single difference means the profile
     * content changed. Note that birthDay is compared against the request's birthday field.
     */
    fun isSameContent(updatedProfileResponse: UpdateMyProfileRequest): Boolean =
        isEqual(firstName, updatedProfileResponse.firstName) &&
                isEqual(lastName, updatedProfileResponse.lastName) &&
                gender == updatedProfileResponse.gender &&
                isEqual(phoneNumber, updatedProfileResponse.phoneNumber) &&
                isEqual(email, updatedProfileResponse.email) &&
                isEqual(birthDay, updatedProfileResponse.birthday)

    // Two empty values count as equal; two non-blank values are compared trimmed.
    private fun isEqual(first: String?, second: String?): Boolean =
        if (first.isNullOrEmpty() && second.isNullOrEmpty()) {
            // For example, null versus "" is equal here.
            true
        } else if (!first.isNullOrBlank() && !second.isNullOrBlank()) {
            // For example, " Ann" and "Ann " match after trimming.
            first!!.trim() == second!!.trim()
        } else {
            // Reached when one side is null or empty and the other has characters, or when a side
            // is whitespace-only. So "  " versus null gives false.
            first == second
        }
}
