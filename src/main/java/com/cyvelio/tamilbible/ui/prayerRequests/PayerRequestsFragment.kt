/*
 * Shows a server-fetched list of prayer requests and lets the user send a new one. Once the view
 * exists, the fragment builds its API service and list adapter and starts a fetch. The fetch's
 * callback fills the adapter and stops the swipe-refresh spinner, and swiping reruns the same
 * fetch. The floating button opens a form whose fields are checked, Base64-encoded and dated
 * before submitPrayerRequest sends them behind a progress dialog. Both network calls retry on
 * timeouts with a shrinking counter, while a settings observer clears an ad timestamp once it is
 * old enough.
 */
package com.cyvelio.tamilbible.ui.prayerRequests

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.databinding.FragmentPrayerRequestsBinding
import com.cyvelio.tamilbible.misc.Preferencemanager
import com.cyvelio.tamilbible.network.APIService
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.network.PrayerRequestsResponse
import com.cyvelio.tamilbible.ui.home.HomeViewModel
import com.google.android.material.textfield.TextInputLayout

import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayerRequestsFragment : Fragment() {
    /**
     * Supplies the settings LiveData observed in onViewCreated and the updateSettings call that
     * writes changes back.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Created in onCreateView; every UI access below goes through it, so those methods need the
     * view to be inflated first.
     */
    lateinit var binding: FragmentPrayerRequestsBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var adapter: PrayerRequestsListAdapter
    /**
     * Assigned in onViewCreated, so getRequests and submitPrayerRequest rely on that having run
     * before them.
     */
    lateinit var mAPIService: APIService
    /**
     * Holds the latest non-null settings value; this same object is changed and written back when
     * the ad reset runs.
     */
    lateinit var settings: AppSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing the fragment as owner scopes the view model to this fragment rather than to its
        // activity.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_prayer_requests, container, false)
        binding.lifecycleOwner = this
        preferencemanager = Preferencemanager(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAPIService = ApiUtils.getAPIService();
        // Created before the first fetch because the response callback submits the list into it.
        adapter = PrayerRequestsListAdapter()
        binding.recyclerView.adapter = adapter
        // The button starts collapsed; the scroll listener below extends it on upward scrolls.
        binding.fab.shrink()
        // The try only covers errors raised while starting the request; network errors arrive
        // later in onFailure.
        try {
            getRequests()
        } catch (e: Exception){e.printStackTrace()}

        binding.swiperefresh.setOnRefreshListener {
            getRequests()
        }
        homeViewModel.getSettings.observe(viewLifecycleOwner, { mSettings ->
            if (mSettings != null) {
                settings = mSettings
                val currentTime = Date()
                // A null adDate counts as empty, so no reset is considered; a stored value is read
                // as epoch milliseconds.
                val dateTime: String = settings.adDate ?: ""
                if (dateTime.isNotEmpty()) {
                    val timeDifference: Long = currentTime.time - dateTime.toLong()
                    // Hours are truncated: a stamp 4 hours old (14,400,000 ms) gives 4 and
                    // triggers the reset, while 2 h 59 min gives 2 and does not.
                    val hoursBetween = TimeUnit.MILLISECONDS.toHours(timeDifference)
                    // Reset the stored ad state once three hours have passed
                    if (hoursBetween >= 3) {
                        // Launched in lifecycleScope, so the write is cancelled if the fragment is
                        // destroyed first. Clearing adDate means a later emission of the same
                        // settings skips this branch.
                        lifecycleScope.launch {
                            settings.adStatus = 1
                            settings.adDate = ""
                            homeViewModel.updateSettings(settings)
                        }
                    }
                }
            }
        })

        binding.fab.setOnClickListener {
            prayerRequestDialog()
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positive dy is a downward scroll. Checking isExtended first avoids calling
                // shrink or extend on every scroll event.
                if (dy > 0 && binding.fab.isExtended) {
                    binding.fab.shrink()
                } else if (dy < 0 && !binding.fab.isExtended) {
                    binding.fab.extend();
                }
            }
        })

    }

    /**
     * With the default of 2, a request can run up to three times. The spinner is switched on here
     * so that calls not started by a swipe also show it.
     */
    fun getRequests(retries: Int = 2){
        if (!binding.swiperefresh.isRefreshing) {
            binding.swiperefresh.isRefreshing = true
        }
        // The language comes from a string resource, so it follows whichever resource set the
        // device locale selects.
        val language = resources.getString(R.string.language);
        mAPIService.getPrayerRequests(language).enqueue(object : Callback<PrayerRequestsResponse> {
            override fun onResponse(
                call: Call<PrayerRequestsResponse>,
                response: Response<PrayerRequestsResponse>
            ) {
                // A screen left meanwhile shows nothing.
                if (!isAdded) return
                if (binding.swiperefresh.isRefreshing) {
                    binding.swiperefresh.isRefreshing = false
                }
                if (response.isSuccessful) {
                    // Only a body whose status is "success" replaces the list and hides the
                    // empty-state image. A successful HTTP reply with any other status leaves both
                    // unchanged, and the !! expects a body to be present.
                    if (response.body()!!.status == "success") {
                        adapter.submitList(response.body()!!.data)
                        binding.noItemImage.visibility = View.GONE
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong ... Please try again later....",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<PrayerRequestsResponse?>, t: Throwable) {
                if (!isAdded) return
                // Timeouts are recognised only by the exception's text. A timeout re-runs the same
                // fetch, at most twice, and any other failure only shows a message.
                if (t.toString().contains("timeout") && retries > 0) {
                    Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()
                    getRequests(retries - 1)
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong ... Please try again later....",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                if (binding.swiperefresh.isRefreshing) {
                    binding.swiperefresh.isRefreshing = false
                }
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }

    fun prayerRequestDialog() {
        // The dialog is created first and shown before its window background is set, since the
        // background is changed through the shown dialog's window.
        val mDialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_submit_prayer_request, null)
        mDialog.setView(dialogView)
        mDialog.show()
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val nameTxt: EditText = dialogView.findViewById(R.id.name_txt)
        val placeTxt: EditText = dialogView.findViewById(R.id.place_txt)
        val reqstTxt: EditText = dialogView.findViewById(R.id.reqst_txt)

        val nameHint: TextInputLayout = dialogView.findViewById(R.id.name_hint)
        val placeHint: TextInputLayout = dialogView.findViewById(R.id.place_hint)
        val reqstHint: TextInputLayout = dialogView.findViewById(R.id.reqst_hint)
        val submitBtn = dialogView.findViewById<Button>(R.id.submit_btn)
        val cancelBtn = dialogView.findViewById<Button>(R.id.cancel_btn)
        cancelBtn.setOnClickListener {
            mDialog.dismiss()
        }
        // Fields are checked in the order name, place, request, and only the first failing one
        // gets an error per tap, with the dialog left open. The name needs at least one character,
        // and the place and request need at least two.
        submitBtn.setOnClickListener {
            if (nameTxt.text.toString().isEmpty()) {
                nameHint.error = "Please enter your name"
            } else if (placeTxt.text.toString().length < 2) {
                placeHint.error = "Please enter a valid place"
            } else if (reqstTxt.text.toString().length < 2) {
                reqstHint.error = "Please enter a your request"
            } else {
                val now = Calendar.getInstance().time
                // The pattern gives day, abbreviated month and four-digit year. With no locale
                // passed, the month name follows the device's default locale.
                val sdf = SimpleDateFormat("dd MMM yyyy")
                val date = sdf.format(now)

                // The form closes before sending because submitPrayerRequest shows its own
                // progress dialog.
                mDialog.dismiss()
                // Each field is encoded separately, so text in any script travels as ASCII Base64.
                val name: String = stringToBase64(nameTxt.text.toString())
                val place: String = stringToBase64(placeTxt.text.toString())
                val message: String = stringToBase64(reqstTxt.text.toString())
                submitPrayerRequest(
                    name, place , message, date
                )
            }
        }
    }

    /**
     * Turns the text into UTF-8 bytes, then Base64. Base64.DEFAULT adds a line break after every
     * 76 output characters and at the end. For example, "Hi" gives bytes 0x48 0x69, which encode
     * to "SGk=" plus a newline.
     */
    fun stringToBase64(text: String) : String {
        var data: ByteArray? = ByteArray(0)
        // Newer platforms use the StandardCharsets constant, and older ones look the charset up by
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            data = text.toByteArray(StandardCharsets.UTF_8)
        } else {
            try {
                data = text.toByteArray(charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    /**
     * The default of 2 allows up to three attempts. Each attempt makes its own progress dialog,
     * and that attempt's callback dismisses it.
     */
    fun submitPrayerRequest(
        name: String,
        place: String,
        message: String,
        date: String,
        retries: Int = 2
    ) {
        val mDialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_progress, null)
        mDialog.setView(dialogView)
        // The progress dialog cannot be cancelled, so it stays up until a callback dismisses it.
        mDialog.setCancelable(false)
        mDialog.show()
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val language = resources.getString(R.string.language);
        mAPIService.submitPrayerRequests(language,name, place, message, date)
            .enqueue(object : Callback<PrayerRequestsResponse> {
                override fun onResponse(
                    call: Call<PrayerRequestsResponse>,
                    response: Response<PrayerRequestsResponse>
                ) {
                    // The dialog is dismissed before the isAdded check, so it closes even when the
                    // fragment has already left its activity.
                    mDialog.dismiss()
                    // A screen left meanwhile shows nothing.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        // As with the list fetch, only a "success" status shows the confirmation.
                        // Any other status on a successful HTTP reply shows nothing.
                        if (response.body()!!.status == "success") {
                            Toast.makeText(
                                requireActivity(),
                                "Prayer Request Submitted Successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            "Couldn't Submit Your Request.. Please Try Again Later..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<PrayerRequestsResponse?>, t: Throwable) {
                    // The old dialog is dismissed before any retry, so only the retry's new dialog
                    // remains visible.
                    mDialog.dismiss()
                    if (!isAdded) return
                    // A timeout resubmits with the same arguments, at most twice, and shows a new
                    // progress dialog. Any other failure only shows a message.
                    if (t.toString().contains("timeout") && retries > 0) {
                        Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()
                        submitPrayerRequest(name, place, message, date, retries - 1)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            "Something went wrong ... Please try again later....",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Log.e("TAG", "Unable to submit post to API.")
                }
            })
    }


}
