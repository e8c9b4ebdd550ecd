/*
 * Binds paged verses that have notes into rows built from NotesListItemBinding. ViewHolder.from
 * inflates each row, and bind sets the notes variable of the layout and the row's click handler.
 * Each tap is passed on to the VerseClickListener given to the adapter, which is NotesFragment on
 * that screen.
 */
package com.cyvelio.tamilbible.ui.favorites.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.chapters.VerseClickListener
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.NotesListItemBinding

class NotesListAdapter(
    var verseClickListener: VerseClickListener
) : PagedListAdapter<Verses, NotesListAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem may return null for a placeholder that is not yet loaded, so the verse is passed
        // on as nullable.
        holder.bind(getItem(position), position, verseClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: NotesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(notes: Verses?, position: Int, verseClickListener: VerseClickListener) {
            binding.notes = notes
            // Flushes the binding at once, so a reused row never briefly shows the verse it held
            // before.
            binding.executePendingBindings()

            binding.container.setOnClickListener {
                // The position given is the one from this bind call, captured in the lambda.
                verseClickListener.onVerseClickListener(position, notes!!)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Not attached to the parent; the RecyclerView adds the row itself.
                val binding = NotesListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
