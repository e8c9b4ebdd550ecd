/*
 * Runs a screen where the reader adjusts verse text style (font size, letter and line spacing,
 * font face, text color and page template) and which also carries banner and interstitial ads.
 * Each non-null AppSettings emission from PageViewModel.getSettings pushes the stored values into
 * the seek bars, the view model's LiveData and the green or grey highlight of the option views.
 * User input then flows the other way: it updates the previews at once and hands the new value to
 * a Constants save call in a lifecycleScope coroutine. Seek bars save only when a drag ends, while
 * taps save immediately. The same emission decides ad visibility, and isAdshown and isAdLoading
 * allow at most one interstitial request at a time.
 */
package com.cyvelio.tamilbible.style

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.PageViewModel
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.databinding.ActivityStyleBinding
import com.github.antonpopoff.colorwheel.gradientseekbar.setAlphaChangeListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

class StyleActivity : AppCompatActivity() {

    lateinit var binding: ActivityStyleBinding

    lateinit var pageViewModel: PageViewModel

    /**
     * Holds the latest non-null settings emission and is replaced whole on each one; the default
     * instance is in place only until the first arrives.
     */
    var settings = AppSettings()

    /**
     * Set once an interstitial has been shown and never cleared here, so this activity instance
     * requests no further interstitial after that.
     */
    var isAdshown = false
    // True from a load's start until it fails, so settings changes meanwhile start no second load.
    var isAdLoading = false

    /**
     * Keeps the last loaded interstitial after it is shown; it is cleared only when a load fails.
     */
    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and creates the binding, so it must run before anything below
        // touches binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_style)

