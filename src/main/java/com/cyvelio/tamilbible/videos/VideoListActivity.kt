/*
 * Loads the video list from the API once on create and shows it through VideoListAdapter. onCreate
 * sets up the service and adapter before getVideos enqueues the request. Its callbacks arrive on
 * the main looper through ApiUtils, so they touch the adapter and show toasts directly. A timeout
 * triggers a new request with one retry fewer, up to three requests in all.
 */
package com.cyvelio.tamilbible.videos

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.databinding.ActivityVideoListBinding
import com.cyvelio.tamilbible.network.APIService
import com.cyvelio.tamilbible.network.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoListActivity : AppCompatActivity() {

    lateinit var binding: ActivityVideoListBinding
    lateinit var adapter: VideoListAdapter
    lateinit var mAPIService: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list)
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        // Assigned before getVideos is called, because getVideos reads this field.
        mAPIService = ApiUtils.getAPIService()
        adapter = VideoListAdapter()
        binding.recyclerView.adapter = adapter
        getVideos()
    }

    /**
     * With the default of 2 the chain of calls is 2, 1, 0, and the call with 0 shows the failure
     * message instead of fetching again.
     */
    fun getVideos(retries: Int = 2) {
        mAPIService.getVideos().enqueue(object : Callback<VideoResponse> {
            override fun onResponse(call: Call<VideoResponse>, response: Response<VideoResponse>) {
                if (response.isSuccessful) {
                    // A 2xx reply with any other status is dropped silently, and the list keeps
                    // what it had.
                    if (response.body()!!.status == "success") {
                        adapter.submitList(response.body()!!.data)
                    }
                } else {
                    // Server errors reach only this toast; only a timeout leads to a retry.
                    Toast.makeText(
                        this@VideoListActivity,
                        "Something went wrong ... Please try again later....",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<VideoResponse>, t: Throwable) {
                // A timeout fetches again, at most twice; any other failure only shows a message.
                if (t.toString().contains("timeout") && retries > 0) {
                    // Shown for each timeout that is retried, at most twice.
                    Toast.makeText(this@VideoListActivity, "Timeout", Toast.LENGTH_SHORT).show()
                    getVideos(retries - 1)
                } else {
                    Toast.makeText(
                        this@VideoListActivity,
                        "Something went wrong ... Please try again later....",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Written for every failure, including the timeouts that are retried.
                Log.e("TAG", "Unable to get videos from API.")
            }
        })
    }
}
