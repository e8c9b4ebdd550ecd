package com.cyvelio.tamilbible.books

import androidx.recyclerview.widget.DiffUtil

class DiffCallback2 : DiffUtil.ItemCallback<String>() {
    /**
     * Rows are plain strings, so equal text is the same item with the same contents.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
