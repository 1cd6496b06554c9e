/*
 * Holds the toll device details carried by the get-detail reply, as a Serializable object. Every
 * property has a default, so a value that is never filled stays an empty string, zero, false or
 * null. The class declares no methods, so properties with private setters can be read from outside
 * but never changed there. The fully private ones cannot be read from outside at all.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow

import com.mirabex.parakod.hgsOgsPayments.general.data.AllocationType
import com.mirabex.parakod.hgsOgsPayments.general.data.GadgetIdentityType
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsCollectionType
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsStatus
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsType
import com.mirabex.parakod.hgsOgsPayments.general.data.PhysicalType

import java.io.Serializable

class DeviceDetail : Serializable {

    /**
     * Stays null unless filled, so any reader must allow for a missing address.
     */
    private var Address: Address? = null
    var AutomaticLoadingAmount: Double = 0.00
        private set
    var AutomaticLoadingLimit: Double = 0.00
        private set
    /**
     * These text forms sit beside the numeric AutomaticLoadingAmount and AutomaticLoadingLimit as
     * separate fields. Nothing here keeps the two forms in step.
     */
    private var AutomaticLoadingAmountStr: String = ""
    private var AutomaticLoadingLimitStr: String = ""
    var BalanceStr: String = ""
        private set
    /**
     * Starts as null and has no fallback, so callers reading the load-limit lists must check for
     * null first.
     */
    var VehicleParameter: VehicleParameter? = null
        private set
    var HgsNickName: String = ""
        private set
    var Balance: Double = 0.00
        private set
    private var CanLoadable: Boolean = false
    private var CardNoMasked: String = ""
    var CardToken: String = ""
        private set
    var PlateText: String = ""
        private set
    private var CreditCardBranchNo: Int = 0
    private var CreditCardCustomerNo: Int = 0
    private var CustomerName: String = ""
    private var CustomerSurname: String = ""
    var EmailAddress: String = ""
        private set
    var GadgetId: String = ""
        private set
    private var GadgetStatus: HgsOgsStatus? = null
    private var GadgetType: HgsOgsType? = null
    var GsmPhoneNumber: String = ""
        private set
    private var HgsAllocationType: AllocationType? = null
    private var HgsIdentityNumber: String = ""
    private var HgsIdentityType: GadgetIdentityType? = null
    private var HgsPhysicalType: PhysicalType? = null
    var HgsJobName: String = ""
        private set
    var HgsSecondPhone: String = ""
        private set
    private var MaxLoadBalance: Double = 0.00
    var MaxLoadBalanceStr: String = ""
        private set
    var MinLoadBalanceStr: String = ""
        private set
    private var MinLoadBalance: Double = 0.00
    private var VehicleClass: String = ""
    var CustomerNo: Int = 0
        private set
    /**
     * This is a String, but the approve request takes AchAccountNo as an Int, so reusing this
     * value there needs a conversion that can fail on non-numeric text.
     */
    var AchAccountNo: String = ""
        private set
    var AchAccountBranchNo: Int = 0
        private set
    var SecondEmail: String = ""
        private set
    var HasSecondEmail: Boolean = false
        private set
    var HgsHasSecondPhone: Boolean = false
        private set
    /**
     * This is a nullable HgsOgsCollectionType, but the approve request takes InstructionType as an
     * Int, so it must be mapped and null-checked before reuse.
     */
    var InstructionType: HgsOgsCollectionType? = null
        private set
    var HasExtreRequest: Boolean = false
        private set
}
