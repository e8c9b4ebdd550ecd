package com.cyvelio.tamilbible

import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyvelio.tamilbible.database.AppDatabase
import com.cyvelio.tamilbible.database.AppDatabase2
import com.cyvelio.tamilbible.network.APIService
import com.cyvelio.tamilbible.network.ApiUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each test gets the stand-in API server on a free port with ApiUtils pointed at it, and fresh
 * databases (the app keeps one instance of each, which would outlive Robolectric's per-test files;
 * lifecycle's AndroidViewModelFactory keeps the first test's Application, whose view models would
 * open that test's database files; FileProvider keeps the first test's cache folder).
 */
class AppRule : ExternalResource() {
    private lateinit var stopServer: () -> Unit

    override fun before() {
        val server = ApiServer.start(0)
        stopServer = server::stop
        ApiUtils.baseUrl = "http://localhost:${server.port()}/"
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }

    override fun after() {
        stopServer()
        // Forgotten, not closed: closing while a late query still opens it can hang the run.
        for (type in listOf(AppDatabase::class.java, AppDatabase2::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    /** The stored settings row, column by column. */
    fun settingsRow(): Map<String, String?> = settingsDb().openHelper.readableDatabase.query("SELECT * FROM settings").use { c ->
        c.moveToFirst(); (0 until c.columnCount).associate { c.getColumnName(it) to c.getString(it) }
    }

    /** Changes the stored settings row (SET [sql]) and lets its observers know. */
    fun setSettings(sql: String) {
        settingsDb().openHelper.writableDatabase.execSQL("UPDATE settings SET $sql")
        settingsDb().invalidationTracker.refreshVersionsAsync()
    }

    private fun settingsDb() = AppDatabase.get(ApplicationProvider.getApplicationContext())

    /** An address where nothing listens, as when the app's server is unreachable. */
    fun deadServerUrl() = "http://localhost:${java.net.ServerSocket(0).use { it.localPort }}/"

    /** An API service as ApiUtils makes it, whose every call first goes through [answer] on its own thread. */
    fun service(answer: (Interceptor.Chain) -> okhttp3.Response): APIService = Retrofit.Builder()
        .baseUrl(ApiUtils.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(answer).build())
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(Handler(Looper.getMainLooper())::post)
        .build()
        .create(APIService::class.java)

    /** Runs the main looper until [done] holds: Room and Retrofit answer on their own threads. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The latest value of [live] once it satisfies [ok] (observed the way a screen observes it). */
    fun <T> value(live: LiveData<T>, ok: (T) -> Boolean = { true }): T {
        var latest: T? = null
        val observer = Observer<T> { latest = it }
        live.observeForever(observer)
        try {
            waitFor("value of $live") { latest?.let(ok) == true }
        } finally {
            live.removeObserver(observer)
        }
        return latest!!
    }
}
