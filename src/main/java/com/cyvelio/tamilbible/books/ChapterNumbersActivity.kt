package com.cyvelio.tamilbible.books

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.PageViewModel
import com.cyvelio.tamilbible.databinding.ActivityChapterNumbersBinding

/**
 * The chapters of one book as a grid of numbers. Reads the extras "type", "bookId", "bookName"
 * and "bookNameEn" that BooksListAdapter sends, and hands them on to ChapterNumbersAdapter.
 */
class ChapterNumbersActivity : AppCompatActivity() {

    lateinit var binding: ActivityChapterNumbersBinding
    lateinit var pageViewModel: PageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chapter_numbers)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        val type = intent.getStringExtra("type")!!
        val bookId = intent.getStringExtra("bookId")!!
        val bookName = intent.getStringExtra("bookName") ?: ""
        val bookNameEn = intent.getStringExtra("bookNameEn") ?: ""
        binding.title.text = bookName
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)

        // One row per chapter, "1" to the chapter count; no count yet leaves the grid empty.
        pageViewModel.getChapterCount(bookId).observe(this, Observer<Int?> { count ->
            if (count != null) {
                val adapter = ChapterNumbersAdapter(type, bookId, bookName, bookNameEn, count)
                binding.recyclerView.adapter = adapter
                adapter.submitList((1..count).map { it.toString() })
            }
        })
    }
}
