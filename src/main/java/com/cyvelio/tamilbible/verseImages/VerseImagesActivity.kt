/*
 * Fetches the list of verse images from the API when the screen opens and shows it in a list.
 * onCreate builds the service and the adapter before calling getVerseImages, which enqueues the
 * request. ApiUtils posts the callbacks to the main looper, so they can submit to the adapter and
 * show toasts directly. Because a timeout is retried with a falling count, one opening of the
 * screen sends at most three requests.
 */
package com.cyvelio.tamilbible.verseImages

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.databinding.ActivityVerseImagesBinding
import com.cyvelio.tamilbible.network.APIService
import com.cyvelio.tamilbible.network.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerseImagesActivity : AppCompatActivity() {

    lateinit var binding: ActivityVerseImagesBinding
    lateinit var adapter: VerseImagesListAdapter
    lateinit var mAPIService: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verse_images)
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        // Set before getVerseImages runs, since the request uses this field.
        mAPIService = ApiUtils.getAPIService()
        adapter = VerseImagesListAdapter()
        binding.recyclerView.adapter = adapter
        getVerseImages()
    }

    /**
     * retries counts the fetches still allowed after this one. The default 2 goes 2, then 1, then
     * 0, so there are at most three requests, and the call made with 0 only reports its failure.
     */
    fun getVerseImages(retries: Int = 2) {
        mAPIService.getVerseImages().enqueue(object : Callback<VerseImageResponse> {
            override fun onResponse(call: Call<VerseImageResponse>, response: Response<VerseImageResponse>) {
                // A 2xx reply whose status is not "success" leaves the list as it was and shows no
                // message.
                if (response.isSuccessful) {
                    // Only a "success" status fills the list.
                    if (response.body()!!.status == "success") {
                        adapter.submitList(response.body()!!.data)
                    }
                } else {
                    // A non-2xx reply only shows this message and is never retried.
                    Toast.makeText(
                        this@VerseImagesActivity,
                        "Something went wrong ... Please try again later....",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<VerseImageResponse>, t: Throwable) {
                // A timeout fetches again, at most twice; any other failure only shows a message.
                if (t.toString().contains("timeout") && retries > 0) {
                    // The toast appears before each retry, so a user may see "Timeout" up to
                    // twice.
                    Toast.makeText(this@VerseImagesActivity, "Timeout", Toast.LENGTH_SHORT).show()
                    getVerseImages(retries - 1)
                } else {
                    Toast.makeText(
                        this@VerseImagesActivity,
                        "Something went wrong ... Please try again later....",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Logged after every failure, whether it is retried or not.
                Log.e("TAG", "Unable to get verse images from API.")
            }
        })
    }
}
