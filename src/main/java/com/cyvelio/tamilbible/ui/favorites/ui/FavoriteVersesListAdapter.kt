/*
 * Binds paged Verses rows through data binding and forwards row taps to a VerseClickListener.
 * onBindViewHolder gets the item by position and passes it, with the listener, to ViewHolder.bind.
 * bind sets the binding variable and flushes it at once, so the row shows the right verse before
 * layout, then attaches the click handler.
 */
package com.cyvelio.tamilbible.ui.favorites.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.chapters.VerseClickListener
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.FavoriteVersesListItemBinding

class FavoriteVersesListAdapter(

    var verseClickListener: VerseClickListener
) : PagedListAdapter<Verses, FavoriteVersesListAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, verseClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }


    /**
     * One view type per position, so holders are never recycled across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids come from the position, not from the verse's _id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    class ViewHolder private constructor(val binding: FavoriteVersesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(verses: Verses?, position: Int, verseClickListener: VerseClickListener) {
            binding.verses = verses
            binding.executePendingBindings()

            // The handler captures the position and verse from this bind, so it must be reattached
            // on every bind to stay in step with the holder's current row.
            binding.container.setOnClickListener {
                verseClickListener.onVerseClickListener(position, verses!!)
            }
        }


        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The last argument is false because RecyclerView attaches the row view to the
                // parent itself.
                val binding =
                    FavoriteVersesListItemBinding.inflate(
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
