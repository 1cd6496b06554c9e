package com.mirabex.parakod.customComponents.notification_badge

/** Posted on the bus when the notification count changed (the list was opened), so badges redraw. */
class NotificationBadgeEvent
