/*
 * Shows past notifications in a RecyclerView, one row per item, with heading, body, formatted date
 * and an optional picture. onCreateViewHolder inflates a row binding wrapped in a holder.
 * onBindViewHolder fills that row from the item at its position and passes row taps to the
 * callback. The adapter keeps a reference to the list and never signals changes itself, so code
 * that edits the list must notify the adapter.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.NotificationAction
import com.bratelor.shopifymobileapp.data.models.hulkMobile.NotificationHistoryItem
import com.bratelor.shopifymobileapp.databinding.ItemNotificationHistoryBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationHistoryAdapter(
    private var notifications: ArrayList<NotificationHistoryItem>,
    private val onNotificationClick: (item: NotificationHistoryItem) -> Unit = {}
) : RecyclerView.Adapter<ViewBindingHolder<ItemNotificationHistoryBinding>>(),
    KoinComponent {

    // Koin resolves the loader on first access, and every row this adapter binds uses the same
    // loader.
    private val photoLoader by inject<PhotoLoader>()

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemNotificationHistoryBinding>,
        position: Int
    ) {
        val item = notifications[position]
        // The image field is turned back into text and parsed as a NotificationAction. A null
        // image gives a null string, for which Gson returns null, so the row hides its picture.
        val type = object : TypeToken<NotificationAction>() {}.type
        val notificationAction: NotificationAction? =
            BaseApplication.getGson().fromJson(item.image?.toString(), type)
        // The else branch matters because holders are reused. Without it, a recycled row would
        // keep the previous item's picture visible.
        if (notificationAction?.src != null) {
            holder.binding.ivImage.beVisible()
            photoLoader.loadImageUrl(notificationAction.src, holder.binding.ivImage)
        } else {
            holder.binding.ivImage.beGone()
        }

        // A missing heading or body shows as empty text rather than the word "null".
        holder.binding.tvHeading.text = item.heading ?: ""
        holder.binding.tvBody.text = item.body ?: ""
        item.createdAt?.let {
            holder.binding.tvDate.text =
                Utils.getDateGivenFormatToRequireFormat(it, "yyyy-MM-dd HH:mm:ss")
        }

        // A new listener is set on every bind, so a reused row reports the item it now shows, not
        // the one it first held.
        holder.binding.root.setOnClickListener {
            onNotificationClick(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewBindingHolder<ItemNotificationHistoryBinding> {
        // The row is inflated against the parent to get correct layout params but is not attached,
        // because RecyclerView adds it itself.
        return ViewBindingHolder(
            ItemNotificationHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

}
