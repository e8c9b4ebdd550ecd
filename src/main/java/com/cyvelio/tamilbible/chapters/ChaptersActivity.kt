/*
 * Shows one book's chapters as swipeable tabs and keeps a bookmark button, a saved reading
 * position and a parallel-reading setting in step with the chapter on screen. onCreate reads the
 * book from the launching intent, builds the pager and its tabs, and jumps to a requested chapter.
 * After that, each page change swaps which bookmark-status LiveData is observed. pagePosition is
 * the 0-based page index that the bookmark lookup, delete and insert all share, while the saved
 * reading position is 1-based. The settings object loaded by the view model is later changed in
 * place by the parallel-reading dialog and written back.
 */
package com.cyvelio.tamilbible.chapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.books.BooksActivity
import com.cyvelio.tamilbible.chapters.ui.main.SectionsPagerAdapter
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.database.Bookmarks
import com.cyvelio.tamilbible.databinding.ActivityChaptersBinding
import com.cyvelio.tamilbible.misc.Preferencemanager
import com.cyvelio.tamilbible.search.VerseSearchActivity
import com.cyvelio.tamilbible.style.StyleActivity
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.launch

class ChaptersActivity : AppCompatActivity() {

    lateinit var binding: ActivityChaptersBinding
    lateinit var pageViewModel: PageViewModel
    var chapterCount = 0
    /**
     * The 0-based index of the visible page. Bookmarks are looked up, deleted and inserted with
     * this value as their chapter number.
     */
    var pagePosition = 0
    /**
     * A copy of the latest value from bookmarkStatus. The bookmark button reads it to choose
     * between removing a bookmark and adding one.
     */
    var bookmarked = false
    lateinit var appSettings: AppSettings
    lateinit var preferencemanager: Preferencemanager
    var bookId = ""
    // The status of the page shown; the previous page's is no longer observed after a page turn.
    var bookmarkStatus: LiveData<Boolean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chapters)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        preferencemanager = Preferencemanager(this)
        // The launching intent must carry bookId and chapterCount as strings, or these non-null
        // assertions throw. chapterCount must also parse as an Int, or toInt() throws.
        bookId = intent.getStringExtra("bookId")!!
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        chapterCount = intent.getStringExtra("chapterCount")!!.toInt()
        val sectionsPagerAdapter = SectionsPagerAdapter(
                this, supportFragmentManager,
                chapterCount, bookId
        )
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = findViewById(R.id.tabs)
        tabs.setupWithViewPager(viewPager)
        // chapterNum is 1-based. For "3", the pager opens at index 2 and pagePosition becomes 2.
        // Without this extra, the first page is shown, pagePosition stays 0 and no reading
        // position is saved here.
        if (intent.hasExtra("chapterNum")) {

            val chapterNum = intent.getStringExtra("chapterNum")
            viewPager.currentItem = chapterNum!!.toInt()-1
            pagePosition = chapterNum.toInt()-1
            preferencemanager.setChapterId(intent.getStringExtra("bookId")!!)
            preferencemanager.setChapter(chapterNum)
            preferencemanager.setChapterCount(chapterCount.toString())
            preferencemanager.setChapterName(intent.getStringExtra("bookName"))
            preferencemanager.setChapterNameEn(intent.getStringExtra("bookNameEn"))
        }

        // Settings arrive asynchronously, so appSettings can still be uninitialised when the
        // parallel-reading dialog opens. That is why the dialog checks isInitialized.
        pageViewModel.getSettings.observe(this) {
            appSettings = it
        }
        // The page set above happens before the page listener is added, so onPageSelected is not
        // called for it. The first page's status is therefore subscribed here directly.
        bookmarkStatus = pageViewModel.getBookmarkStatus(bookId, pagePosition.toString())
        bookmarkStatus!!.observe(this) { bookmarkExist ->
                    if (bookmarkExist) {
                        binding.bookmarkBtn.setImageResource(R.drawable.ic_bookmarked)
                    } else {
                        binding.bookmarkBtn.setImageResource(R.drawable.ic_bookmark)
                    }
                    bookmarked = bookmarkExist

                }

        // The object extends ViewPager2.OnPageChangeCallback but is registered as a ViewPager
        // listener. The overrides only pass through to that base class, except onPageSelected.
        binding.viewPager.addOnPageChangeListener(
                object : ViewPager2.OnPageChangeCallback(), ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        pagePosition = position
                        // Detaches this activity's observers from the old page's LiveData before
                        // subscribing to the new one. Without this, both pages' statuses would
                        // keep driving the button.
                        bookmarkStatus?.removeObservers(this@ChaptersActivity)
                        bookmarkStatus = pageViewModel.getBookmarkStatus(bookId, position.toString())
                        bookmarkStatus!!.observe(this@ChaptersActivity) { bookmarkExist ->
                                    if (bookmarkExist) {
                                        binding.bookmarkBtn.setImageResource(R.drawable.ic_bookmarked)
                                    } else {
                                        binding.bookmarkBtn.setImageResource(R.drawable.ic_bookmark)
                                    }
                                    bookmarked = bookmarkExist
                                    // The reading position is saved inside the observer, so it is
                                    // rewritten every time this page's bookmark status emits, not
                                    // only once per swipe. Chapter is stored 1-based: index 4 is
                                    // saved as "5".
                                    preferencemanager.setChapterId(
                                            intent.getStringExtra("bookId")!!
                                    )
                                    preferencemanager.setChapter(
                                            (pagePosition + 1)
                                                    .toString()
                                    )
                                    preferencemanager.setChapterCount(chapterCount.toString())
                                    preferencemanager.setChapterName(
                                            intent.getStringExtra("bookName")
                                    )
                                    preferencemanager.setChapterNameEn(
                                            intent.getStringExtra("bookNameEn")
                                    )
                                }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                    }

                },
        )

        binding.title.text = intent.getStringExtra("bookName")
        binding.title2.text = intent.getStringExtra("bookNameEn")
        binding.bookmarkBtn.setOnClickListener {
            // When a bookmark exists, it is deleted by book id and 0-based page index. Otherwise,
            // a note dialog collects the text for a new bookmark.
            if (bookmarked) {
                lifecycleScope.launch {
                    pageViewModel.deleteBookmark(
                            intent.getStringExtra("bookId")!!,
                            pagePosition.toString()
                    )
                    Toast.makeText(this@ChaptersActivity, "Bookmark Removed", Toast.LENGTH_SHORT)
                            .show()
                }
            } else {
                val dialog = AlertDialog.Builder(this).create()
                val factory = layoutInflater
                val mdialogView: View =
                        factory.inflate(R.layout.dialog_bookmark_note, null)
                dialog.setView(mdialogView)
                // The dialog's content is installed when it is shown, so the findViewById lookups
                // below come after show().
                dialog.show()

                val window = dialog.window!!
                // Replaces the dialog window's default background so only the inflated layout is
                // drawn.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val bookmarkEdttxt = dialog.findViewById<EditText>(R.id.bookmark_edttxt)
                val addBkmrkBtn = dialog.findViewById<Button>(R.id.add_bkmrk_btn)
                val bkmrkCloseBtn = dialog.findViewById<Button>(R.id.bkmrk_close_btn)
                addBkmrkBtn!!.setOnClickListener {
                    val bookmarks = Bookmarks()
                    bookmarks.chapterId = intent.getStringExtra("bookId")!!
                    // Stores the 0-based index, matching getBookmarkStatus and deleteBookmark. For
                    // chapter 3, this is "2".
                    bookmarks.chapterNum = pagePosition.toString()
                    bookmarks.chapterName = intent.getStringExtra("bookName")
                    bookmarks.chapterNameEn = intent.getStringExtra("bookNameEn")
                    bookmarks.chapterCount = chapterCount.toString()
                    // The note is saved as typed, including an empty string.
                    bookmarks.note = bookmarkEdttxt!!.text.toString()
                    lifecycleScope.launch {
                        pageViewModel.insertBookmark(bookmarks)
                        Toast.makeText(this@ChaptersActivity, "Bookmarked", Toast.LENGTH_SHORT)
                                .show()
                    }
                    // Runs right away, without waiting for the insert coroutine. The "Bookmarked"
                    // toast appears only after insertBookmark returns.
                    dialog.dismiss()
                }


                bkmrkCloseBtn!!.setOnClickListener {
                    dialog.dismiss()
                }


            }

        }
        binding.styleBtn.setOnClickListener {
            startActivity(Intent(this, StyleActivity::class.java))
        }
        binding.parallelReadingBtn.setOnClickListener {
            parallelReadingDialog()
        }
        binding.booknameConatainer.setOnClickListener {
            // CLEAR_TOP brings an existing BooksActivity instance forward and closes the
            // activities above it in the task. finish() also ends this screen.
            startActivity(Intent(this, BooksActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        binding.searchBtn.setOnClickListener {
            startActivity(Intent(this, VerseSearchActivity::class.java))
        }

    }

    /**
     * Opens a three-choice dialog for the parallelReading setting. Picking any choice saves it and
     * closes the dialog.
     */
    fun parallelReadingDialog() {
        val dialog = AlertDialog.Builder(this).create()
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mDialogView: View = inflater.inflate(R.layout.dialog_parallel_reading, null)
        dialog.setView(mDialogView)
        dialog.show()

        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val langRdoGrp = mDialogView.findViewById<RadioGroup>(R.id.lang_rdo_grp)
        val mainLangRdo = mDialogView.findViewById<RadioButton>(R.id.main_lang_rdo)
        val enRdo = mDialogView.findViewById<RadioButton>(R.id.en_rdo)
        val bothRdo = mDialogView.findViewById<RadioButton>(R.id.both_rdo)
        // parallelReading: 0 = main language, 1 = both, 2 = English
        if (::appSettings.isInitialized) {
            when (appSettings.parallelReading) {
                0 -> mainLangRdo.isChecked = true
                1 -> bothRdo.isChecked = true
                2 -> enRdo.isChecked = true
            }
        }
        // Each branch changes the shared appSettings object in place and passes it to
        // updateSettings. The dialog closes even when settings were never loaded, in which case
        // the choice is not saved.
        langRdoGrp.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.main_lang_rdo -> {
                    if (::appSettings.isInitialized) {
                        lifecycleScope.launch {
                            appSettings.parallelReading = 0
                            pageViewModel.updateSettings(appSettings)
                        }
                    }
                    dialog.dismiss()
                }
                R.id.both_rdo -> {
                    if (::appSettings.isInitialized) {
                        lifecycleScope.launch {
                            appSettings.parallelReading = 1
                            pageViewModel.updateSettings(appSettings)
                        }
                    }
                    dialog.dismiss()
                }
                R.id.en_rdo -> {
                    if (::appSettings.isInitialized) {
                        lifecycleScope.launch {
                            appSettings.parallelReading = 2
                            pageViewModel.updateSettings(appSettings)
                        }
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
