package com.mirabex.hub.util

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.Fragment

/**
 * Picking a phone number from the contacts: the picker is started for a result under one request
 * code, and the number is read from the picked row.
 */
private const val CONTACT_REQUEST_CODE = 1903

fun contactRequestCode(): Int = CONTACT_REQUEST_CODE

fun contactPickRequestCode(): Int = CONTACT_REQUEST_CODE

private fun contactPickerIntent(): Intent =
    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)

fun pickContact(fragment: Fragment) = fragment.startActivityForResult(contactPickerIntent(), CONTACT_REQUEST_CODE)

fun pickContact(activity: Activity) = activity.startActivityForResult(contactPickerIntent(), CONTACT_REQUEST_CODE)

/** The picked number, digits only, without a leading country code or 0: "+90 (532) 111 22 33" gives "5321112233". */
fun getContactPhoneNumber(activity: Activity, data: Intent): String {
    val uri = data.data ?: return ""
    val number = activity.contentResolver.query(
        uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
    )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null } ?: return ""
    return number.filter { it.isDigit() }.removePrefix("90").removePrefix("0")
}

fun getSelectedPhoneNumber(activity: Activity, data: Intent): String = getContactPhoneNumber(activity, data)
