/*
 * Binds paged Bookmarks rows, labels each with its book name and a one-based chapter number, and
 * opens ChaptersActivity at that chapter when a row is tapped. The adapter fetches each item by
 * position and passes it to ViewHolder.bind. bind sets the data-binding variable, flushes it, and
 * then writes the chapter label and click handler by hand.
 */
package com.cyvelio.tamilbible.ui.favorites.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.chapters.ChaptersActivity
import com.cyvelio.tamilbible.database.Bookmarks
import com.cyvelio.tamilbible.databinding.BookmarksListItemBinding

class BookmarksListAdapter : PagedListAdapter<Bookmarks, BookmarksListAdapter.ViewHolder>(DiffCallback2()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }


    /**
     * Returning the position gives every row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids follow the row position, not the bookmark's identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    class ViewHolder private constructor(val binding: BookmarksListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(bookmarks: Bookmarks?, position: Int) {
            binding.bookmarks = bookmarks
            binding.executePendingBindings()

            // The label is set after executePendingBindings, so it replaces whatever the layout
            // binding put in chapterTxt. The stored chapterNum is zero-based: "4" with name
            // "Genesis" shows as "Genesis 5".
            binding.chapterTxt.text = bookmarks!!.chapterName.toString() +" " +
                    (bookmarks.chapterNum!!.toInt()+1).toString()

            // The listener captures this bookmark and is replaced on every bind, so a rebound
            // holder always opens its current item.
            binding.container.setOnClickListener {
                val intent = Intent(binding.root.context, ChaptersActivity::class.java)
                intent.putExtra("type",bookmarks.testament)
                intent.putExtra("bookId",bookmarks.chapterId)
                intent.putExtra("bookName",bookmarks.chapterName)
                intent.putExtra("bookNameEn",bookmarks.chapterNameEn)
                // The chapter is sent as a one-based string, for example "5" for stored "4". The
                // other extras are passed as stored.
                intent.putExtra("chapterNum",""+(bookmarks.chapterNum!!.toInt()+1))
                intent.putExtra("chapterCount",bookmarks.chapterCount)
                binding.root.context.startActivity(intent)
            }

        }


        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BookmarksListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(
                    binding
                )
            }
        }
    }
}
