package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the discriminator when encoded as a JsonPayload; changing it breaks decoding
 * of existing payloads.
 */
@SerialName("7")
@Serializable
// Push onayı için gönderilen yük
data class PushAcknowledgementPayload(
    // Tek kullanımlık nonce değeri
    val nonce: String,
    // Talep zamanı
    val timestamp: String,
    val bundleIdentifier: String?,
    // SDK sürümü
    val sdkVersion: String,
    // Cihazın Android kimliği
    val androidId: String?,
    // Push challenge değeri
    val pushChallenge: String,
) : JsonPayload
