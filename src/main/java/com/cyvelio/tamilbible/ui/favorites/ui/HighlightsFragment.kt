/*
 * Lists the highlighted verses of the favourites screen and opens a verse's bottom sheet on tap.
 * onCreateView inflates the data-bound layout and gets FavoritesViewModel. onViewCreated then
 * attaches a FavoriteVersesListAdapter and observes getHighlightVerses, which toggles an
 * empty-state image and submits each list. The fragment is the adapter's VerseClickListener, so
 * taps come back to onVerseClickListener.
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
import com.cyvelio.tamilbible.databinding.FragmentHighlightsBinding
import com.cyvelio.tamilbible.ui.favorites.FavoritesViewModel

/**
 * The highlighted verses, in the same rows as the favorite verses.
 */
class HighlightsFragment : Fragment(), VerseClickListener {

    lateinit var adapter: FavoriteVersesListAdapter
    lateinit var binding: FragmentHighlightsBinding
    private lateinit var favoritesViewModel: FavoritesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoped to this fragment rather than its activity, so this tab has its own
        // FavoritesViewModel instance.
        favoritesViewModel = ViewModelProvider(this).get(FavoritesViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_highlights, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built in onViewCreated, after the binding exists, because it is attached to the
        // binding's list.
        adapter = FavoriteVersesListAdapter(this)
        binding.recyclerView.adapter = adapter

        // Observed with viewLifecycleOwner, so the observer goes away with the view and is not
        // added twice when the view is recreated.
        favoritesViewModel.getHighlightVerses().observe(viewLifecycleOwner, Observer { it ->
            if (!it.isEmpty()) {
                // The image is hidden when there is at least one highlight and shown only for an
                // empty list.
                binding.noItemImage.visibility = View.GONE
            } else {
                binding.noItemImage.visibility = View.VISIBLE
            }

            // The list is submitted even when it is empty, which clears any rows left from before.
            adapter.submitList(it)

        })

    }

    override fun onVerseClickListener(position: Int, verses: Verses) {
        val modalSheetFragment =
            VerseBottomSheetDialogFragment.newInstance(verses, "highlights")
        // childFragmentManager ties the sheet to this fragment, and "highlights" is passed to the
        // sheet as its source.
        modalSheetFragment.show(childFragmentManager, "TAG")
    }
}
