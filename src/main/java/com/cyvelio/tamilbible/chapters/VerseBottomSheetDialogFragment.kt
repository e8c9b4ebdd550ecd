/*
 * Shows a bottom sheet of actions for one verse, handed in through the arguments built by
 * newInstance and read in onActivityCreated. onCreateView creates the binding and the
 * PageViewModel, which onActivityCreated then uses to show the title and the favorite, note and
 * highlight icons and to wire every button. Favorite and highlight flip fields on the passed
 * Verses object and save it with updateVerse in a coroutine. Copy and share build the same text,
 * while image, chapter and note start other activities. Report error opens a form whose submit
 * posts through Retrofit in submitErrorMessage, retrying on timeouts.
 */
package com.cyvelio.tamilbible.chapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.VerseBottomSheetBinding
import com.cyvelio.tamilbible.imageEditor.ImageEditorActivity
import com.cyvelio.tamilbible.network.APIService
import com.cyvelio.tamilbible.network.ApiUtils
import com.cyvelio.tamilbible.network.PrayerRequestsResponse
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import java.util.Date
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this sheet instance and not shared
     * with the hosting activity.
     */
    private lateinit var pageViewModel: PageViewModel
    lateinit var binding: VerseBottomSheetBinding
    /**
     * Assigned in onActivityCreated; submitErrorMessage can only run after that, since it is
     * reached only through the report button wired there.
     */
    lateinit var mAPIService: APIService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.verse_bottom_sheet,
                container,
                false
            )
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        binding.setLifecycleOwner(this)
        // Both calls clear the window background so only the inflated layout is drawn; dialog!!
        // throws if the fragment is not shown as a dialog.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // requireArguments throws when no bundle was set, and the cast throws when "verses" is
        // missing, so the sheet must be created through newInstance.
        val verses = requireArguments().getSerializable("verses") as Verses
        val type = requireArguments().getString("type")

        mAPIService = ApiUtils.getAPIService()

        // equals on a nullable String returns false for null, so a missing type shows
        // linearLayout5; INVISIBLE hides it but keeps its space in the layout.
        if (type.equals("chapter")){
            binding.linearLayout5.visibility = View.INVISIBLE
        }else{
            binding.linearLayout5.visibility = View.VISIBLE
        }

        // Builds the reference as name, chapter, colon, verse; for example chapterName "N",
        // chapterNum 3 and verseNum 16 give "N 3 : 16".
        binding.titleTxt.text = verses.chapterName + " " + verses.chapterNum + " : " +verses.verseNum

        // A verse counts as favorite only when favorite converts to exactly 1; null or any other
        // value shows the empty heart, the same test the click handler uses to decide which way to
        // toggle.
        if (verses.favorite == null || verses.favorite!!.toInt() != 1) {
            Glide.with(this).load(R.drawable.ic_heart).into(binding.favoriteBtn);
        } else {
            Glide.with(this).load(R.drawable.ic_heart_red).into(binding.favoriteBtn)
        }

        // A null or empty comment shows the plain note icon; any text at all shows the blue one.
        if (verses.comment != null && verses.comment!!.length > 0) {
            Glide.with(this).load(R.drawable.ic_comment_blue).into(binding.addNoteBtn);
        } else {
            Glide.with(this).load(R.drawable.ic_comment).into(binding.addNoteBtn)
        }

        if (verses.highlight == null || verses.highlight!!.toInt() != 1) {
            Glide.with(this).load(R.drawable.ic_highlight).into(binding.highlightBtn);
        } else {
            Glide.with(this).load(R.drawable.ic_highlighted).into(binding.highlightBtn)
        }

        // The toggle mutates the Verses object taken from the arguments and hands that same object
        // to updateVerse, so the icon, the object and the stored row all follow the new state.
        binding.favoriteBtn.setOnClickListener {
            lifecycleScope.launch {
                try {

                    if (verses.favorite == null || verses.favorite!!.toInt() != 1) {

                        val date = Date()

                        Glide.with(requireActivity()).load(R.drawable.ic_heart_red)
                            .into(binding.favoriteBtn)

                        verses.favorite = 1
                        // Stores the current time in epoch milliseconds as text; unfavoriting
                        // clears it to an empty string instead of null.
                        verses.favoriteDate = date.getTime().toString()

                        pageViewModel.updateVerse(verses)

                    } else {
                        Glide.with(requireActivity()).load(R.drawable.ic_heart)
                            .into(binding.favoriteBtn)

                        verses.favorite = 0
                        verses.favoriteDate = ""

                        pageViewModel.updateVerse(verses)

                    }

                } catch (e: Exception) {

                    // Any exception from the image load or updateVerse ends up here, so the sheet
                    // is still dismissed on the next line.
                    e.toString()

                }
                dialog!!.dismiss()
            }
        }

        // Works like the favorite toggle but changes only the highlight flag; no date is kept for
        // highlights.
        binding.highlightBtn.setOnClickListener {

            lifecycleScope.launch {
                try {

                    if (verses.highlight == null || verses.highlight!!.toInt() != 1) {

                        Glide.with(requireActivity()).load(R.drawable.ic_highlighted)
                            .into(binding.highlightBtn)

                        verses.highlight = 1

                        pageViewModel.updateVerse(verses)

                    } else {
                        Glide.with(requireActivity()).load(R.drawable.ic_highlight)
                            .into(binding.highlightBtn)

                        verses.highlight = 0

                        pageViewModel.updateVerse(verses)

                    }

                } catch (e: Exception) {

                    e.toString()

                }
                dialog!!.dismiss()
            }
        }

        binding.copyBtn.setOnClickListener {


            // Strips every match of the R.string.regex pattern from the verse and trims it before
            // adding the reference; verse!! throws if the verse text is null.
            var verse = verses.verse!!.replace(binding.root.context.resources.getString(R.string.regex).toRegex(), "").trim() + "\n" + "( " + verses.chapterName + " " + verses.chapterNum + " : " + verses.verseNum + " )\n"

            // The English text and its reference are added only when both verseEn and
            // chapterNameEn are non-empty; otherwise only the first language is copied.
            if (verses.verseEn != null && verses.verseEn!!.length > 0) {
                if (verses.chapterNameEn != null && verses.chapterNameEn!!.length > 0) {
                    verse += verses.verseEn!!.replace(binding.root.context.resources.getString(R.string.regex).toRegex(), "").trim() + "\n" + "( " + verses.chapterNameEn + " " + verses.chapterNum + " : " + verses.verseNum + " )"
                }
            }

            // Appends a footer with the app name and the short share link from string resources;
            // the share button builds identical text.
            verse += "\n Shared Via *" + resources.getString(R.string.app_name) + " App*\n" + resources.getString(R.string.shortShareUrl)

            // Copying both places the text on the clipboard and then opens the system share
            // chooser with it.
            val clipboard =
                requireActivity().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Verse", verse)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(requireActivity(), "Copied to clipboard", Toast.LENGTH_SHORT).show()

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, verse)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))

            dialog!!.dismiss()
        }

        // Same text as the copy button, but nothing is put on the clipboard.
        binding.shareBtn.setOnClickListener {

            var verse = verses.verse!!.replace(binding.root.context.resources.getString(R.string.regex).toRegex(), "").trim() + "\n" + "( " + verses.chapterName + " " + verses.chapterNum + " : " + verses.verseNum + " )\n"

            if (verses.verseEn != null && verses.verseEn!!.length > 0) {
                if (verses.chapterNameEn != null && verses.chapterNameEn!!.length > 0) {
                    verse += verses.verseEn!!.replace(binding.root.context.resources.getString(R.string.regex).toRegex(), "").trim() + "\n" + "( " + verses.chapterNameEn + " " + verses.chapterNum + " : " + verses.verseNum + " )"
                }
            }

            verse += "\n Shared Via *" + resources.getString(R.string.app_name) + " App*\n" + resources.getString(R.string.shortShareUrl)

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, verse)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
            dialog!!.dismiss()
        }

        binding.createImgBtn.setOnClickListener {
            val intent = Intent(requireActivity(), ImageEditorActivity::class.java)
            // Passes the Verses object as a Serializable extra under "verses"; the note screen
            // below receives it under "verse" instead.
            intent.putExtra("verses", verses)
            startActivity(intent)
            dialog!!.dismiss()
        }

        binding.openChapterBtn.setOnClickListener {

            // verses.id is used as the book id both for the chapter count query and for the
            // "bookId" extra. Each tap registers another observer tied to the view lifecycle, and
            // the sheet is dismissed on any delivered value, including null, when no activity is
            // started.
            pageViewModel.getChapterCount(verses.id.toString())
                .observe(viewLifecycleOwner, Observer { chapterCount ->

                    if(chapterCount != null) {

                        val intent = Intent(requireActivity(), ChaptersActivity::class.java)
                        intent.putExtra("type", verses.testament)
                        intent.putExtra("bookId", verses.id)
                        intent.putExtra("bookName", verses.chapterName)
                        intent.putExtra("bookNameEn", verses.chapterNameEn)
                        intent.putExtra("chapterNum", verses.chapterNum)
                        // The count is sent as text, so ChaptersActivity gets a String extra here,
                        // not a number.
                        intent.putExtra("chapterCount", chapterCount.toString())
                        binding.getRoot().getContext().startActivity(intent)

                    }

                    dialog!!.dismiss()
                })

        }

        binding.reportErrorBtn.setOnClickListener {

            // The reference text such as "N 3 : 16", not a numeric id, is what later reaches the
            // API as verseId.
            errorDialog(verses.chapterName + " " + verses.chapterNum + " : " + verses.verseNum)

        }

        binding.addNoteBtn.setOnClickListener {
            // Dismisses before starting AddNoteActivity, unlike the other buttons, which dismiss
            // after starting their activity.
            dialog!!.dismiss()
            val intent = Intent(requireActivity(), AddNoteActivity::class.java)
            intent.putExtra("verse", verses)
            startActivity(intent)
        }

    }

    /**
     * Shows a non-cancelable progress dialog, then sends the language string, the form fields, the
     * fixed type "error" and verseId asynchronously. retries starts at 2 and counts down on each
     * timeout retry.
     */
    fun submitErrorMessage(
        name: String,
        place: String,
        email: String,
        message: String,
        verseId: String,
        retries: Int = 2
    ) {

        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.dialog_progress, null)
        builder.setView(layout)
        builder.setCancelable(false)
        val alert = builder.create()
        alert.show()
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Retrofit delivers the callbacks on the main thread, which is why they can dismiss
        // dialogs and show toasts directly.
        mAPIService.submitMessage(resources.getString(R.string.language), name, place, email, message, "error", verseId)
            .enqueue(object : Callback<PrayerRequestsResponse> {
                override fun onResponse(
                    call: Call<PrayerRequestsResponse>,
                    response: Response<PrayerRequestsResponse>
                ) {

                    alert.dismiss()
                    // A sheet closed meanwhile shows nothing.
                    if (!isAdded) return

                    if (response.isSuccessful()) {

                        // A successful HTTP reply with any status other than "success" shows no
                        // message at all; body()!! throws when the reply has no body.
                        if (response.body()!!.status.equals("success")) {

                            Toast.makeText(
                                requireActivity(),
                                "Message Submitted Successfully",
                                Toast.LENGTH_SHORT
                            ).show()

                        }


                    } else {

                        Toast.makeText(
                            requireActivity(),
                            "Couldn't Submit Your Message.. Please Try Again Later..",
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }

                override fun onFailure(call: Call<PrayerRequestsResponse>, t: Throwable) {

                    alert.dismiss()
                    if (!isAdded) return

                    // A timeout is recognised from the throwable's text. The same fields are
                    // submitted again, at most twice, each attempt with a new progress dialog.
                    if (t.toString().contains("timeout") && retries > 0) {

                        Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()

                        submitErrorMessage(name, place, email, message, verseId, retries - 1)

                    } else {

                        Toast.makeText(
                            requireActivity(),
                            "Something went wrong ... Please try again later....",
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                    // Logged on every failure, including the timeouts that lead to a retry.
                    Log.e("TAG", "Unable to submit post to API.")
                }
            })

    }

    /**
     * Shows a contact form; submit checks the fields in order and marks only the first one that
     * fails. Name must be non-empty, while email, place and message need at least two characters
     * each, so a name "A" and email "x" marks only the email field. Errors set earlier are not
     * cleared when a later attempt passes.
     */
    fun errorDialog(verseId: String) {

        val builder = AlertDialog.Builder(requireActivity())
        val inflater =
            requireActivity().getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = inflater.inflate(R.layout.dialog_contact, null)
        builder.setView(view)
        val alert = builder.create()
        alert.show()
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val userName = view.findViewById<EditText>(R.id.report_user_name)
        val emailEdt = view.findViewById<EditText>(R.id.report_user_email)
        val placeEdt = view.findViewById<EditText>(R.id.report_user_place)
        val requestEdt = view.findViewById<EditText>(R.id.report_txt)
        val userNameHint = view.findViewById<TextInputLayout>(R.id.report_user_name_hint)
        val emailHint = view.findViewById<TextInputLayout>(R.id.report_user_email_hint)
        val placeHint = view.findViewById<TextInputLayout>(R.id.report_user_place_hint)
        val msgHint = view.findViewById<TextInputLayout>(R.id.message_hint)
        val submitBtn = view.findViewById<Button>(R.id.submit_btn)
        val cancelBtn = view.findViewById<Button>(R.id.cancel_btn)

        cancelBtn.setOnClickListener {
            alert.dismiss()
        }

        submitBtn.setOnClickListener {
            if (userName.getText().toString().length == 0) {
                userNameHint.error = "Please enter your name"
            } else if (emailEdt.getText().toString().length < 2) {
                emailHint.error = "Please enter a valid email"
            } else if (placeEdt.getText().toString().length < 2) {
                placeHint.error = "Please enter a valid place"
            } else if (requestEdt.getText().toString().length < 2) {
                msgHint.error = "Please enter a your request"
            } else {

                // The form is closed before submitting, so each retry in submitErrorMessage shows
                // only its own progress dialog.
                alert.dismiss()

                submitErrorMessage(
                    userName.getText().toString(),
                    placeEdt.getText().toString(),
                    emailEdt.getText().toString(),
                    requestEdt.getText().toString(),
                    verseId
                )


            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(verses: Verses, type: String) : VerseBottomSheetDialogFragment {
            val fragment = VerseBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("verses", verses)
            bundle.putString("type",type)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
