package io.codevo.isbank.sealmfa

import android.content.Context

/**
 * The container's opened configuration, as SealConfigValidator checks it (written from that
 * caller): the host context, the Seal server URL, the application's name and id and the accepted
 * versions.
 */
class SealConfig(
    val context: Context?,
    val serverUrl: String,
    val applicationName: String,
    val applicationId: String,
    val versions: List<String>
)
