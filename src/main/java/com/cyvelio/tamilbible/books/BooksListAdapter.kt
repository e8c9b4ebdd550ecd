/*
 * Shows book rows built from two parallel name lists and, on a tap, opens ChapterNumbersActivity
 * for that book. The adapter passes the shared type flag and both lists into every bind. The
 * holder reads names by row position rather than from the list item, and derives a numeric book id
 * from the position and the type. It hands the extras type, bookId, bookName and bookNameEn to the
 * next screen.
 */
package com.cyvelio.tamilbible.books

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.databinding.BooksListItemBinding

class BooksListAdapter(var type: String, var bookList: MutableList<String>, var bookListEn: MutableList<String>) :
    ListAdapter<String, BooksListAdapter.ViewHolder>(DiffCallback2()) {

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Returning the position as the view type gives every row its own type, so a holder is reused
     * only at the same position; onCreateViewHolder ignores viewType either way.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position, type, bookList, bookListEn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: BooksListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(books: String?, position: Int, type: String, bookList: MutableList<String>, bookListEn: MutableList<String>) {
            binding.apply {
                executePendingBindings()
                // Names come from bookList and bookListEn by position, not from the list item, so
                // both lists must be at least as long as the submitted list or this throws
                // IndexOutOfBoundsException.
                bookNameTxt.text = bookList[position]
                bookNameEnTxt.text = bookListEn[position]

                container.setOnClickListener {
                    if (type == "0") {
                        val intent = Intent(binding.root.context, ChapterNumbersActivity::class.java)
                        intent.putExtra("type", "0")
                        // Type "0" numbers books from 1: position 0 sends bookId "1", and position
                        // 4 sends "5".
                        intent.putExtra("bookId", "${position + 1}")
                        intent.putExtra("bookName", bookList[position])
                        intent.putExtra("bookNameEn", bookListEn[position])
                        binding.root.context.startActivity(intent)
                    } else {
                        // New Testament books are numbered from 40
                        val intent = Intent(binding.root.context, ChapterNumbersActivity::class.java)
                        intent.putExtra("type", "1")
                        // Position 0 sends "40", and position 2 sends "42".
                        intent.putExtra("bookId", "${position + 40}")
                        intent.putExtra("bookName", bookList[position])
                        intent.putExtra("bookNameEn", bookListEn[position])
                        binding.root.context.startActivity(intent)

                    }

                }


            }


        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                val binding = BooksListItemBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }
}