        // The completion callback is empty and nothing waits for it, so the banner and
        // interstitial requests below are issued right after this call.
        MobileAds.initialize(this) {}

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes such as rotation.
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)

        // Without a lifecycle owner, LiveData read by the layout's binding expressions would not
        // refresh the views when its value changes.
        binding.lifecycleOwner = this
        binding.viewmodel = pageViewModel

        // The banner is requested regardless of settings; the observer below only toggles its
        // visibility.
        loadAdView()

        // LiveData delivers values only once the activity is at least STARTED, which is after
        // onCreate returns, so the seek bar listeners registered further down are already in place
        // when this block sets their progress. A progress change therefore fires onProgressChanged
        // and resizes the preview text. A null emission leaves every view as it was.
        pageViewModel.getSettings.observe(this) {

            if (it != null) {
                settings = it
                // fontSize, fontSpacing and lineSpacing must be non-null here, because each !!
                // throws NullPointerException otherwise.
                binding.fontSizeSeekbar.progress = settings.fontSize!!.toInt()
                // Stored letter spacing is in tenths, the same scale the letter spacing listener
                // uses: a stored 5 becomes 0.5f.
                pageViewModel.letterSpace.value = (settings.fontSpacing!!.toFloat() / 10.0).toFloat()
                pageViewModel.lineSpace.value = settings.lineSpacing!!.toFloat()
                // Setting the progress re-runs the letter spacing listener, which writes the same
                // tenths value again, so the two stay consistent.
                binding.letterSpacingSeekbar.progress = settings.fontSpacing!!
                binding.lineSpacingSeekbar.progress = settings.lineSpacing!!

                pageViewModel.fontStyle.value = settings.fontStyle
                pageViewModel.fontColor.value = settings.fontColor

                // Turns only the box whose key matches green and leaves the other five untouched;
                // a value outside font1 to font6, or null, changes nothing.
                when (settings.fontStyle) {
                    "font1" -> binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_green)
                    "font2" -> binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_green)
                    "font3" -> binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_green)
                    "font4" -> binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_green)
                    "font5" -> binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_green)
                    "font6" -> binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_green)
                }

                // Matching is exact and case-sensitive. Each key selects the same circle its click
                // handler below selects, for example "#757575" goes with color2, and any other
                // string, such as a color chosen on the wheel, greys all six circles.
                when (settings.fontColor) {
                    "#ffffff" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_green)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#242424" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_green)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#FFBB86FC" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_green)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#FF018786" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_green)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#757575" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_green)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#5a422a" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_green)
                    }
                    else -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                }

                // A pageStyle other than 1, 2 or 3, including null, leaves the template
                // backgrounds as they are.
                when (settings.pageStyle) {
                    1 -> {
                        binding.template1.setBackgroundResource(R.drawable.txt_box_green)
                        binding.template2.setBackgroundResource(R.drawable.txt_box_grey)
                        binding.template3.setBackgroundResource(R.drawable.txt_box_grey)
                    }
                    2 -> {
                        binding.template1.setBackgroundResource(R.drawable.txt_box_grey)
                        binding.template2.setBackgroundResource(R.drawable.txt_box_green)
                        binding.template3.setBackgroundResource(R.drawable.txt_box_grey)
                    }
                    3 -> {
                        binding.template1.setBackgroundResource(R.drawable.txt_box_grey)
                        binding.template2.setBackgroundResource(R.drawable.txt_box_grey)
                        binding.template3.setBackgroundResource(R.drawable.txt_box_green)
                    }
                }

                // isAdshown turns true only after an interstitial has loaded and shown, so later
                // emissions stop requesting one; none is requested while one is loading.
                if (settings.adStatus == 1) {
                    binding.adView.visibility = View.VISIBLE
                    if (!isAdshown && !isAdLoading) loadInterStitialAd()
                } else binding.adView.visibility = View.GONE

                // adDate is read as epoch milliseconds in a string, and toLong throws
                // NumberFormatException if the text is not numeric. A null or empty value skips
                // the check entirely.
                val date=Date()

                if(settings.adDate!=null && settings.adDate!!.isNotEmpty()) {
                    val adInterval= date.time - settings.adDate!!.toLong()

                    // toHours truncates: an interval of 10,799,999 ms gives 2 hours and no save,
                    // while 10,800,000 ms gives 3 and saveAdDate runs.
                    val hours: Long = TimeUnit.MILLISECONDS.toHours(adInterval)

                    if (hours >= 3) {
                        lifecycleScope.launch {
                            Constants.saveAdDate(this@StyleActivity)
                        }
                    }
                }
            }
        }

        binding.fontSizeSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // The English verse views are set one sp smaller than the others, so progress 18 gives
            // 18 sp and 17 sp. fromUser is ignored, so changes made by the observer resize the
            // text too.
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                binding.verseTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress.toFloat())
                binding.verseTxt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress.toFloat())
                binding.verseEnTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, (progress - 1).toFloat())
                binding.verseEnTxt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (progress - 1).toFloat())
                binding.verseTxt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress.toFloat())
                binding.verseEnTxt3.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    (progress - 1).toFloat()
                )
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            // Saving happens only here, when a drag ends, so progress set by the observer, which
            // fires no tracking callbacks, is never written back. The seek bar itself is passed to
            // the save call.
            override fun onStopTrackingTouch(seek: SeekBar) {
                lifecycleScope.launch {
                    Constants.saveFontSize(this@StyleActivity, seek)
                }
            }
        })

        binding.letterSpacingSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Progress is divided by 10 to match the stored scale, so progress 12 becomes
            // letterSpace 1.2f. Nothing is saved until the drag ends.
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {

                pageViewModel.letterSpace.value = (progress.toFloat() / 10.0).toFloat()
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                lifecycleScope.launch {
                    Constants.saveLetterSpacing(this@StyleActivity, seek)
                }
            }
        })

        binding.lineSpacingSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {

                // Line spacing uses the raw progress, with no scaling, and is saved only when the
                // drag ends.
                pageViewModel.lineSpace.value = progress.toFloat()

            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                lifecycleScope.launch {
                    Constants.saveLineSpacing(this@StyleActivity, seek)
                }
            }
        })

        // Each font style tap starts its own save and highlights its box at once, without waiting
        // for the coroutine, and greys the other five. Unlike the observer, these handlers reset
        // all six boxes.
        binding.fontStyle1.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveFontStyle1(this@StyleActivity)
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }

        binding.fontStyle2.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveFontStyle2(this@StyleActivity)
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }

        binding.fontStyle3.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveFontStyle3(this@StyleActivity)
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }

        binding.fontStyle4.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveFontStyle4(this@StyleActivity)
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }

        binding.fontStyle5.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveFontStyle5(this@StyleActivity)
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }

        binding.fontStyle6.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveFontStyle6(this@StyleActivity)
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_green)
        }

        // Each preset color tap moves the color wheel and the alpha seek bar's start color to the
        // preset, then highlights one circle. These hex strings are the same keys the observer's
        // color when checks, so a saved preset re-highlights its own circle.
        binding.color1.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveColor1(this@StyleActivity)
            }
            binding.colorWheel.setRgb(Color.parseColor("#ffffff"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#ffffff"))
            binding.color1.setBackgroundResource(R.drawable.circle_green)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }

        binding.color2.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveColor2(this@StyleActivity)
            }
            binding.colorWheel.setRgb(Color.parseColor("#757575"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#757575"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_green)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }

        binding.color3.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveColor3(this@StyleActivity)
            }
            binding.colorWheel.setRgb(Color.parseColor("#242424"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#242424"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_green)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }

        binding.color4.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveColor4(this@StyleActivity)
            }
            binding.colorWheel.setRgb(Color.parseColor("#FFBB86FC"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#FFBB86FC"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_green)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }

        binding.color5.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveColor5(this@StyleActivity)
            }
            binding.colorWheel.setRgb(Color.parseColor("#FF018786"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#FF018786"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_green)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }

        binding.color6.setOnClickListener {
            lifecycleScope.launch {
                Constants.saveColor6(this@StyleActivity)
            }
            binding.colorWheel.setRgb(Color.parseColor("#5a422a"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#5a422a"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_green)
        }

        // it is an ARGB int, and the mask drops the alpha byte before formatting six uppercase hex
        // digits: 0x80123456 becomes "#123456". Alpha is saved separately by the wheelSeekbar
        // listener.
        binding.colorWheel.setColorChangeListener {
            lifecycleScope.launch {
                Constants.saveWheelColor(this@StyleActivity, it)
            }
            binding.wheelSeekbar.setStartColor(it)
            pageViewModel.fontColor.value = String.format("#%06X", (0xFFFFFF and it))
        }

        // Only the alpha value is passed on to be saved; the first callback argument is ignored.
        binding.wheelSeekbar.setAlphaChangeListener { _, alpha ->
            lifecycleScope.launch {
                Constants.saveWheelAlpha(this@StyleActivity, alpha)
            }
        }

        // Template taps change the highlight first and then start the save; the order does not
        // matter because the save runs in its own coroutine.
        binding.template1.setOnClickListener {
            binding.template1.setBackgroundResource(R.drawable.txt_box_green)
            binding.template2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.template3.setBackgroundResource(R.drawable.txt_box_grey)
            lifecycleScope.launch {
                Constants.saveTemplate1(this@StyleActivity)
            }
        }

        binding.template2.setOnClickListener {
            binding.template1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.template2.setBackgroundResource(R.drawable.txt_box_green)
            binding.template3.setBackgroundResource(R.drawable.txt_box_grey)
            lifecycleScope.launch {
                Constants.saveTemplate2(this@StyleActivity)
            }
        }

        binding.template3.setOnClickListener {
            binding.template1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.template2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.template3.setBackgroundResource(R.drawable.txt_box_green)
            lifecycleScope.launch {
                Constants.saveTemplate3(this@StyleActivity)
            }
            // Template 3 also moves the wheel and alpha seek bar to the same preset that color6
            // uses, but this handler neither changes the color circle highlights nor calls a color
            // save.
            binding.colorWheel.setRgb(Color.parseColor("#5a422a"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#5a422a"))
        }
    }

    /**
     * Reads test device IDs from a string array resource and sets them in the MobileAds request
     * configuration before the banner request is built. The AdListener overrides nothing, so
     * banner load events are not acted on.
     */
    fun loadAdView() {
        val testDevices = resources.getStringArray(R.array.testDevices).toList()
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
        // The request configuration applies to the whole process, not only to this request, and
        // loadInterStitialAd sets it again before its own request.
        MobileAds.setRequestConfiguration(configuration)

        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        binding.adView.adListener = object : AdListener() {}
    }

    fun loadInterStitialAd() {
        // Set before the request starts so that settings emissions arriving during the load skip
        // starting another one. It stays true after a successful load, and isAdshown then blocks
        // any further load.
        isAdLoading = true
        val testDevices = resources.getStringArray(R.array.testDevices).toList()
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
        MobileAds.setRequestConfiguration(configuration)

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            getString(R.string.interstitial_ad_unit_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd

                    // The ad is shown on this activity as soon as it loads, with no full-screen
                    // content callback attached.
                    mInterstitialAd!!.show(this@StyleActivity)
                    isAdshown = true
                }

                // Clearing isAdLoading while isAdshown is still false lets the next settings
                // emission with adStatus 1 start a new request.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error
                    Log.i("TAG", loadAdError.message)
                    mInterstitialAd = null
                    isAdLoading = false
                }
            })
    }

    /**
     * The banner is paused before super.onPause, resumed after super.onResume and destroyed before
     * super.onDestroy. Each catch also covers an UninitializedPropertyAccessException if onCreate
     * never assigned binding, and the caught exception is discarded.
     */
    override fun onPause() {
        try {
            binding.adView.pause()
        } catch (ex: Exception) {
            ex.toString()
        }
        super.onPause()
    }

    /**
     * Any exception raised while resuming the banner is caught and discarded, so the resume still
     * completes.
     */
    override fun onResume() {
        super.onResume()
        try {
            binding.adView.resume()
        } catch (ex: Exception) {
            ex.toString()
        }
    }

    /**
     * The banner is destroyed before super.onDestroy, and any exception from that call is
     * swallowed so the activity still finishes tearing down.
     */
    override fun onDestroy() {
        try {
            binding.adView.destroy()
        } catch (ex: Exception) {
            ex.toString()
        }

        super.onDestroy()
    }
}
