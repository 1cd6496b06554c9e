/*
 * Closed set of results the travel step-one view model posts: one success payload per lookup plus
 * two error variants that carry a message.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step1

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.model.ListOfExternalCodesForTravelResponse
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.GetListOfGuaranteeResponse

sealed interface YurtDisiSeyehatStep1State : VMState{
    class ListOfGuarantee(val body: GetListOfGuaranteeResponse?): YurtDisiSeyehatStep1State
    class ListOfExternalCodesForTravel(val body: ListOfExternalCodesForTravelResponse?): YurtDisiSeyehatStep1State
    class UserInfo(val body: CustomerInfoResponse?): YurtDisiSeyehatStep1State
    class NetworkError(val message: String) : YurtDisiSeyehatStep1State
    /**
     * Only user-info lookups emit this variant, so the screen can handle that failure apart from
     * the other two calls.
     */
    class NetworkErrorUserInfo(val message: String) : YurtDisiSeyehatStep1State
}
