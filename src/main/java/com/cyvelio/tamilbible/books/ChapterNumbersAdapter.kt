/*
 * Lists chapter buttons for one book and opens ChaptersActivity for the tapped chapter. The
 * adapter holds the book's type, id, both names and chapter count, and passes them into every
 * bind. The holder labels each row from its position and forwards those values, plus the chapter
 * number, as string extras. Only the number of submitted items affects the list, since each label
 * comes from the position and not from the item string.
 */
package com.cyvelio.tamilbible.books

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.chapters.ChaptersActivity
import com.cyvelio.tamilbible.databinding.ChapterNumberListItemBinding

class ChapterNumbersAdapter(var type: String, var bookId: String, var bookName: String, var bookNameEn: String, var count: Int) :
    ListAdapter<String, ChapterNumbersAdapter.ViewHolder>(DiffCallback2()) {

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each position is its own view type, so a holder is reused only at the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position,type, bookId, bookName, bookNameEn, count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ChapterNumberListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(number: String?, position: Int, type:String, bookId: String, bookName: String, bookNameEn: String, count: Int) {
            binding.apply {
                // Chapters are 1-based: position 0 shows "1", and position 11 shows "12".
                chapterNumberTxt.text = "${position + 1}"

                // Set Click Listener
                chapterNumberTxt.setOnClickListener {

                    val intent = Intent(binding.root.context, ChaptersActivity::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("bookId", bookId)
                    intent.putExtra("bookName", bookName)
                    intent.putExtra("bookNameEn", bookNameEn)
                    intent.putExtra("chapterNum", "${position + 1}")
                    // The count goes as a string extra like every other extra here, so 50 becomes
                    // "50".
                    intent.putExtra("chapterCount", "$count")
                    binding.root.context.startActivity(intent)

                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                val binding = ChapterNumberListItemBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }
}
