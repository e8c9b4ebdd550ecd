/*
 * Lists PrayerRequests items in a RecyclerView, with one data-binding row each. ListAdapter keeps
 * the current list and compares new lists through DiffCallback; onBindViewHolder fetches the item
 * with getItem, and ViewHolder.bind hands it to the row's binding.
 */
package com.cyvelio.tamilbible.ui.prayerRequests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.databinding.PrayerRequestsListItemBinding
import com.cyvelio.tamilbible.network.PrayerRequests

class PrayerRequestsListAdapter :
        ListAdapter<PrayerRequests, PrayerRequestsListAdapter.ViewHolder>(DiffCallback()) {
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a pooled holder is only reused for that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(
                parent
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    class ViewHolder private constructor(val binding: PrayerRequestsListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PrayerRequests, position: Int) {
            binding.prayerRequests = item
            // Applies the new item at once, so the row shows it before this layout pass.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // False, because RecyclerView attaches the row itself.
                val binding = PrayerRequestsListItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                )
                return ViewHolder(
                        binding
                )
            }
        }
    }
}
