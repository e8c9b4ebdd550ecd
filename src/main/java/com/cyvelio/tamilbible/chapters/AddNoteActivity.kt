/*
 * Shows one verse, with its book, chapter and verse number, and an editor preloaded with its note.
 * Saving writes the new note and the current time into the same Verses object and stores it
 * through PageViewModel, then closes the screen.
 */
package com.cyvelio.tamilbible.chapters

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.ActivityAddNoteBinding
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Writes the note of the verse in the extra "verse" (a Serializable Verses).
 */
class AddNoteActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddNoteBinding
    lateinit var pageViewModel: PageViewModel
    lateinit var verses: Verses

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_note)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        // Throws if the extra is missing or is not a Verses.
        verses = intent.getSerializableExtra("verse") as Verses

        // A null verse shows as empty text; every match of the regex resource is removed before
        // trimming.
        val verse = (verses.verse ?: "").replace(Regex(resources.getString(R.string.regex)), "").trim()
        binding.verseTxt.text = verse
        binding.chapterTxt.text = "${verses.chapterName} ${verses.chapterNum} : ${verses.verseNum}"
        binding.noteEdttxt.setText(verses.comment)

        binding.saveBtn.setOnClickListener {
            // commentDate holds epoch milliseconds as text, like favoriteDate.
            verses.comment = binding.noteEdttxt.text.toString()
            verses.commentDate = Date().time.toString()
            // The toast and finish follow updateVerse inside the coroutine, so the screen closes
            // only after that call returns.
            lifecycleScope.launch {
                pageViewModel.updateVerse(verses)
                Toast.makeText(this@AddNoteActivity, "Note Saved", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
