/*
 * Carries a notification's title, body and click action, each nullable.
 */
package com.mirabex.umay.view.notification

data class Notification(
    val title: String?,
    val body: String?,
    val clickAction: String?
)
