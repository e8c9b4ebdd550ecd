/*
 * Hosts one chapter page: its arguments choose the book and chapter, and a RecyclerView lists that
 * chapter's verses through VersesListAdapter. onCreate passes the arguments to the PageViewModel,
 * and onViewCreated builds the adapter and observes the stored settings. When a settings row
 * exists, its font style goes to the view model and the verse lists are observed. When none
 * exists, a default row is inserted instead. Verse loading is nested: each emission of the main
 * list re-queries the English list, copies its text into the main items by index and submits them.
 * Tapping a verse opens a bottom sheet for it.
 */
package com.cyvelio.tamilbible.chapters.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.PageViewModel
import com.cyvelio.tamilbible.chapters.VerseBottomSheetDialogFragment
import com.cyvelio.tamilbible.chapters.VerseClickListener
import com.cyvelio.tamilbible.chapters.VersesListAdapter
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.FragmentChaptersBinding
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class ChapterFragment : Fragment(), VerseClickListener {

    lateinit var binding: FragmentChaptersBinding
    lateinit var adapter: VersesListAdapter
    lateinit var pageViewModel: PageViewModel
    /**
     * Only used to build the default settings row that is inserted when none is stored.
     */
    var settings: AppSettings = AppSettings()
    // The lists observed last; each new observation replaces the one before.
    var chapterVerses: LiveData<PagedList<Verses>>? = null
    var chapterVersesEn: LiveData<PagedList<Verses>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so each chapter page has its own view model.
        // Missing arguments fall back to chapter 1 of book "1".
        pageViewModel =
            ViewModelProvider(this).get(PageViewModel::class.java).apply {
                setIndex(
                    arguments?.getInt(ARG_SECTION_NUMBER) ?: 1,
                    arguments?.getString(BOOK_ID) ?: "1"
                )
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chapters, container, false)
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = VersesListAdapter(pageViewModel, this)

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // disable item change animations
        binding.recyclerView.adapter = adapter


        pageViewModel.getSettings.observe(viewLifecycleOwner, Observer { appSettings ->

            if (appSettings != null) {
                // A stored row must have a non-null font style, or this throws.
                pageViewModel.fontStyle.value = appSettings.fontStyle!!

                // Runs on every settings emission, and each call replaces the observers it
                // registered before.
                observeVerses();


            } else {
                // These defaults are written only when no settings row is stored.
                settings.fontSize = "18"
                settings.adStatus = 1
                settings.fontColor = "#757575"
                settings.fontStyle = "default"
                settings.parallelReading = 1
                settings.fontSpacing = 0
                settings.lineSpacing = 0
                settings.adDate = ""
                // The insert runs in a coroutine tied to the fragment's lifecycle.
                lifecycleScope.launch {
                    pageViewModel.insertSettings(settings)

                }
            }


        })




    }

    override fun onVerseClickListener(position: Int, verses: Verses) {
        // "chapter" tells the dialog where the verse came from, and "TAG" is its fragment tag.
        VerseBottomSheetDialogFragment.newInstance(verses, "chapter")
            .show(childFragmentManager, "TAG")

    }

    private fun observeVerses() {
        // Dropping the old observers first stops a replaced LiveData from still delivering lists
        // to this fragment.
        chapterVerses?.removeObservers(viewLifecycleOwner)
        chapterVerses = pageViewModel.getVerses(
            requireArguments().getString(BOOK_ID)!!,
            requireArguments().getInt(ARG_SECTION_NUMBER).toString()
        )
        chapterVerses!!.observe(
            viewLifecycleOwner,
            Observer { verseList ->
                chapterVersesEn?.removeObservers(viewLifecycleOwner)
                chapterVersesEn = pageViewModel.getVersesEn(
                    requireArguments().getString(BOOK_ID)!!,
                    requireArguments().getInt(ARG_SECTION_NUMBER).toString()
                )
                chapterVersesEn!!
                    .observe(
                        viewLifecycleOwner,
                        Observer { englishList ->
                            if (!verseList.isEmpty()) {
                                // Items are paired by index: English item i fills verseEn and
                                // chapterNameEn of main item i. With 3 English items, main items 0
                                // to 2 are filled. This relies on both lists being in the same
                                // verse order and the English list being no longer than the main
                                // one.
                                var index = 0;
                                for (verses in englishList) {
                                    verseList.get(index)!!.verseEn = verses.verse
                                    verseList.get(index)!!.chapterNameEn = verses.chapterName
                                    index++
                                }
                                // The main list is submitted only after the English fields are
                                // copied in, so the adapter binds the merged items.
                                adapter.submitList(verseList)
                                binding.progressCircular.visibility = View.GONE;

                            }


                        })
            })
    }

    companion object {
        /**
         * The fragment argument representing the section number for the
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val BOOK_ID = "bookId"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int, bookId: String): ChapterFragment {
            // Book and chapter go into the arguments bundle, which onCreate and observeVerses read
            // back.
            return ChapterFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                    putString(BOOK_ID, bookId)
                }
            }
        }
    }
}
