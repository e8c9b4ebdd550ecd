/*
 * Shows a splash screen that applies the saved theme, draws behind a transparent status bar,
 * subscribes to a messaging topic and then, based on the stored firstTime marker, may copy
 * favourites and bookmarks from an older local SQLite database. A null marker is set to "11"
 * straight away. "10" reads favourite-flagged verses and camelCase bookmark columns. Any other
 * value except "11" reads FAV_VERSES text and snake_case bookmark columns. Both migrations store
 * the rows through FavoritesViewModel in a non-cancellable coroutine, delete the old files and set
 * "11". Branches end in mainActivity, which opens MainActivity after two seconds.
 */
package com.cyvelio.tamilbible

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.tamilbible.database.Bookmarks
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.ActivitySplashScreenBinding
import com.cyvelio.tamilbible.misc.Preferencemanager
import com.cyvelio.tamilbible.misc.ThemeHelper
import com.cyvelio.tamilbible.ui.MainActivity
import com.cyvelio.tamilbible.ui.favorites.FavoritesViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate; its loadingTxt is changed only while a migration is running.
     */
    lateinit var binding : ActivitySplashScreenBinding
    /**
     * Holds the launching intent so the timer's onFinish can read a "url" extra from a
     * notification.
     */
    lateinit var notificationIntent: Intent
    /**
     * Owns the persistent firstTime marker that selects the startup branch.
     */
    lateinit var preferencemanager: Preferencemanager

    override fun onCreate(savedInstanceState: Bundle?) {
        // the saved theme choice, in force before any view is made
        ThemeHelper.applyTheme(Preferencemanager(this).getDarkTheme()!!)
        super.onCreate(savedInstanceState)
        //draw the layout behind a transparent status bar
        try {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.setStatusBarColor(Color.TRANSPARENT)
        }catch (ignored : Exception){}

        binding = DataBindingUtil.setContentView(this,R.layout.activity_splash_screen)

        FirebaseApp.initializeApp(this)
        // Runs after initializeApp on the line above, so the default app exists when messaging is
        // requested.
        FirebaseMessaging.getInstance().subscribeToTopic("TamilBible")
        preferencemanager = Preferencemanager(this)
        notificationIntent = intent

        // Example: a stored "10" skips this branch and the next one, and takes the "10" branch;
        // "11" falls to the final else.
        if(preferencemanager.firstTime == null){
            // first launch in new version
            preferencemanager.firstTime = "11"
            mainActivity()
        }else if(preferencemanager.firstTime != "10" && preferencemanager.firstTime != "11"){
            // migrate favourite verses and bookmarks from the old database layout
            val favVerseList = arrayListOf<String>()
            val bookmarksList = arrayListOf<Bookmarks>()
            // This lists every private database, not just "cyvelio"; if that file is absent,
            // openOrCreateDatabase creates it empty, the query throws on the missing table, and
            // the catch goes to the main screen.
            val dbList = databaseList()
            if(dbList.isNotEmpty()){
                binding.loadingTxt.text = "Please wait.....\nPreparing database...."
                val dbName = "cyvelio"
                var db: SQLiteDatabase? = null
                var c: Cursor? = null
                try {
                    db = openOrCreateDatabase(dbName, MODE_PRIVATE, null)
                    c = db.rawQuery("SELECT * FROM FAV_VERSES", null)
                    // Rows are read by moving to the first, then advancing count times; a missing
                    // column gives index -1 and getString throws into the catch.
                    c.moveToFirst()
                    if (c.count > 0) {
                        for (i in 0 until c.count) {
                            favVerseList.add(c.getString(c.getColumnIndex("verse")))
                            c.moveToNext()
                        }
                    }
                    c.close()
                    c = db.rawQuery("SELECT * FROM bookmarks", null)
                    c.moveToFirst()
                    if (c.count > 0) {
                        for (i in 0 until c.count) {
                            val bookmarks = Bookmarks()
                            bookmarks.chapterName = c.getString(c.getColumnIndex("chapter_name"))
                            bookmarks.chapterNum = c.getString(c.getColumnIndex("chapter_num"))
                            bookmarks.chapterCount = c.getString(c.getColumnIndex("chapter_count"))
                            bookmarks.chapterId = c.getString(c.getColumnIndex("chapter_id"))
                            bookmarks.testament = c.getString(c.getColumnIndex("testament"))
                            bookmarks.note = c.getString(c.getColumnIndex("note"))
                            bookmarksList.add(bookmarks)
                            c.moveToNext()
                        }
                    }
                    c.close()
                    // The database is closed before the coroutine starts, so everything needed is
                    // already copied into the two lists.
                    db.close()
                    // The provider is scoped to this activity, so the model's work is tied to the
                    // splash screen.
                    val model: FavoritesViewModel = ViewModelProvider(this).get(FavoritesViewModel::class.java)
                    lifecycleScope.launch {
                        // Once begun, the rows are stored and the old files deleted even if the
                        // splash is left meanwhile, so no later launch stores them a second time.
                        withContext(NonCancellable) {
                            model.insertBookmarksList(bookmarksList)
                            for (i in favVerseList) {
                                // The tags the resource pattern matches are removed and the result
                                // is trimmed before marking.
                                val verse = i.replace(Regex(resources.getString(R.string.regex)),"").trim()
                                // Passes 1, the same value the "10" branch uses as its favourite
                                // flag in the bibleVerses query.
                                model.markFavorite(1,verse)
                            }
                            // Both old database files are deleted only once their rows are stored,
                            // so a run that stops before this keeps them for the next launch.
                            deleteDatabase(dbName)
                            // Also removes the companion "_en" file; deleteDatabase returns false
                            // rather than throwing when a file is missing.
                            deleteDatabase(dbName+"_en")
                            // From now on, later launches take the final else branch and skip
                            // migration.
                            preferencemanager.firstTime = "11"
                        }
                        //  navigate to the main screen, unless the splash was left meanwhile
                        ensureActive()
                        mainActivity()
                    }
                } catch (e: Exception) {
                    // Either may still be null if the failure happened before it was opened, so
                    // both closes are null-safe.
                    c?.close()
                    db?.close()
                    // The marker is left unchanged on failure, so the next launch tries the
                    // migration again.
                    mainActivity()
                }
            }else{
                mainActivity()
            }
        }else if(preferencemanager.firstTime == "10"){
            // migrate verses marked favorite and bookmarks from the previous database
            val favVersesList = arrayListOf<Verses>()
            val bookmarksList = arrayListOf<Bookmarks>()
            val dbList = databaseList()
            if(dbList.isNotEmpty()){
                binding.loadingTxt.text = "Please wait.....\nPreparing database...."
                val dbName = "cyvelio"
                var db: SQLiteDatabase? = null
                var c: Cursor? = null
                try {
                    db = openOrCreateDatabase(dbName, MODE_PRIVATE, null)
                    c =
                        db.rawQuery("SELECT * FROM bibleVerses WHERE favorite = 1", null)
                    c.moveToFirst()
                    if (c.count > 0) {
                        for (i in 0 until c.count) {
                            val verses = Verses()
                            // These three fields are later passed with `!!`, so a null column
                            // value would throw inside the coroutine.
                            verses.id = c.getString(c.getColumnIndex("id"))
                            verses.chapterNum = c.getString(c.getColumnIndex("chapterNum"))
                            verses.verseNum = c.getString(c.getColumnIndex("verseNum"))
                            favVersesList.add(verses)
                            c.moveToNext()
                        }
                    }
                    c.close()
                    c = db.rawQuery("SELECT * FROM bookmarks", null)
                    c.moveToFirst()
                    if (c.count > 0) {
                        for (i in 0 until c.count) {
                            val bookmarks = Bookmarks()
                            // This layout uses camelCase column names and also has chapterNameEn,
                            // which the older branch does not read.
                            bookmarks.chapterName = c.getString(c.getColumnIndex("chapterName"))
                            bookmarks.chapterNum = c.getString(c.getColumnIndex("chapterNum"))
                            bookmarks.chapterCount = c.getString(c.getColumnIndex("chapterCount"))
                            bookmarks.chapterId = c.getString(c.getColumnIndex("chapterId"))
                            bookmarks.testament = c.getString(c.getColumnIndex("testament"))
                            bookmarks.note = c.getString(c.getColumnIndex("note"))
                            bookmarks.chapterNameEn = c.getString(c.getColumnIndex("chapterNameEn"))
                            bookmarksList.add(bookmarks)
                            c.moveToNext()
                        }
                    }
                    c.close()
                    db.close()

                    //  db preparation
                    val model: FavoritesViewModel =
                        ViewModelProvider(this).get(FavoritesViewModel::class.java)
                    lifecycleScope.launch {
                        withContext(NonCancellable) {
                            model.insertBookmarksList(bookmarksList)
                            for (i in favVersesList) {
                                model.markFavoriteByReference(1, i.id!!, i.chapterNum!!, i.verseNum!!)
                            }
                            deleteDatabase(dbName)
                            deleteDatabase(dbName+"_en")
                            preferencemanager.firstTime = "11"
                        }
                        //  navigate to the main screen, unless the splash was left meanwhile
                        ensureActive()
                        mainActivity()
                    }
                } catch (e: Exception) {
                    c?.close()
                    db?.close()
                    // Unlike the older branch, this one shows the exception text before going on
                    // to the main screen.
                    Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show()
                    mainActivity()
                }
            }else{
                mainActivity()
            }
        }else{
            mainActivity()
        }
    }

    fun mainActivity(){
        // The timer runs 2000 ms with an unused 1000 ms tick, so the splash stays up about two
        // seconds whichever branch called it.
        object: CountDownTimer(2000,1000){
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                // The URL is forwarded only if it begins with "http"; a value beginning "https"
                // passes as well, and any other scheme is dropped.
                if (notificationIntent.hasExtra("url")) {
                    val url = notificationIntent.getStringExtra("url")
                    if (url!!.startsWith("http")) {
                        intent.putExtra("url", url)

                    }
                }
                startActivity(intent)
                // Finishing removes the splash, so pressing Back in MainActivity does not return
                // to it.
                finish()
            }
        }.start()

    }
}
