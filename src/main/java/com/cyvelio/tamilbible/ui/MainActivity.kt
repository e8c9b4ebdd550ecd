/*
 * Hosts the bottom-navigation screens and a banner ad. After linking the bottom bar to the
 * navigation host and requesting a banner, it observes HomeViewModel's settings. Those settings
 * decide whether the banner is visible, and they clear an ad timestamp once it is three hours old.
 * A launch intent with an http link is opened in an outside viewer, and the ad view is paused,
 * resumed and destroyed along with the activity.
 */
package com.cyvelio.tamilbible.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.databinding.ActivityMainBinding
import com.cyvelio.tamilbible.ui.home.HomeViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    lateinit var binding : ActivityMainBinding
    /**
     * Set only from the settings observer; the reset coroutine edits this same object and then
     * saves it.
     */
    lateinit var settings : AppSettings
    lateinit var homeViewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@MainActivity, R.layout.activity_main)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding.lifecycleOwner = this

        val navView: BottomNavigationView = findViewById(R.id.nav_view)

        val navController = findNavController(R.id.nav_host_fragment)

        navView.setupWithNavController(navController)


        MobileAds.initialize(this@MainActivity) { }
        loadAdView()
        homeViewModel.getSettings.observe(this@MainActivity) { settings ->
            if (settings!=null){
                this.settings = settings
                // An adStatus of 1 shows the banner; any other value removes it from the layout.
                if (settings.adStatus==1){
                    binding.adView.visibility = View.VISIBLE
                }else{
                    binding.adView.visibility = View.GONE
                }
                val c = Date()
                if (settings.adDate!=null){
                    if (settings.adDate!!.isNotEmpty()){
                        // adDate holds epoch milliseconds as text, so this difference is the
                        // stored stamp's age in milliseconds.
                        val date = c.time - settings.adDate!!.toLong()


                        // Reset the ad settings once the stored ad date is at least three hours old
                        val hours: Long = TimeUnit.MILLISECONDS.toHours(date)
                        // toHours truncates, so an age of 10,800,000 ms (3 h) triggers the reset
                        // while 10,799,999 ms gives 2 and does not.
                        if (hours >= 3){
                            this.lifecycleScope.launch {
                                this@MainActivity.settings.adStatus = 1
                                // With the date emptied, any later emission of these settings
                                // fails the isNotEmpty check, so the reset is not repeated.
                                this@MainActivity.settings.adDate = ""
                                homeViewModel.updateSettings(this@MainActivity.settings)
                            }
                        }
                    }
                }
            }
        }

        if (intent.hasExtra("url")){
            val fromNotification = intent.getStringExtra("url")!!
            // Only links starting with http are opened with ACTION_VIEW; other url extras are
            // ignored.
            if (fromNotification.startsWith("http")){
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(fromNotification)
                startActivity(i)
            }
        }
    }

    fun loadAdView() {
        val testDevices = resources.getStringArray(R.array.testDevices).toList()
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
        MobileAds.setRequestConfiguration(configuration)

        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        binding.adView.adListener = object : AdListener() {
            override fun onAdClosed() { }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // A failed load calls this method again, which sends a new request and sets a
                // fresh listener, repeating until a load succeeds.
                loadAdView()
            }
            override fun onAdLoaded() { }
            override fun onAdOpened() { }
        }
    }

    override fun onPause() {
        // Any exception from the ad view is caught and dropped so super.onPause still runs;
        // onResume and onDestroy follow the same pattern.
        try{
            binding.adView.pause()
        }
        catch (e: Exception){
            e.toString()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try{
            binding.adView.resume()
        }
        catch (e: Exception){
            e.toString()
        }
    }

    override fun onDestroy() {
        try{
            binding.adView.destroy()
        }
        catch (e: Exception){
            e.toString()
        }
        super.onDestroy()
    }
}
