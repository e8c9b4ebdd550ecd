package com.cyvelio.tamilbible.ui.prayerRequests

import androidx.recyclerview.widget.DiffUtil
import com.cyvelio.tamilbible.network.PrayerRequests

class DiffCallback : DiffUtil.ItemCallback<PrayerRequests>() {
    /**
     * A request has no id: the same name and date count as the same item, and contents match when
     * the place and message match too.
     */
    override fun areItemsTheSame(oldItem: PrayerRequests, newItem: PrayerRequests): Boolean {
        return oldItem.name == newItem.name && oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: PrayerRequests, newItem: PrayerRequests): Boolean {
        return areItemsTheSame(oldItem, newItem) && oldItem.place == newItem.place &&
                oldItem.message == newItem.message
    }
}
