/*
 * Small helpers that share no state: one formats a millisecond duration as minutes and seconds,
 * one checks a backend version string against the fixed ceiling 5.7.0, and one builds a share
 * chooser limited to mail and messaging apps. Only the chooser builder touches Android, asking the
 * package manager of the given context which activities handle plain-text sends.
 */
package com.mirabex.parakod.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Parcelable
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

object UtilityKT {
    /**
     * Minutes are whole minutes of the duration and seconds are what remains after them. For
     * example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes never wrap
     * into hours, so 3700000 ms prints "61:40".
     */
    fun formatDuration(duration:Long):String{
        return String.format(Locale("TR"), "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration)-TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }



    /**
     * Returns true when the backend version is at most 5.7.0, compared part by part. For example
     * "5.6.1" is lower than 5.7.0, so it is supported.
     */
    fun isVersionSupported(backendVersion:String):Boolean{
        // Versions are compared numerically part by part; missing parts count as 0
        val backend = backendVersion.split(".").map { it.toIntOrNull().intOrZero() }
        val supported = "5.7.0".split(".").map { it.toIntOrNull().intOrZero() }
        // Runs to the longer of the two lists. For example, "5.7" against "5.7.0" ends equal and
        // returns true, while "5.7.1" stops at the third part, where 1 > 0 returns false.
        for (i in 0 until maxOf(backend.size, supported.size)) {
            val b = backend.getOrElse(i) { 0 }
            val s = supported.getOrElse(i) { 0 }
            // The first differing part decides the result. Parts after it are ignored, so "5.6.99"
            // is still below 5.7.0.
            if (b != s) return s > b
        }
        return true
    }

    /**
     * Keeps only the plain-text send handlers whose package name contains "android.gm",
     * "messaging" or "mail", or whose activity name contains "com.whatsapp". It builds one intent
     * pinned to each kept package.
     */
    fun createEmailChooserIntent(ctx: Context, title: String, message: String, chooserTitle: String): Intent {
        val intentList = ArrayList<Intent>()
        val baseIntent = Intent(Intent.ACTION_SEND)
        baseIntent.type = "text/plain"
        val resolveInfos: List<ResolveInfo>
        try {
            val pm = ctx.packageManager
            resolveInfos = pm.queryIntentActivities(baseIntent, 0)

            if (resolveInfos.isNotEmpty()) {
                for (info in resolveInfos) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    if (info.activityInfo.packageName.lowercase(Locale.ROOT).contains("android.gm") || info.activityInfo.packageName.lowercase(
                            Locale.ROOT
                        ).contains("messaging") || info.activityInfo.packageName.lowercase(
                            Locale.ROOT
                        ).contains("mail") || info.activityInfo.name.lowercase(Locale.ROOT)
                            .contains("com.whatsapp")
                    ) {
                        // Gmail and mail-named packages get subject and body as separate extras.
                        // Every other kept app also gets the title prepended to the body text.
                        if (info.activityInfo.packageName.lowercase(Locale.ROOT)
                                .contains("android.gm")
                        ) {
                            intent.putExtra(Intent.EXTRA_SUBJECT, title)
                            intent.putExtra(Intent.EXTRA_TEXT, message)
                        } else if (info.activityInfo.packageName.lowercase(Locale.ROOT)
                                .contains("mail")
                        ) {
                            intent.putExtra(Intent.EXTRA_SUBJECT, title)
                            intent.putExtra(Intent.EXTRA_TEXT, message)
                        } else {
                            intent.putExtra(Intent.EXTRA_SUBJECT, title)
                            intent.putExtra(Intent.EXTRA_TEXT, "$title\n$message")
                        }

                        intent.setPackage(info.activityInfo.packageName)
                        intentList.add(intent)
                    }
                }

                // The first kept intent becomes the chooser's main target and the rest go in as
                // alternates. If none matched, the list is empty and removeAt(0) throws, so the
                // catch leads to the base-intent return.
                val chooserIntent = Intent.createChooser(intentList.removeAt(0), chooserTitle)
                chooserIntent.putExtra(Intent.EXTRA_ALTERNATE_INTENTS, intentList.toTypedArray<Parcelable>())

                return chooserIntent
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when no activity resolves or anything above throws. The returned intent carries
        // no subject or text and is not wrapped in a chooser.
        return baseIntent
    }




}
