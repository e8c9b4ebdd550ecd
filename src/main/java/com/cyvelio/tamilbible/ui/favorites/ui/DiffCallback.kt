/*
 * Tells the paged verse list that two Verses rows are the same entry when their _id values match,
 * and that a row needs rebinding when the two objects are not equal.
 */
package com.cyvelio.tamilbible.ui.favorites.ui

import androidx.recyclerview.widget.DiffUtil
import com.cyvelio.tamilbible.database.Verses

class DiffCallback : DiffUtil.ItemCallback<Verses>() {
    override fun areItemsTheSame(oldItem: Verses, newItem: Verses): Boolean {
        return oldItem._id == newItem._id
    }

    override fun areContentsTheSame(oldItem: Verses, newItem:Verses): Boolean {
        return oldItem == newItem
    }
}
