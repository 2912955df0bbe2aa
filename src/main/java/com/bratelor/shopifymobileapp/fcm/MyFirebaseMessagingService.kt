/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. handleIntent reads
 * the title, body and image from the message extras, plus a JSON "link" payload. It then hands
 * them to sendNotification with a fresh id. sendNotification chooses what a tap opens (always
 * SplashActivity, with extras that depend on the payload type) and wraps that in a PendingIntent.
 * It can attach a picture that is downloaded synchronously, makes sure the channel exists, and
 * posts the notification. The same id is used as the PendingIntent request code and as the
 * notification id, so each message gets its own tap intent and its own notification slot.
 */
package com.bratelor.shopifymobileapp.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.repository.models.responseModel.FirebaseNotification
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private fun sendNotification(
        title: String?,
        body: String?,
        image: String?,
        firebaseNotification: FirebaseNotification?,
        id: Int
    ) {
        // The payload type picks the extras. A null payload or an unrecognised type falls to the
        // else branch, which opens the cart. For example, type "product" sends the encoded id
        // under "ProductKey", while type "page" sends only the handle.
        val intent: Intent = when (firebaseNotification?.type) {
            "collection" -> {
                Intent(this, SplashActivity::class.java)
                    .putExtra("collectionHandle", firebaseNotification?.handle)
                    .putExtra("collectionId", firebaseNotification?.id)
                    .putExtra("title", firebaseNotification?.title)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            "product" -> {
                Intent(this, SplashActivity::class.java)
                    .putExtra("ProductKey", firebaseNotification?.id?.encodeProductID())
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            "page" -> {
                Intent(this, SplashActivity::class.java).putExtra(
                    "pageHandle",
                    firebaseNotification?.handle
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            else -> {
                Intent(this, SplashActivity::class.java)
                    .putExtra("cart", "cart")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        // If getActivity throws, this stays null. The notification is still posted, but with no
        // tap action.
        var pendingIntent: PendingIntent? = null

        try {
            // From Android 12, a PendingIntent must declare whether it is mutable, so FLAG_MUTABLE
            // is given there. Earlier versions use FLAG_ONE_SHOT, so the intent can be sent only
            // once.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT)
            }
        } catch (e: Exception) {
        }

        // This one channel id is used both by the builder and by the channel created below.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(
            this, channelId
        )
            .setContentTitle(title)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setColor(ContextCompat.getColor(this, R.color.colorWhite))
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            // Blank or missing URLs skip the picture and keep the BigTextStyle set above. Calling
            // get() blocks the current thread until Glide finishes or fails. Any failure is caught
            // below, and the notification is then posted without the image.
            if (image != null && !image.isBlank()) {
                // Loads the image synchronously to show it as a big picture.
                val futureTarget = Glide.with(this)
                    .asBitmap()
                    .load(image)
                    .submit()

                val bitmap = futureTarget.get()
                notificationBuilder.setLargeIcon(bitmap)
                // This replaces the text style. Passing null to bigLargeIcon hides the large icon
                // while the notification is expanded, so the bitmap is not shown twice.
                notificationBuilder.setStyle(
                    NotificationCompat
                        .BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null as Bitmap?)
                )
            }
        } catch (e: Exception) {
            print(e.printStackTrace())
        }
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves its user-set behaviour unchanged,
            // so doing this on every message is allowed.
            val notificationChannel =
                NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Because the id is unique per message, a new notification never replaces an earlier one.
        notificationManager.notify(id, notificationBuilder.build())
    }

    /**
     * super.handleIntent runs first, so the base class still does its own processing. Only the
     * four keys matched below are read, and all other extras are ignored.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        var title: String? = null
        var body: String? = null
        var image: String? = null
        var firebaseNotification: FirebaseNotification? = null

        intent.extras?.let { bundle ->
            for (key in bundle.keySet()) {
                when (key) {
                    "title" -> title = intent.getStringExtra(key)
                    "body" -> body = intent.getStringExtra(key)
                    "image" -> image = intent.getStringExtra(key)
                    "link" -> {
                        // The "link" extra holds JSON that Gson maps onto FirebaseNotification.
                        // Fields missing from the JSON stay null, which can send the type to the
                        // else branch.
                        val dataString = intent.getStringExtra(key)
                        val gson = Gson()
                        firebaseNotification =
                            gson.fromJson(dataString, FirebaseNotification::class.java)
                    }
                }
            }
        }
        // Nothing is posted when the message carries no title, or when the app runs under the
        // package name compared here.
        if (this.packageName != "com.hulkapps.preview" && title != null) {
            sendNotification(
                title,
                body,
                image,
                firebaseNotification,
                Utils.getUniqueNotificationId()
            )
        }
    }

    /**
     * The refreshed token is only logged here and is not stored or sent.
     */
    override fun onNewToken(token: String) {
        Timber.d("Firebase token refreshed")
    }


}
