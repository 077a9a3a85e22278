package com.dorlavia.businesscardscanner.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object FeedbackUtils {
    private const val SUPPORT_EMAIL = "support@cardapp.example"

    /**
     * ACTION_SENDTO with a mailto: address, so only email apps answer. Without one a toast is
     * shown instead of crashing.
     */
    fun startFeedbackEmail(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SUPPORT_EMAIL"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Business Card Scanner Feedback")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No email app found", Toast.LENGTH_SHORT).show()
        }
    }
}
