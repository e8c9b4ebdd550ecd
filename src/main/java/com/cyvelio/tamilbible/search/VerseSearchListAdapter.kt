/*
 * Binds paged verse search results into rows built from VerseSearchListItemBinding.
 * onCreateViewHolder inflates a row through ViewHolder.from. onBindViewHolder then passes the
 * item, its position and the shared listener to bind, which sets the data-binding variable and
 * wires the tap on the row.
 */
package com.cyvelio.tamilbible.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.chapters.VerseClickListener
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.VerseSearchListItemBinding
import com.cyvelio.tamilbible.ui.favorites.ui.DiffCallback

class VerseSearchListAdapter(
    var verseClickListener: VerseClickListener
) : PagedListAdapter<Verses, VerseSearchListAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder whose page is not loaded yet, which is why
        // bind takes a nullable Verses.
        holder.bind(getItem(position), position, verseClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: VerseSearchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(verses: Verses?, position: Int, verseClickListener: VerseClickListener) {
            binding.verses = verses
            // Applies the binding now, so a recycled row does not show its previous verse for a
            // frame.
            binding.executePendingBindings()

            binding.container.setOnClickListener {
                // The listener receives the position captured at this bind, not the holder's
                // current adapter position.
                verseClickListener.onVerseClickListener(position, verses!!)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because the RecyclerView adds the row itself.
                val binding = VerseSearchListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
