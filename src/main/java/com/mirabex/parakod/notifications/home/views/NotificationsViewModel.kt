/*
 * Declares NotificationsViewModel as an empty class with no members.
 */
package com.mirabex.parakod.notifications.home.views

class NotificationsViewModel
