/*
 * Lists the verses marked as favorite in a paged list and opens a bottom sheet for a tapped verse.
 * onCreateView obtains a fragment-scoped ViewModel and inflates the layout. onViewCreated attaches
 * a FavoriteVersesListAdapter with this fragment as its click listener and observes
 * getFavoriteVerses. A tapped row calls back into onVerseClickListener with its verse, which opens
 * VerseBottomSheetDialogFragment.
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
import com.cyvelio.tamilbible.databinding.FragmentFavoriteVersesBinding
import com.cyvelio.tamilbible.ui.favorites.FavoritesViewModel

class FavoriteVersesFragment : Fragment() , VerseClickListener{

    lateinit var adapter: FavoriteVersesListAdapter
    lateinit var binding: FragmentFavoriteVersesBinding
    private lateinit var favoritesViewModel: FavoritesViewModel
    private var fragmentList : List<Fragment> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        favoritesViewModel = ViewModelProvider(this).get(FavoritesViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_verses, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this fragment as the listener routes row taps back into onVerseClickListener
        // below.
        adapter = FavoriteVersesListAdapter(this)
        binding.recyclerView.adapter = adapter

        // Bound to the view lifecycle, so the observer is removed with the view and re-added when
        // the view is recreated. Each emission toggles the empty image and then diffs the new
        // list.
        favoritesViewModel.getFavoriteVerses().observe(viewLifecycleOwner, Observer{ it ->
            if (!it.isEmpty()){
                binding.noItemImage.visibility = View.GONE
            }else{
                binding.noItemImage.visibility = View.VISIBLE
            }

            adapter.submitList(it)

        })

    }


    /**
     * The sheet gets the tapped verse and the "favorites" label. Showing it through
     * childFragmentManager makes it a child of this fragment.
     */
    override fun onVerseClickListener(position: Int, verses: Verses) {
        val modalSheetFragment =
            VerseBottomSheetDialogFragment.newInstance(verses, "favorites")
        modalSheetFragment.show(childFragmentManager, "TAG")
    }
}
