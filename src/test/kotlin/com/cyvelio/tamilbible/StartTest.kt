/*
 * Tests SplashScreenActivity under Robolectric: the timed hand-off to MainActivity, forwarding of
 * a notification url, and the upgrade of older databases. Each upgrade test first sets the
 * firstTime preference and writes an old-layout "cyvelio" database. Only then is a splash built,
 * so the splash finds the old data on create. The test then waits for firstTime to read "11" and
 * reads the favourites and bookmarks back through FavoritesViewModel. next advances the main
 * looper by three seconds and asserts that the splash is finishing, so it comes last in a test.
 */
package com.cyvelio.tamilbible

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.cyvelio.tamilbible.misc.Preferencemanager
import com.cyvelio.tamilbible.ui.MainActivity
import com.cyvelio.tamilbible.ui.favorites.FavoritesViewModel
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val app = AppRule()
    /**
     * The Robolectric application shared by the preferences, the old databases and the view model.
     */
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Reads and writes the firstTime value, which marks which stored layout the splash should
     * upgrade from.
     */
    private val prefs = Preferencemanager(ctx)

    /**
     * The default intent has no launcher category. setup takes the activity through create, start
     * and resume, so any work the splash does on create has begun on return.
     */
    private fun splash(intent: Intent = Intent(Intent.ACTION_MAIN)) =
        Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()

    /** Runs the splash timer and returns the intent it started. */
    private fun next(splash: SplashScreenActivity): Intent {
        // Three seconds of looper time must cover the splash delay. launcherReachesMainAfterTimer
        // shows it has not fired after one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The splash must close itself, so Back from MainActivity does not return to it.
        assertTrue(splash.isFinishing)
        return next
    }

    @Test
    fun launcherReachesMainAfterTimer() {
        val splash = splash()
        // The topic subscription happens during setup, before any timer runs.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("TamilBible"))
        // With no old database present, firstTime is already the current value "11" right after
        // setup.
        assertEquals("11", prefs.firstTime)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second in, nothing has started yet, which bounds the delay from below.
        assertNull(shadowOf(splash).nextStartedActivity)
        Robolectric.buildActivity(MainActivity::class.java, next(splash)).setup()
        // Runs whatever MainActivity posted during setup, so a failure there fails this test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun notificationUrlIsForwardedAndOpened() {
        val url = "https://example.org/news"
        // The url extra given to the splash must reach the intent that opens MainActivity.
        val toMain = next(splash(Intent(Intent.ACTION_MAIN).putExtra("url", url)))
        assertEquals(url, toMain.getStringExtra("url"))
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // MainActivity opens the forwarded url itself during setup, as an ACTION_VIEW with the url
        // as data.
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(url, view.dataString)
        // other schemes are not forwarded
        assertFalse(next(splash(Intent(Intent.ACTION_MAIN).putExtra("url", "market://x"))).hasExtra("url"))
    }

    /**
     * Imitates an older install: "cyvelio" receives the given statements, and an empty
     * "cyvelio_en" sits beside it. Both must be removed by the upgrade (see migrated).
     */
    private fun oldDatabase(vararg sql: String) {
        ctx.openOrCreateDatabase("cyvelio", Context.MODE_PRIVATE, null).apply { sql.forEach(::execSQL) }.close()
        ctx.openOrCreateDatabase("cyvelio_en", Context.MODE_PRIVATE, null).close()
    }

    /** Waits for the splash to finish migrating and checks what the user then has. */
    private fun migrated(splash: SplashScreenActivity, favourite: String, bookmark: String) {
        // Completion is judged only by firstTime reaching "11".
        app.waitFor("migration") { prefs.firstTime == "11" }
        // Every database whose name begins with "cyvelio" must be gone, the empty English one
        // included.
        assertFalse(ctx.databaseList().any { it.startsWith("cyvelio") })
        val model = FavoritesViewModel(ctx)
        val favs = app.value(model.getFavoriteVerses()) { it.isNotEmpty() }
        // Each favourite is printed as "id chapter:verse". A single-element list also proves no
        // row was stored twice.
        assertEquals(listOf(favourite), favs.map { "${it.id} ${it.chapterNum}:${it.verseNum}" })
        val marks = app.value(model.getBookmarks()) { it.isNotEmpty() }
        // Fields are joined in a fixed order. A column the old layout lacks shows as "null", as
        // chapterNameEn does in upgradeFromFavVersesLayout.
        assertEquals(listOf(bookmark), marks.map { "${it.chapterId} ${it.chapterNum} ${it.chapterName} ${it.chapterCount} ${it.testament} ${it.note} ${it.chapterNameEn}" })
        // After upgrading, the splash must still hand over to MainActivity.
        next(splash)
    }

    @Test
    fun upgradeFromFavVersesLayout() {
        // "9" selects the oldest layout, where a favourite is stored only as its verse text and
        // bookmarks use snake_case columns.
        prefs.firstTime = "9"
        oldDatabase(
            "CREATE TABLE FAV_VERSES (_id INTEGER PRIMARY KEY, verse TEXT)",
            // stored with a tag the new text of Genesis 1:1 has not
            "INSERT INTO FAV_VERSES (verse) VALUES (' ஆதியிலே தேவன் வானத்தையும் பூமியையும் சிருஷ்டித்தார்.<br>')",
            "CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY, chapter_name TEXT, chapter_num TEXT, " +
                "chapter_count TEXT, chapter_id TEXT, testament TEXT, note TEXT)",
            "INSERT INTO bookmarks (chapter_name, chapter_num, chapter_count, chapter_id, testament, note) " +
                "VALUES ('யோவான்', '2', '21', '43', '1', 'old')")
        // The favourite is matched to book 1, chapter 1, verse 1 even though the stored text
        // carries a leading space and a tag. The bookmark keeps its six old fields and gets no
        // English name.
        migrated(splash(), "1 1:1", "43 2 யோவான் 21 1 old null")
    }

    /** The version-10 layout: Genesis 2:1 a favourite, 1:2 not, and one bookmark. */
    private fun version10Database() {
        // "10" selects the layout where favourites are flagged rows in bibleVerses and bookmarks
        // already have camelCase columns.
        prefs.firstTime = "10"
        // Of the two rows, only chapter 2 verse 1 has favorite = 1, so it is the only one expected
        // after upgrading.
        oldDatabase(
            "CREATE TABLE bibleVerses (_id INTEGER PRIMARY KEY, id TEXT, chapterName TEXT, chapterNum TEXT, " +
                "verseNum TEXT, verse TEXT, favorite INTEGER)",
            "INSERT INTO bibleVerses (id, chapterNum, verseNum, verse, favorite) VALUES " +
                "('1', '1', '2', 'x', 0), ('1', '2', '1', 'y', 1)",
            "CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY, chapterName TEXT, chapterNum TEXT, " +
                "chapterCount TEXT, chapterId TEXT, testament TEXT, note TEXT, chapterNameEn TEXT)",
            "INSERT INTO bookmarks (chapterName, chapterNum, chapterCount, chapterId, testament, note, chapterNameEn) " +
                "VALUES ('ஆதியாகமம்', '0', '2', '1', '0', 'n', 'Genesis')")
    }

    @Test
    fun upgradeFromVersion10Layout() {
        version10Database()
        // Chapter 1 verse 2 has favorite = 0 and must not appear. The bookmark comes through with
        // all seven fields, chapterNameEn included.
        migrated(splash(), "1 2:1", "1 0 ஆதியாகமம் 2 0 n Genesis")
    }

    @Test
    fun upgradeLeftBeforeItEndsStillEndsOnce() {
        version10Database()
        // The user backs out of the splash while the rows are being stored: they are stored all
        // the same, once, and the left splash opens nothing.
        val left = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).create().destroy().get()
        // The upgrade started by the destroyed splash still reaches "11" without any live
        // activity.
        app.waitFor("migration") { prefs.firstTime == "11" }
        // Runs past the timer of the destroyed splash so that any start it had scheduled would
        // have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(left).nextStartedActivity)
        // A fresh splash after the upgrade must not redo it. migrated expects exactly one
        // favourite and one bookmark.
        migrated(splash(), "1 2:1", "1 0 ஆதியாகமம் 2 0 n Genesis")
    }
}
