package com.cyvelio.tamilbible.ui.favorites.ui

import androidx.recyclerview.widget.DiffUtil
import com.cyvelio.tamilbible.database.Bookmarks

class DiffCallback2 : DiffUtil.ItemCallback<Bookmarks>() {
    /**
     * A bookmark is keyed by its book and chapter, as in deleteBookmark. Contents are compared
     * with ==.
     */
    override fun areItemsTheSame(oldItem: Bookmarks, newItem: Bookmarks): Boolean {
        return oldItem.chapterId == newItem.chapterId && oldItem.chapterNum == newItem.chapterNum
    }

    override fun areContentsTheSame(oldItem: Bookmarks, newItem: Bookmarks): Boolean {
        return oldItem == newItem
    }
}
