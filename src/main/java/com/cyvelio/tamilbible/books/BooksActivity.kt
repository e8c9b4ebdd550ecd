/*
 * Lists the Bible's book names in one RecyclerView under two tabs, Old and New Testament. onCreate
 * builds one BooksListAdapter per testament from string resources, giving each its own copy of the
 * names. The tab listener then swaps which adapter the RecyclerView holds, and neither adapter is
 * rebuilt on a switch.
 */
package com.cyvelio.tamilbible.books

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.databinding.ActivityBooksBinding
import com.google.android.material.tabs.TabLayout

/**
 * The Old Testament and New Testament books as two tabs over one list.
 */
class BooksActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any other use; reading it earlier throws.
     */
    lateinit var binding: ActivityBooksBinding
    lateinit var oldTestamentAdapter: BooksListAdapter
    lateinit var newTestamentAdapter: BooksListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_books)
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        val oldTestament = resources.getStringArray(R.array.books_ot).toMutableList()
        val newTestament = resources.getStringArray(R.array.books_nt).toMutableList()
        oldTestamentAdapter = BooksListAdapter("0", oldTestament,
            resources.getStringArray(R.array.books_ot_en).toMutableList())
        newTestamentAdapter = BooksListAdapter("1", newTestament,
            resources.getStringArray(R.array.books_nt_en).toMutableList())
        // toList gives each adapter a separate copy, so later changes to the mutable lists given
        // to the constructors don't alter the submitted list.
        oldTestamentAdapter.submitList(oldTestament.toList())
        newTestamentAdapter.submitList(newTestament.toList())

        // Needed because the listener is added after the tabs: adding the first tab selects it
        // without any listener call, so tab 0's adapter must be set here.
        binding.recyclerView.adapter = oldTestamentAdapter
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.old_testament))
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.new_testament))
        // Tab 0 is the Old Testament, tab 1 the New Testament.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position other than 0 shows the New Testament.
                binding.recyclerView.adapter =
                    if (tab.position == 0) oldTestamentAdapter else newTestamentAdapter
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}
