package com.mirabex.hub.sealSDK

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Type uses the same integers as SignType: 0 is Financial, 1 is Document.
 */
internal data class SealSign(
    internal val TrxId: String? = null,
    internal val AuthId: String? = null,
    internal val isRequired: Boolean? = null,
    internal val Type: Int? = null,
)  : BaseResponseMaximum()

//"Type": 0 ise finans dosyası, 1 ise başvuru dokümanı
