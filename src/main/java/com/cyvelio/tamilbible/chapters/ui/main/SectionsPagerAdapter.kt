package com.cyvelio.tamilbible.chapters.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    var chapterCount: Int,
    var bookID: String
) : FragmentPagerAdapter(fm) {

    /**
     * Pages are zero-based and chapters one-based: position 0 opens chapter 1.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return ChapterFragment.newInstance(position + 1, bookID)
    }

    override fun getPageTitle(position: Int): CharSequence? {

        // Tab title is the chapter number, for example "3" for position 2.
        return "" + (position + 1)
    }

    /**
     * One page for each chapter of the book.
     */
    override fun getCount(): Int {
        return chapterCount
    }
}
