/*
 * Handles push messages from Firebase Cloud Messaging and records new registration tokens in
 * shared preferences. For each message with a non-empty data map, it enqueues a one-off background
 * job and derives a numeric id from the payload. It then stores or broadcasts type-specific
 * signals and may show a system notification that opens MainActivity. Finally it marks a
 * notification as visible and broadcasts a general notification action. Token changes are saved
 * together with a flag, so other code can detect that the token needs handling.
 */
package com.welrolin.jncworld.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.enum_.ENotificationType
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.ui.main.MainActivity

class JNCFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "JNCFirebaseMessagingService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only data payloads are processed; a message whose data map is empty does nothing here.
        if (remoteMessage.data.isNotEmpty()) {
            scheduleJob()
            val notificationId = remoteMessage.data["notificationId"]
            val messageBody = remoteMessage.data["body"]
            val messageTitle = remoteMessage.data["title"]
            val type = remoteMessage.data["type"]
            val itemId = remoteMessage.data["itemId"]
            val orderId = remoteMessage.data["orderId"]

            // Defaults to 0 when neither id is present. If both are present, orderId wins because
            // it is parsed last: itemId "12" and orderId "34" give 34. A non-numeric value makes
            // toInt throw NumberFormatException.
            var message = 0

            if (!itemId.isNullOrEmpty()) {
                message = itemId.toInt()
            }
            if (!orderId.isNullOrEmpty()) {
                message = orderId.toInt()
            }

            val preferences = Preferences(JNCWorldApp.app)

            if (!type.isNullOrEmpty()) {
                if (type == ENotificationType.reviewAnOrder.value) {
                    // commit writes synchronously, so the stored id is already in place when the
                    // review broadcast below goes out.
                    preferences.preference.edit().putInt("review_item_id", message).commit()
                    val intent = Intent("review_action")
                    sendBroadcast(intent)
                }
                if (type == ENotificationType.newReview.value) {
                    val intent = Intent("update_profile_action")
                    sendBroadcast(intent)
                }
            }

            // A notification is shown only when both title and body are present; the preference
            // updates and broadcast below still run without them.
            if (messageBody != null && messageTitle != null) {
                sendNotification(messageTitle, messageBody, type.orEmpty(), message)
            }

            preferences.preference.edit {
                putBoolean("notification_visible", true)
            }
            preferences.preference.edit {
                putBoolean("check_notification", false)
            }
            val intent = Intent("notification_action")
            sendBroadcast(intent)
        }
    }

    override fun onNewToken(token: String) {
        val preferences = Preferences(JNCWorldApp.app)
        val notificationPrefs = preferences.preference.getString("notification_token", null)
        if (notificationPrefs != null) {
            // Only a changed token is rewritten and flagged; receiving the same token again leaves
            // both preferences untouched.
            if (notificationPrefs != token) {
                notificationPrefs.let {
                    preferences.preference.edit {
                        putString("notification_token", token)
                    }
                }
                preferences.preference.edit {
                    putBoolean("new_notification_token", true)
                }
            }
        } else {
            // The first token seen, when none is stored yet, is always saved and flagged as new.
            preferences.preference.edit {
                putString("notification_token", token)
            }
            preferences.preference.edit {
                putBoolean("new_notification_token", true)
            }
        }
    }

    private fun scheduleJob() {
        val work = OneTimeWorkRequest.Builder(JNCWorker::class.java)
            .build()
        WorkManager.getInstance(this)
            .beginWith(work)
            .enqueue()
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendNotification(
        messageTitle: String,
        messageBody: String,
        type: String,
        itemId: Int
    ) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("itemId", itemId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
        // replaced by the latest message's type and id. FLAG_IMMUTABLE stops other apps from
        // altering its contents.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_jnc_active)
                .setContentTitle(messageTitle).setContentText(messageBody).setAutoCancel(true)
                .setSound(defaultSoundUri).setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "J&C World Channel", NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel with an id that already exists leaves the existing channel in
            // place, so repeating this for each notification adds no new channels.
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 means each new notification replaces the one shown before instead of
        // stacking beside it.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
