package io.codevo.isbank.sealmfa

/** The Seal service that a step handler works for. */
internal interface SealMfaService {

    /** The token helpers that the step handlers build their payloads with. */
    val sealStorage: CardDataRunner

    /**
     * What a device tells about itself when it registers (written from RegistrationPayload, which
     * reads these fields; the preference is the stored algorithm choice, an index as KeyNegotiator
     * keeps it).
     */
    class DeviceInfoBuilder {
        @JvmField
        var encryptionPreference: Int? = null

        @JvmField
        var nfcCapable: Boolean = false

        /** The push token of the device. */
        @JvmField
        var deviceInfo: String? = null

        @JvmField
        var tokenSource: DeviceTokenSource? = null

        @JvmField
        var osVersion: String? = null

        @JvmField
        var manufacturer: String? = null
    }
}
