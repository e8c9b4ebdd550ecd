/*
 * Shows the saved bookmarks in a paged list and shows an image instead when there are none.
 * onCreateView obtains the ViewModel and inflates the shared favorite-verses layout. onViewCreated
 * then attaches a BookmarksListAdapter and observes getBookmarks, so both lateinit fields are set
 * before the observer first fires.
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
import com.cyvelio.tamilbible.databinding.FragmentFavoriteVersesBinding
import com.cyvelio.tamilbible.ui.favorites.FavoritesViewModel

class BookmarksFragment : Fragment() {

    lateinit var adapter: BookmarksListAdapter
    lateinit var binding: FragmentFavoriteVersesBinding
    private lateinit var favoritesViewModel: FavoritesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // ViewModelProvider(this) scopes the ViewModel to this fragment alone, so it is not shared
        // with sibling fragments or the activity.
        favoritesViewModel = ViewModelProvider(this).get(FavoritesViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_verses, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = BookmarksListAdapter()
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Each
        // emission updates the empty-state image before the adapter diffs the new list.
        favoritesViewModel.getBookmarks().observe(viewLifecycleOwner, Observer{ it ->
            if (!it.isEmpty()){
                binding.noItemImage.visibility = View.GONE
            }else{
                binding.noItemImage.visibility = View.VISIBLE

            }
            adapter.submitList(it)

        })

    }


}
