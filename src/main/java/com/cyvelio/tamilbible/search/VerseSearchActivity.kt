/*
 * Lets the user search the verses and act on a match. The activity is its own VerseClickListener,
 * so a tap on a row of VerseSearchListAdapter comes back to onVerseClickListener. That method
 * opens VerseBottomSheetDialogFragment for the tapped verse with the source tag "search".
 */
package com.cyvelio.tamilbible.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.PageViewModel
import com.cyvelio.tamilbible.chapters.VerseBottomSheetDialogFragment
import com.cyvelio.tamilbible.chapters.VerseClickListener
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.ActivityVerseSearchBinding

/**
 * Each change of the search field sets PageViewModel.searchText, whose searchResults fill the list.
 */
class VerseSearchActivity : AppCompatActivity(), VerseClickListener {

    lateinit var binding: ActivityVerseSearchBinding
    lateinit var pageViewModel: PageViewModel
    lateinit var adapter: VerseSearchListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verse_search)
        // Scoped to this activity, so the search text and its results survive a configuration
        // change such as rotation.
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        // Lets the layout's data-bound LiveData expressions update while the activity is alive.
        binding.lifecycleOwner = this
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        adapter = VerseSearchListAdapter(this)
        binding.recyclerView.adapter = adapter

        binding.searchEdttxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, deletions included, so searchText always matches the
                // field, an emptied field too.
                pageViewModel.searchText.value = s.toString()
            }
        })

        // Each emission replaces the adapter's whole list, and PagedListAdapter diffs the new list
        // against the rows it already shows.
        pageViewModel.searchResults.observe(this, Observer {
            adapter.submitList(it)
        })
    }

    override fun onVerseClickListener(position: Int, verses: Verses) {
        val modalSheetFragment = VerseBottomSheetDialogFragment.newInstance(verses, "search")
        // Shown through the activity's own fragment manager, so the sheet sits above the search
        // list.
        modalSheetFragment.show(supportFragmentManager, "TAG")
    }
}
