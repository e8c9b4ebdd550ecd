/*
 * Shows four tabs in a pager: favorite verses, bookmarks, highlights and notes. It also watches
 * FavoritesViewModel's settings and clears an ad timestamp that is at least three hours old. The
 * page fragments are built in onViewCreated and handed to the pager adapter in that order. The tab
 * mediator then labels positions 0 to 3 to match that order.
 */
package com.cyvelio.tamilbible.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.databinding.FragmentFavoritesBinding
import com.cyvelio.tamilbible.ui.favorites.ui.BookmarksFragment
import com.cyvelio.tamilbible.ui.favorites.ui.FavoriteVersesFragment
import com.cyvelio.tamilbible.ui.favorites.ui.HighlightsFragment
import com.cyvelio.tamilbible.ui.favorites.ui.MyPagerAdapter
import com.cyvelio.tamilbible.ui.favorites.ui.NotesFragment
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class FavoritesFragment : Fragment() {
    /**
     * The order of this list fixes which page each tab position shows; the titles set in
     * onViewCreated assume it.
     */
    private val fragmentList : MutableList<Fragment> = ArrayList()
    lateinit var binding : FragmentFavoritesBinding
    lateinit var settings : AppSettings
    internal lateinit var favoritesViewModel: FavoritesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        favoritesViewModel = ViewModelProvider(this).get(FavoritesViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_favorites,container,false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first because onViewCreated runs again when the view is recreated while this
        // list lives on, so pages would otherwise be added twice.
        fragmentList.clear()
        fragmentList.add(FavoriteVersesFragment())
        fragmentList.add(BookmarksFragment())
        fragmentList.add(HighlightsFragment())
        fragmentList.add(NotesFragment())

        binding.viewpager.adapter = MyPagerAdapter(requireActivity(), fragmentList)
        // Positions outside 0 to 3 would keep an empty title; with four pages none occur.
        TabLayoutMediator(binding.tab, binding.viewpager){ tabItem,position ->
            when(position){
                0 -> {
                    tabItem.text = "Favorite Verses"
                }
                1 -> {
                    tabItem.text = "Bookmarks"
                }
                2 -> {
                    tabItem.text = "Highlights"
                }
                3 -> {
                    tabItem.text = "Notes"
                }
            }
        }.attach()

        // Observed with the view's lifecycle so updates stop when the view is destroyed; unlike
        // MainActivity, this only resets the ad fields and never changes banner visibility.
        favoritesViewModel.getSettings.observe(viewLifecycleOwner) { settings ->
            if (settings != null) {
                this@FavoritesFragment.settings = settings
                val c = Date()
                if (settings.adDate != null) {
                    if (settings.adDate!!.isNotEmpty()) {
                        val date = c.time - settings.adDate!!.toLong()
                        // Reset the ad settings once the stored ad date is at least three hours old
                        val hours: Long = TimeUnit.MILLISECONDS.toHours(date)
                        // The truncated hour count must reach 3; for example, a stamp 4 h 10 min
                        // old gives 4 and triggers the reset.
                        if (hours >= 3) {
                            lifecycleScope.launch {
                                this@FavoritesFragment.settings.adStatus = 1
                                // An empty date makes later emissions skip the age check, so the
                                // write happens once per expired stamp.
                                this@FavoritesFragment.settings.adDate = ""
                                favoritesViewModel.updateSettings(this@FavoritesFragment.settings)
                            }
                        }
                    }
                }
            }
        }
    }
}
