package com.cyvelio.tamilbible.verseImages

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<VerseImage>() {
    /**
     * Images with the same id count as the same item. Contents are compared with ==.
     */
    override fun areItemsTheSame(oldItem: VerseImage, newItem: VerseImage): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VerseImage, newItem: VerseImage): Boolean {
        return oldItem == newItem
    }
}
