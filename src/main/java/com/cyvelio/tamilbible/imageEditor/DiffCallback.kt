package com.cyvelio.tamilbible.imageEditor

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * Items are image URLs, so an equal URL is the same item with the same contents.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
