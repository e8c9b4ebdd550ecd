/*
 * Shows the fetched videos as data-bound rows and opens a video when its row is tapped.
 * ListAdapter diffs each submitted list off the main thread with the nested DiffCallback. It binds
 * through ViewHolder, which sets the row's video variable and its click handler.
 */
package com.cyvelio.tamilbible.videos

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.databinding.VideoListItemBinding

class VideoListAdapter : ListAdapter<Video, VideoListAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A plain ListAdapter has no placeholders, so unlike the paged adapters bind takes a
        // non-null Video.
        holder.bind(getItem(position))
    }

    class ViewHolder private constructor(val binding: VideoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Video) {
            binding.video = item
            // Applies the new video at once, so a recycled row does not show the old title.
            binding.executePendingBindings()
            // The video opens in whatever app shows its URL.
            binding.container.setOnClickListener {
                // The item is captured when the row is bound, so a tap opens the URL of the video
                // bound last to this row.
                binding.root.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Not attached here; the RecyclerView adds the row itself.
                val binding = VideoListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Videos with the same URL count as the same item; contents match when the title matches too.
     */
    class DiffCallback : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            // Two entries with the same URL are matched as one item, even if their titles differ.
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            // Repeats the URL check, so contents never match for entries that are different items.
            return oldItem.url == newItem.url && oldItem.title == newItem.title
        }
    }
}
