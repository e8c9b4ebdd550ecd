/*
 * Home screen that loads a daily verse, sets up rewarded video ads and ad consent, and sends the
 * user to the other screens. onCreateView must run first, because it creates homeViewModel,
 * binding and preferencemanager, which everything later relies on. onViewCreated fixes the date
 * once, asks the API for the verse by that "dd MMM" string and falls back to the stored verse for
 * the same day of the month if the call fails. Watching a rewarded ad writes adStatus 0 and a
 * timestamp into the shared settings object. The settings observer sets adStatus back to 1 once
 * three hours have passed.
 */
package com.cyvelio.tamilbible.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.books.BooksActivity
import com.cyvelio.tamilbible.chapters.ChaptersActivity
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.databinding.FragmentHomeBinding
import com.cyvelio.tamilbible.misc.Preferencemanager
import com.cyvelio.tamilbible.network.APIService
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.network.DailyVerseResponse
import com.cyvelio.tamilbible.search.VerseSearchActivity
import com.cyvelio.tamilbible.ui.MainActivity
import com.cyvelio.tamilbible.verseImages.VerseImagesActivity
import com.cyvelio.tamilbible.videos.VideoListActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {
    lateinit var consentInformation: ConsentInformation
    lateinit var consentForm: ConsentForm
    private lateinit var homeViewModel: HomeViewModel
    lateinit var binding: FragmentHomeBinding
    /**
     * Assigned only when the settings observer in onViewCreated receives a non-null value. The
     * reward handler in showVideoAd reads it after that point.
     */
    lateinit var settings: AppSettings
    lateinit var preferencemanager: Preferencemanager
    /**
     * Holds the ad loaded by initializeAds. Only a non-null value can be shown.
     */
    var mRewardedAd: RewardedAd? = null
    /**
     * These four date fields are set together in onViewCreated from one captured moment.
     * getDailyVerse and dailyVerseFrmDb therefore work on the same day, even if midnight passes in
     * between.
     */
    lateinit var df: SimpleDateFormat
    lateinit var day: SimpleDateFormat
    lateinit var c: Date
    lateinit var date: String
    lateinit var mAPIService: APIService

    /**
     * Creates the view model and the data-bound layout before onViewCreated runs, since
     * onViewCreated dereferences both right away.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )

        // The binding needs an owner to observe LiveData used in the layout. Without one, those
        // expressions would not update.
        binding.lifecycleOwner=this
        preferencemanager = Preferencemanager(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAPIService = ApiUtils.getAPIService()

        // Example: on the fifth of March, df gives "05 Mar" (the month name follows the default
        // locale) and day gives "05". Later code turns "05" into the integer 5 as the key for
        // stored verses.
        c = Calendar.getInstance().time
        df = SimpleDateFormat("dd MMM")
        day = SimpleDateFormat("dd")
        date = df.format(c)

        // This call must come after the date fields are set, because getDailyVerse reads date.
        getDailyVerse()

        //Ads
        initializeAds()

        binding.booksBtn.setOnClickListener {
            val intent=Intent(requireActivity(),BooksActivity::class.java)
            startActivity(intent)
        }

        // Hours 0–11 give morning, 12–15 afternoon, 16–20 evening, and 21–23 fall through to
        // "Welcome Back".
        val hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (hour in 0..11) {
            binding.greetingTxt2.text = "Good Morning !"
        } else if (hour in 12..15) {
            binding.greetingTxt2.text = "Good Afternoon !"
        } else if (hour in 16..20) {
            binding.greetingTxt2.text = "Good Evening !"
        } else {
            binding.greetingTxt2.text = "Welcome Back"
        }

        binding.resumeBtn.setOnClickListener {
            // Resume needs a saved chapterId. When it is null or empty, nothing was stored to go
            // back to, so the user gets a toast instead. The extra keys must match what
            // ChaptersActivity reads.
            if (!preferencemanager.chapterId.isNullOrEmpty()) {
                val intent = Intent(requireActivity(), ChaptersActivity::class.java)
                intent.putExtra("bookId", preferencemanager.chapterId)
                intent.putExtra("chapterNum", preferencemanager.chapter)
                intent.putExtra("chapterCount", preferencemanager.chapterCount)
                intent.putExtra("bookName", preferencemanager.chapterName)
                intent.putExtra("bookNameEn", preferencemanager.chapterNameEn)
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Not Available",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        binding.searchBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), VerseSearchActivity::class.java))
        }
        binding.searchTopBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), VerseSearchActivity::class.java))
        }

        binding.verseImgBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), VerseImagesActivity::class.java))
        }

        binding.videoBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), VideoListActivity::class.java))
        }

        binding.disableAdBtn.setOnClickListener {
            disableAdDialog()
        }

        // adDate holds the epoch milliseconds, as a string, of when ads were turned off. Example:
        // set at 10:00 and checked at 13:05 gives 3 hours, so ads are turned back on; at 12:59
        // toHours gives 2 and nothing changes. The write stores adDate as "", so later emissions
        // skip this branch.
        homeViewModel.getSettings.observe(viewLifecycleOwner, Observer { setting ->
            if (setting != null) {
                settings = setting
                val currentDate = Date()
                if (setting.adDate != null && setting.adDate?.isNotEmpty() == true) {
                    val diff: Long = currentDate.time - setting.adDate!!.toLong()
                    val diffHours = TimeUnit.MILLISECONDS.toHours(diff)
                    // Re-enable ads once the 3 hour ad-free period has passed
                    if (diffHours>=3){
                        lifecycleScope.launch {
                            settings.adStatus = 1
                            settings.adDate = ""
                            homeViewModel.updateSettings(settings)
                        }
                    }
                }
            }
        })

        binding.settingsBtn.setOnClickListener {
            // Casts the host activity to MainActivity. It switches screens by selecting the
            // settings tab in the bottom navigation rather than starting an activity.
            val mainActivity: MainActivity = this.activity as MainActivity
            val bottomNavigationView = mainActivity.binding.navView
            bottomNavigationView.setSelectedItemId(R.id.navigation_settings)
        }


        // drawToBitmap throws if the verse card has not been laid out yet. The catch covers that,
        // and then nothing is shared.
        binding.dailyVerseShareBtn.setOnClickListener {
            try {
                val bitmap: Bitmap = binding.dailyVerseContainer.drawToBitmap()
                shareImg(bitmap)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks the API for the verse for date. Each unsuccessful path ends in dailyVerseFrmDb: an HTTP
     * error, a status other than "success", an exception while showing the result, or a network
     * failure.
     */
    private fun getDailyVerse() {
        mAPIService.getDailyVerse(date).enqueue(object : Callback<DailyVerseResponse> {
            override fun onResponse(call: Call<DailyVerseResponse?>, response: Response<DailyVerseResponse?>) {
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        try {

                            // On success the verse is shown as a remote image. Glide shows
                            // banner_demo while the image loads and if loading fails.
                            Glide.with(requireActivity())
                                .load(response.body()!!.data!!.image)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .placeholder(R.drawable.banner_demo)
                                .error(R.drawable.banner_demo)
                                .into(binding.bannerImage)

                            // Both text views are hidden so that only the banner image shows the
                            // verse.
                            binding.dailyVerseTxt.visibility = View.GONE
                            binding.dailyVerseChapterTxt.visibility = View.GONE

                            // Saves the verse and chapter under today's day of the month, from 1
                            // to 31. dailyVerseFrmDb can later find it by that key. The local date
                            // shadows the field date.
                            lifecycleScope.launch {
                                val verse: String? =
                                    response.body()!!.data!!.verse
                                val chapter: String? =
                                    response.body()!!.data!!.chapter
                                val date: Int =
                                    day.format(c).toInt()
                                homeViewModel.updateDailyVerse(verse, chapter, date)
                            }
                        } catch (e: Exception) {
                            dailyVerseFrmDb()
                        }
                    } else {
                        dailyVerseFrmDb()
                    }
                } else {
                    dailyVerseFrmDb()
                }
            }

            override fun onFailure(call: Call<DailyVerseResponse?>, t: Throwable) {
                dailyVerseFrmDb()
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }

    /**
     * Looks up the stored verse by the same day-of-month key used by updateDailyVerse. Observing
     * with viewLifecycleOwner keeps updating the texts while the view exists. It throws if there
     * is no view, which the catch absorbs. When a stored verse is found, the default banner
     * appears with the verse text over it. The chapter line is hidden when the chapter is null or
     * empty.
     */
    private fun dailyVerseFrmDb() {
        try {
            val date: String = day.format(c)
            homeViewModel.getDailyVerse(date.toInt())
                .observe(viewLifecycleOwner, Observer { verses ->
                    if (verses != null) {
                        Glide.with(requireContext())
                            .load(R.drawable.banner_demo)
                            .into(binding.bannerImage)
                        binding.dailyVerseTxt.text = verses.verse
                        binding.dailyVerseChapterTxt.text = verses.chapter
                        binding.dailyVerseTxt.visibility = View.VISIBLE
                        if (!verses.chapter.isNullOrEmpty()) {
                            binding.dailyVerseChapterTxt.visibility = View.VISIBLE
                        } else {
                            binding.dailyVerseChapterTxt.visibility = View.GONE
                        }

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the user to confirm before an ad plays. The transparent window background lets the
     * custom layout's card shape show. OK closes the dialog first and then calls showVideoAd.
     */
    fun disableAdDialog(){
        val builder = AlertDialog.Builder(requireActivity())
        val view = layoutInflater.inflate(R.layout.dialog_video_ad, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(true)
        val okBtn = view.findViewById<CardView>(R.id.ok_btn)
        val cancelBtn = view.findViewById<CardView>(R.id.cancel_button)
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        okBtn.setOnClickListener {
            dialog.dismiss()
            showVideoAd()
        }
    }

    /**
     * Runs on each onViewCreated. It applies the test device ids from resources, then starts one
     * rewarded ad load. The result arrives later in mRewardedAd, so pressing the disable-ads
     * button before then shows the failure toast.
     */
    fun initializeAds() {
        val testDevices = resources.getStringArray(R.array.testDevices).toList()
        val requestConfiguration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDevices)
                .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(requireActivity(),resources.getString(R.string.video_ad_unit_id), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.message)
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
                Log.d("TAG", "onAdFailedToLoad")
            }
        })

        val debugSettings = ConsentDebugSettings.Builder(requireActivity())
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("19D5984F0FD519C45B109C0739D2A265")
            .build()

        val params = ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

        // Refreshes the consent status. The form is loaded only when the platform reports that one
        // is available. Failures are ignored, so the screen works without consent handling.
        consentInformation = UserMessagingPlatform.getConsentInformation(requireActivity())
        consentInformation.requestConsentInfoUpdate(
            requireActivity(),
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                if(consentInformation.isConsentFormAvailable) {
                    loadForm()
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener {
            })
    }

    /**
     * Shows the consent form only while the status is REQUIRED. Each dismissal loads the form
     * again, and this repeats until the status is no longer REQUIRED.
     */
    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            requireActivity(),
            UserMessagingPlatform.OnConsentFormLoadSuccessListener {
                consentForm = it
                if(consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        requireActivity(),
                        ConsentForm.OnConsentFormDismissedListener{ loadForm() }
                    )
                }
            },
            UserMessagingPlatform.OnConsentFormLoadFailureListener {
            }
        )
    }

    fun showVideoAd() {

        // mRewardedAd stays null until the load in initializeAds succeeds, and goes back to null
        // if loading fails or once the shown ad is dismissed, as an ad shows only once. In each
        // case the user gets a toast instead of an ad.
        if (mRewardedAd != null) {
            // The reward handler turns ads off and stamps adDate with the current epoch
            // milliseconds. The settings observer in onViewCreated compares against this value to
            // turn ads back on after three hours.
            mRewardedAd?.show(requireActivity(), OnUserEarnedRewardListener() {

                Log.d("TAG", "The user earned the reward.")
                val currentDate = Date()
                lifecycleScope.launch {
                    if (settings != null) {
                        settings.adStatus = 0
                        settings.adDate = currentDate.time.toString()
                        homeViewModel.updateSettings(settings)
                        Toast.makeText(
                                requireActivity(),
                                "Ads Disabled for 3 Hours" ,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })

            // Clears mRewardedAd when the ad is dismissed. A later tap then falls through to the
            // toast, because initializeAds runs again only with a new view.
            mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d("TAG", "Ad was shown.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.d("TAG", "Ad failed to show.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d("TAG", "Ad was dismissed.")
                    mRewardedAd = null

                }
            }

        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.")
            Toast.makeText(requireActivity(), "video failed to load " , Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * Writes the bitmap as a PNG to cache/images/image.png, replacing the previous share each
     * time. It then exposes the file through a FileProvider content URI. The authority string must
     * match the provider declared by the app, and that provider's paths must cover the cache
     * images folder.
     */
    fun shareImg(bitmap: Bitmap) {
        try {
            val imagesFolder = File(binding.root.context.cacheDir, "images")
            imagesFolder.mkdirs()
            val file = File("$imagesFolder/image.png")
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            val contentUri: Uri? = FileProvider.getUriForFile(binding.root.context,  "com.cyvelio.tamilbible.fileprovider", file)
            if (contentUri != null) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The read grant lets the receiving app open the content URI without storage
                // permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.setDataAndType(contentUri, binding.root.context.contentResolver.getType(contentUri))
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                // Adds a text line with the app name and the share URL from resources next to the
                // image.
                shareIntent.putExtra(Intent.EXTRA_TEXT,"Shared Via *"+ resources.getString(R.string.app_name) +
                        " App* : " + resources.getString(R.string.shortShareUrl))
                binding.root.context.startActivity(Intent.createChooser(shareIntent, "Choose an app"))
            }
        }catch (e:IOException){
            e.printStackTrace()
        }
    }

}
