/*
 * Drives the settings screen. It reads the stored AppSettings through HomeViewModel, connects each
 * button to an intent, a dialog or a rewarded ad, and writes changes back through the same view
 * model. onCreateView must run before onViewCreated, because it creates the binding, the view
 * model and the preference manager that every listener uses. The settings observer fills the
 * settings field and turns ads back on once a rewarded ad's three-hour period has passed; the
 * reward callback in showVideoAd starts that period by storing the current time. The theme choice
 * goes to Preferencemanager and ThemeHelper instead, and the contact form hands checked text to
 * submitContactMessage, which posts it through APIService and retries after timeouts.
 */
package com.cyvelio.tamilbible.ui.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.databinding.FragmentSettingsBinding
import com.cyvelio.tamilbible.misc.Preferencemanager
import com.cyvelio.tamilbible.misc.ThemeHelper
import com.cyvelio.tamilbible.network.APIService
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.network.PrayerRequestsResponse
import com.cyvelio.tamilbible.style.StyleActivity
import com.cyvelio.tamilbible.ui.home.HomeViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.nio.charset.StandardCharsets
import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Keeps the loaded rewarded ad and the last settings row in fields, so the dialogs opened later
 * from button clicks can read and update them.
 */
class SettingsFragment : Fragment() {
    lateinit var binding: FragmentSettingsBinding
    lateinit var homeViewModel: HomeViewModel
    lateinit var preferenceManager: Preferencemanager
    /**
     * Written by the load callbacks in initializeAds and by the dismissal callback in showVideoAd.
     */
    var mRewardedAd: RewardedAd? = null
    var darkMode = false
    /**
     * Set only by the settings observer when it receives a non-null row. The parallel reading
     * dialog and the reward callback read it, so using them before the first row arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: AppSettings
    /**
     * Created in onViewCreated and used by submitContactMessage, including by its retries.
     */
    lateinit var mAPIService: APIService

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Passing this as the owner scopes the view model to this fragment.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_settings,container,false)
        // Lets bindings in the layout observe LiveData with this fragment as the lifecycle owner.
        binding.lifecycleOwner = this
        preferenceManager= Preferencemanager(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts as soon as the view exists, so the ad may be ready by the time the user
        // asks to disable ads.
        initializeAds()
        mAPIService = ApiUtils.getAPIService()

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. Each
        // non-null row replaces the settings field before the ad period is checked.
        homeViewModel.getSettings.observe(viewLifecycleOwner, Observer {
            if(it!=null) {
                settings = it
                val c: Date = Date()
                val adDate = it.adDate
                if ((adDate != null) && adDate.isNotEmpty()) {
                    // adDate holds milliseconds since the epoch as text, written by the reward
                    // callback in showVideoAd. Text that is not a number makes toLong throw
                    // NumberFormatException.
                    val oldDate = adDate.toLong()
                    val newDate = c.time
                    val diff = newDate - oldDate
                    // toHours truncates. A difference of 10,799,999 ms gives 2 and keeps ads off,
                    // while 10,800,000 ms gives 3 and passes the check below.
                    val count = TimeUnit.MILLISECONDS.toHours(diff)
                    // Re-enable ads once the 3 hour ad-free period is over
                    if (count >= 3) {
                        // Emptying adDate makes later deliveries skip the time check above until a
                        // new reward sets it again.
                        lifecycleScope.launch {
                            settings.adStatus = 1
                            settings.adDate = ""
                            homeViewModel.updateSettings(settings)
                        }

                    }
                }
            }
        })

        binding.fontStyleBtn.setOnClickListener {

            startActivity(Intent(requireActivity(), StyleActivity::class.java))

        }

        binding.shareBtn.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // Sends the share words and the short link as one plain-text extra, and the system
            // lets the user pick the receiving app.
            sendIntent.putExtra(Intent.EXTRA_TEXT, (resources.getString(R.string.appShareWords)+"\n            "+
                    resources.getString(R.string.shortShareUrl)).trimIndent())
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }
        binding.notificationBtn.setOnClickListener {
            val intent = Intent()
            // The package is put under the older app_package and app_uid extras and also under the
            // android.provider.extra.APP_PACKAGE key, so the system notification page can find
            // this app on platform versions that read either form.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", requireActivity().packageName)
            intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
            startActivity(intent)
        }

        binding.disableAdBtn.setOnClickListener {
            disableAdDialog()
        }
        binding.contactUsBtn.setOnClickListener {
            contactDialog()
        }
        binding.visitUsBtn.setOnClickListener {
            val browseIntent = Intent(Intent.ACTION_VIEW)
            browseIntent.data=Uri.parse(resources.getString(R.string.appWebsite))
            startActivity(browseIntent)
        }
        binding.parallelReadingBtn.setOnClickListener {
            parallelReadingDialog()
        }

        // The theme choice is kept in Preferencemanager rather than in AppSettings, and
        // ThemeHelper applies it only when the dialog closes.
        binding.darkModeContainer.setOnClickListener {

            val dialog = AlertDialog.Builder(requireActivity()).create()

            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout = inflater.inflate(R.layout.dialog_theme, null)

            dialog.setView(dialogLayout)
            dialog.show()
            // The transparent window background lets the layout's own background show instead of
            // the default dialog panel.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val themeRadioGroup=dialogLayout.findViewById<RadioGroup>(R.id.theme_rdo_grp)
            val lightRadioBtn=dialogLayout.findViewById<RadioButton>(R.id.light_rdo)
            val darkRadioBtn=dialogLayout.findViewById<RadioButton>(R.id.dark_rdo)
            val defaultRadioBtn=dialogLayout.findViewById<RadioButton>(R.id.default_rdo)

            when (preferenceManager.getDarkTheme()) {
                "light" -> {
                    // The saved choice is checked before the change listener below is attached,
                    // so this preselection neither saves nor dismisses. A stored value other than
                    // these three leaves every button unchecked.
                    lightRadioBtn.isChecked=true
                }
                "dark" -> {
                    darkRadioBtn.isChecked=true
                }
                "default" -> {
                    defaultRadioBtn.isChecked=true
                }
            }

            // Picking any button stores its key and closes the dialog, which runs the dismiss
            // listener below to apply the theme.
            themeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    R.id.light_rdo -> {
                        preferenceManager.setDarkTheme("light")
                        dialog.dismiss()
                    }
                    R.id.dark_rdo -> {
                        preferenceManager.setDarkTheme("dark")
                        dialog.dismiss()
                    }
                    R.id.default_rdo -> {
                        preferenceManager.setDarkTheme("default")
                        dialog.dismiss()
                    }
                }
            }
            // This runs on every dismissal, including back or outside taps, and reapplies whatever
            // theme is stored, "default" until one is chosen.
            dialog.setOnDismissListener {


                val currentTheme = preferenceManager.getDarkTheme()!!
                ThemeHelper.applyTheme(currentTheme)

            }

        }

        binding.rateUsBtn.setOnClickListener {
            try {
                // The market URI opens the store app. If no activity handles it, the
                // ActivityNotFoundException falls back to the web page for the same listing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cyvelio.tamilbible")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cyvelio.tamilbible")))
            }
        }
        binding.dicBtn.setOnClickListener {
            try {
                // Uses the same store-then-web fallback as the rate button, for a different
                // package.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cyvelio.tamildictionary")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cyvelio.tamildictionary")))
            }
        }
    }


    /**
     * Asks for confirmation before a rewarded video is shown. The OK button closes this dialog
     * first and then calls showVideoAd.
     */
    fun disableAdDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_video_ad, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // Sets the transparent background before show, so the dialog_video_ad layout draws its own
        // background.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Cancelable, so a back press closes the dialog without showing the ad.
        dialog.setCancelable(true)
        val okButton = dialogLayout.findViewById<CardView>(R.id.ok_btn)
        val cancelButton=dialogLayout.findViewById<CardView>(R.id.cancel_button)
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        okButton.setOnClickListener {
            dialog.dismiss()
            showVideoAd()
        }
    }

    /**
     * Shows the loaded rewarded ad if there is one. Its reward callback starts the ad-free period,
     * and the settings observer in onViewCreated ends it after three hours.
     */
    fun showVideoAd() {

        // mRewardedAd is only filled by onAdLoaded in initializeAds, which runs once per view
        // creation, and is emptied once the shown ad is dismissed. Until that callback arrives,
        // and after the dismissal, this falls through to the toast.
        if (mRewardedAd != null) {
            val activityContext: Activity = requireActivity()
            mRewardedAd!!.show(
                    activityContext,
                    OnUserEarnedRewardListener {
                        Log.d("TAG", "The user earned the reward.")
                        val c: Date = Date()
                        // Saving adStatus 0 with the current time in milliseconds starts the
                        // period. For example, a reward at time T ms is undone by the observer
                        // once it sees the current time at T + 10,800,000 or later.
                        lifecycleScope.launch {
                            if (settings != null) {
                                settings.adStatus = 0
                                settings.adDate = c.time.toString()
                                homeViewModel.updateSettings(settings)
                                Toast.makeText(requireActivity() , "Ads Disabled for 3 Hours",Toast.LENGTH_LONG).show()
                            }
                        }
                    })

            // Only the dismissal changes state here; the shown and failure callbacks just log.
            mRewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    Log.d("TAG", "Ad was shown.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("TAG", "Ad failed to show.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d("TAG", "Ad was dismissed.")
                    mRewardedAd = null

                }
            }
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.")

            Toast.makeText(requireActivity(), "video failed to load ", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Registers the test device ids from resources globally through MobileAds before loading, so
     * requests from those devices get test ads. Loading is asynchronous, and the callbacks below
     * later store or clear mRewardedAd.
     */
    fun initializeAds() {
        val testDevices = resources.getStringArray(R.array.testDevices).toList()
        val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
        MobileAds.setRequestConfiguration(configuration)
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(requireActivity(), resources.getString(R.string.video_ad_unit_id), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.message)
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
                Log.d("TAG", "onAdFailedToLoad")

            }
        })
    }

    /**
     * Shows the contact form and checks its fields on each submit tap. Only when all fields pass
     * is the form closed and its text passed to submitContactMessage.
     */
    fun contactDialog() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_contact, null)
        dialog.setView(dialogLayout)
        dialog.show()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val userName=dialogLayout.findViewById<EditText>(R.id.report_user_name)
        val userEmail=dialogLayout.findViewById<EditText>(R.id.report_user_email)
        val userPlace=dialogLayout.findViewById<EditText>(R.id.report_user_place)
        val userMessage=dialogLayout.findViewById<EditText>(R.id.report_txt)


        val userNameHint=dialogLayout.findViewById<TextInputLayout>(R.id.report_user_name_hint)
        val userEmailHint=dialogLayout.findViewById<TextInputLayout>(R.id.report_user_email_hint)
        val userPlaceHint=dialogLayout.findViewById<TextInputLayout>(R.id.report_user_place_hint)
        val userMessageHint=dialogLayout.findViewById<TextInputLayout>(R.id.message_hint)
        val submitBtn=dialogLayout.findViewById<Button>(R.id.submit_btn)
        val cancelBtn=dialogLayout.findViewById<Button>(R.id.cancel_btn)

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        // Fields are checked in order, and only the first one that fails gets an error; earlier
        // errors stay shown on later taps. For example, name "A" with email "x" stops at the email
        // check, because the name only has to be non-empty while email, place and message need at
        // least two characters.
        submitBtn.setOnClickListener {
            if(userName.text.toString().length==0){
                userNameHint.error="Please enter your name"
            }else if(userEmail.text.toString().length<2){
                userEmailHint.error="Please enter a valid email"
            }else if(userPlace.text.toString().length<2){
                userPlaceHint.error="Please enter a valid place"
            }else if(userMessage.text.toString().length<2){
                userMessageHint.error="Please enter a your request"
            }else{
                dialog.dismiss()
                // Arguments follow the parameter order name, place, email, message.
                submitContactMessage(
                        userName.text.toString(),
                        userPlace.text.toString(),
                        userEmail.text.toString(),
                        userMessage.text.toString()
                )
            }
        }
    }
    /**
     * Returns the UTF-8 bytes of text in Base64. Base64.DEFAULT wraps lines at 76 characters and
     * ends with a line break, so "ab" gives "YWI=" followed by a newline.
     */
    fun stringToBase64(text:String) : String{

        var data = ByteArray(0)
        // StandardCharsets needs API 19 (KITKAT); below that, the charset is looked up by name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            data =text.toByteArray(StandardCharsets.UTF_8)
        } else {
            try {
                data = text.toByteArray(charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        return  Base64.encodeToString(data, Base64.DEFAULT)
    }
    /**
     * Posts one contact message and shows a progress dialog for each attempt. retries counts the
     * attempts left after this one: the first call uses 2, a timeout calls again with 1, then 0,
     * and a timeout at 0 shows the general error, so at most three requests are sent.
     */
    fun submitContactMessage(
            name: String,
            place: String,
            email: String,
            message: String,
            retries: Int = 2
    ) {


        val dialog = AlertDialog.Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_progress, null)
        dialog.setView(dialogLayout)
        // Not cancelable, so the user cannot close the progress while the request is pending; each
        // callback path below dismisses it first.
        dialog.setCancelable(false)
        dialog.show()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))




            // The request carries the language string from resources, the form values, the fixed
            // type "message" and an empty last field. enqueue runs it asynchronously, and Retrofit
            // on Android delivers the result to the callback on the main thread.
            mAPIService.submitMessage(
                    resources.getString(R.string.language),
                    name,
                    place,
                    email,
                    message,
                    "message", ""

            ).enqueue(object : Callback<PrayerRequestsResponse?> {
                override fun onResponse(call: Call<PrayerRequestsResponse?>, response: Response<PrayerRequestsResponse?>) {
                    if (response.isSuccessful) {
                        dialog.dismiss()
                        // A screen left meanwhile shows nothing.
                        if (!isAdded) return
                        val resObject = response.body()
                        // Only a body whose status equals "success" produces a confirmation; any
                        // other status closes the progress without a message.
                        if (resObject!!.status == "success") {
                            Toast.makeText(requireActivity(), "Message Submitted Successfully", Toast.LENGTH_SHORT).show()
                        }

                    } else {

                        // A non-2xx response shows the error toast and is not retried.
                        dialog.dismiss()
                        if (!isAdded) return
                        Toast.makeText(requireActivity(), "Couldn't Submit Your Message.. Please Try Again Later..", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<PrayerRequestsResponse?>, t: Throwable) {
                    dialog.dismiss()
                    if (!isAdded) return
                    // Retry the submission, at most twice, when the request timed out
                    if (t.toString().contains("timeout") && retries > 0) {
                        // The retry check above is case-sensitive on the throwable's toString, so
                        // only a class name or message containing lowercase "timeout" leads to
                        // another attempt.
                        Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()
                        submitContactMessage(name, place, email, message, retries - 1)
                    } else {
                        Toast.makeText(requireActivity(), "Something went wrong ... Please try again later....", Toast.LENGTH_SHORT).show()
                    }
                    // Logged for every failure, whether it is retried or not.
                    Log.e("TAG", "Unable to submit post to API.")
                }
            })
    }


    /**
     * Lets the user pick the main language only, English, or both. The choice is stored in
     * settings.parallelReading through the view model, and the dialog closes at once.
     */
    fun parallelReadingDialog() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_parallel_reading, null)
        dialog.setView(dialogLayout)
        dialog.show()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val parallelReadingRadioGroup=dialogLayout.findViewById<RadioGroup>(R.id.lang_rdo_grp)
        val mainLangRadioBtn=dialogLayout.findViewById<RadioButton>(R.id.main_lang_rdo)
        val enRadioBtn=dialogLayout.findViewById<RadioButton>(R.id.en_rdo)
        val bothRadioBtn=dialogLayout.findViewById<RadioButton>(R.id.both_rdo)

            // The saved mode is checked before the listener below is attached, so preselecting it
            // does not write settings. The mapping is 0 for the main language, 1 for both, and 2
            // for English.
            if(settings!=null){
                when (settings.parallelReading) {
                    0 -> {
                        mainLangRadioBtn.isChecked=true
                    }
                    1 -> {
                        bothRadioBtn.isChecked=true
                    }
                    2 -> {
                        enRadioBtn.isChecked=true
                    }
                }
            }


        // Each choice updates the shared settings row in a coroutine and dismisses the dialog
        // immediately, without waiting for the save to finish.
        parallelReadingRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.main_lang_rdo -> {
                    if(settings!=null){
                        lifecycleScope.launch {
                            settings.parallelReading =0
                            homeViewModel.updateSettings(settings)
                        }
                    }
                    dialog.dismiss()

                }
                R.id.en_rdo -> {
                    lifecycleScope.launch {
                        settings.parallelReading =2
                        homeViewModel.updateSettings(settings)
                    }

                    dialog.dismiss()

                }
                R.id.both_rdo -> {
                    lifecycleScope.launch {
                        settings.parallelReading =1
                        homeViewModel.updateSettings(settings)
                    }
                    dialog.dismiss()

                }
            }
        }

    }



   }
