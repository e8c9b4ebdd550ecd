/*
 * Shows the verses that carry a note, as one tab of the favourites screen. onCreateView inflates
 * the data-bound layout and gets FavoritesViewModel. onViewCreated attaches a NotesListAdapter and
 * observes getNotes, which switches the empty-state image and hands each list to the adapter. A
 * tap on a row returns here through VerseClickListener and opens the verse's bottom sheet with the
 * source "notes".
 */
package com.cyvelio.tamilbible.ui.favorites.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.VerseBottomSheetDialogFragment
import com.cyvelio.tamilbible.chapters.VerseClickListener
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.FragmentNotesBinding
import com.cyvelio.tamilbible.ui.favorites.FavoritesViewModel

/**
 * The verses that carry a note, each with its note.
 */
class NotesFragment : Fragment(), VerseClickListener {

    lateinit var adapter: NotesListAdapter
    lateinit var binding: FragmentNotesBinding
    private lateinit var favoritesViewModel: FavoritesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Fragment-scoped, so this tab's view model is separate from the one the highlights tab
        // gets.
        favoritesViewModel = ViewModelProvider(this).get(FavoritesViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment itself is the click listener the adapter calls back.
        adapter = NotesListAdapter(this)
        binding.recyclerView.adapter = adapter

        // Uses the view's lifecycle, so a recreated view does not keep a second observer from the
        // old one.
        favoritesViewModel.getNotes().observe(viewLifecycleOwner, Observer { it ->
            if (!it.isEmpty()) {
                // Each emission decides the image afresh: hidden for one or more notes, visible
                // for none.
                binding.noItemImage.visibility = View.GONE
            } else {
                binding.noItemImage.visibility = View.VISIBLE
            }

            // An empty list is submitted too, so rows from an earlier emission disappear.
            adapter.submitList(it)

        })

    }

    override fun onVerseClickListener(position: Int, verses: Verses) {
        val modalSheetFragment =
            VerseBottomSheetDialogFragment.newInstance(verses, "notes")
        // The sheet belongs to this fragment's child manager and gets "notes" as its source.
        modalSheetFragment.show(childFragmentManager, "TAG")
    }
}
