/*
 * Models an incoming push: an optional data map, an optional notification and its send time.
 */
package com.mirabex.umay.view.notification

data class RemoteMessage(
    val data: Map<String, String>?,
    val notification: Notification?,
    val sentTime: Long
)
