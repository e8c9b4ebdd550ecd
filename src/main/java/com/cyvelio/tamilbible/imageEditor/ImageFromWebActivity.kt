/*
 * Lets the user choose a web image. onCreate builds a three-column grid and fetches the default
 * category. getImages loads one category's image URLs into the adapter, and setTabs turns the
 * first reply's categories into tabs whose selection calls getImages again. Replies arrive on
 * Retrofit callbacks and are written straight into the adapter and the tabs. A tapped grid item
 * reaches onImageClickListener, which ends the activity.
 */
package com.cyvelio.tamilbible.imageEditor

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.databinding.ActivityImageFromWebBinding
import com.cyvelio.tamilbible.network.APIService
import com.cyvelio.tamilbible.network.ApiUtils
import com.google.android.material.tabs.TabLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Picks a background image for the image editor. The first answer's categories become the tabs;
 * a tapped image is returned as RESULT_OK with its URL in the extra "url".
 */
class ImageFromWebActivity : AppCompatActivity(), ImageClickListener {

    /**
     * All three are assigned in onCreate before any request is made, so the callbacks can use
     * them.
     */
    lateinit var binding: ActivityImageFromWebBinding
    lateinit var adapter: ImagesListAdapter
    lateinit var mAPIService: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_from_web)
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        mAPIService = ApiUtils.getAPIService()
        // The activity passes itself as the click listener, which is how taps reach
        // onImageClickListener.
        adapter = ImagesListAdapter(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        // An empty category answers the first one.
        getImages("")
    }

    /**
     * retries counts the remaining timeout retries. From the default of 2, a call can go 2, 1, 0,
     * giving up to three requests in all.
     */
    fun getImages(category: String, retries: Int = 2) {
        mAPIService.getImagesFromWeb(category).enqueue(object : Callback<ImageFromWebResponse> {
            override fun onResponse(call: Call<ImageFromWebResponse>, response: Response<ImageFromWebResponse>) {
                if (response.isSuccessful) {
                    // A successful reply whose status is not "success" changes nothing and shows
                    // no message.
                    if (response.body()!!.status == "success") {
                        adapter.submitList(response.body()!!.data)
                        // Tabs are built only from the first successful reply, so later category
                        // loads replace the grid but keep the tabs.
                        if (binding.tabs.tabCount == 0) {
                            // A null categories list adds no tabs but still attaches the selection
                            // listener.
                            setTabs(response.body()!!.categories ?: mutableListOf())
                        }
                    }
                } else {
                    Toast.makeText(
                        this@ImageFromWebActivity,
                        "Something went wrong ... Please try again later....",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<ImageFromWebResponse>, t: Throwable) {
                // A timeout fetches the same category again, at most twice; any other failure only
                // shows a message.
                if (t.toString().contains("timeout") && retries > 0) {
                    Toast.makeText(this@ImageFromWebActivity, "Timeout", Toast.LENGTH_SHORT).show()
                    getImages(category, retries - 1)
                } else {
                    Toast.makeText(
                        this@ImageFromWebActivity,
                        "Something went wrong ... Please try again later....",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Logged on every failure, including the ones that are retried.
                Log.e("TAG", "Unable to get images from API.")
            }
        })
    }

    /**
     * The first tab is selected as it is added, before the listener is set, so only a later
     * selection loads its category.
     */
    fun setTabs(categories: List<String>) {
        for (category in categories) {
            binding.tabs.addTab(binding.tabs.newTab().setText(category))
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab's text is sent back as the category name.
                getImages(tab.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onImageClickListener(position: Int, url: String) {
        val intent = Intent()
        intent.putExtra("url", url)
        // Calling finish right after setResult hands the URL to the caller that started this
        // activity for a result.
        setResult(RESULT_OK, intent)
        finish()
    }
}
