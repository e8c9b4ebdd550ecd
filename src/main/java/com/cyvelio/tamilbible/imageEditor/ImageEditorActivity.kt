/*
 * Shows one verse, passed in as a serialized Verses extra, over a background image and lets the
 * user restyle it with bottom-sheet and dialog pickers. It then draws the composed container view
 * into a JPEG that is saved to the Pictures collection or shared. Styling state lives in the
 * mutable fields below. Each picker opens with the current value, and its choice comes back
 * through an ImageEditListener callback that updates both the views and the field, so the next
 * picker opens at the latest choice. Settings from PageViewModel control the banner and may
 * trigger an ad settings refresh. Storage permission is checked at creation, and a denied request
 * shows the permission dialog again.
 */
package com.cyvelio.tamilbible.imageEditor

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.PageViewModel
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.ActivityImageEditorBinding
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class ImageEditorActivity : AppCompatActivity(), ImageEditListener {
    lateinit var binding: ActivityImageEditorBinding
    private lateinit var pageViewModel: PageViewModel
    lateinit var settings: AppSettings
    lateinit var verses: Verses
    /**
     * Request code used both when asking for storage permission and in onRequestPermissionsResult
     * to recognise the answer.
     */
    val STORAGE_PERMISSION = 100
    /**
     * Verse and chapter sizes handed to the font size sheet. The callbacks store them truncated,
     * so 18.7 becomes 18.
     */
    var fontSize = 18
    var chapterFontSize = 14
    /**
     * Nothing in onCreate applies these three values to the views. They only record what the
     * pickers open at, and they change when a callback reports a new choice.
     */
    var fontStyle = "font1"
    var fontColor = "#ffffff"
    var verseFrame = "frame3"
    /**
     * 0 means the verse and chapterName fields are shown, and 2 means verseEn and chapterNameEn.
     * verseLanguage reads it to pre-check a radio button.
     */
    var language = 0
    /**
     * Reassigned on every save or share. Because it is lateinit, reading it before the first save
     * throws.
     */
    lateinit var bitmap: Bitmap
    /**
     * Either "save" or "share". Each button sets it right before saveMediaToStorage, which reads
     * it after writing to choose between a toast and the share chooser.
     */
    var saveMode = "save"
    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before anything below touches a view, including loadAdView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_editor)

        /**for advertisement*/
        MobileAds.initialize(this) {}

        pageViewModel = ViewModelProvider(this)[PageViewModel::class.java]
        binding.lifecycleOwner = this
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        loadAdView()
        // Throws if the extra is missing or is not a Verses.
        verses = intent.getSerializableExtra("verses") as Verses
        // Text matching the regex resource is removed and the rest is trimmed. The !! throws if
        // the verse is null. The result is shown wrapped in quotes with a space inside each quote.
        val verse = verses.verse!!.replace(Regex(binding.root.context.resources.getString(R.string.regex)),"" ).trim()
        binding.verseTxt.text = "\" $verse \""
        // Renders as "<chapterName> 3 : 16" for chapter 3, verse 16.
        binding.chapterTxt.text = "${verses.chapterName} ${verses.chapterNum} : ${verses.verseNum}"

        binding.saveBtn.setOnClickListener {
            saveMode = "save"
            saveMediaToStorage()
        }

        binding.shareBtn.setOnClickListener {
                saveMode = "share"
                saveMediaToStorage()
        }

        // The observer can fire many times. A null value is ignored, and settings is only assigned
        // here, so it stays unset until a non-null value arrives.
        pageViewModel.getSettings.observe(this, Observer { setting ->
            if (setting != null) {
                settings = setting
                // Only an adStatus of exactly 1 shows the banner. Null or any other value hides
                // it.
                if (settings.adStatus != null && settings.adStatus == 1) {
                    binding.adView.visibility = View.VISIBLE
                }else{
                    binding.adView.visibility = View.GONE
                }
                val today = Date()
                if (settings.adDate != null && settings.adDate!!.isNotEmpty()) {
                    // adDate is read as epoch milliseconds, and toLong throws if it is not
                    // numeric. A difference of 10,800,000 ms gives 3 hours and triggers a refresh.
                    // 2 h 59 min truncates to 2 hours and does not.
                    val diff = today.time - settings.adDate!!.toLong()
                    val hours = TimeUnit.MILLISECONDS.toHours(diff)
                    if(hours >= 3){
                        // Launched in lifecycleScope, so the refresh is tied to this activity's
                        // lifecycle.
                        lifecycleScope.launch {
                            pageViewModel.getAdSettings(this@ImageEditorActivity)
                        }
                    }
                }
            }
        })

        binding.addImgBtn.setOnClickListener {
            // Request code 101 is the one onActivityResult checks for the chosen image.
            startActivityForResult(Intent(this, ImageFromWebActivity::class.java), 101)
        }
        /***Image editing Permission**/

        /**Internal Storage Permission*/
        // From Android 13 this read permission is never granted, so it is not asked for there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED ){
            permissionDialog()
        }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED)){
                permissionDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 101 loads an image, and data!! throws if that
        // result carries no Intent. banner_demo is shown while loading and on failure.
        if(requestCode == 101 && resultCode == RESULT_OK){
            Glide.with(this).load(data!!.getStringExtra("url"))
                .error(R.drawable.banner_demo)
                .placeholder(R.drawable.banner_demo)
                .into(binding.imgView)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Shows the dialog again when the request code differs, when the result array is empty (an
        // interrupted request), or when the first permission is denied. Only the first entry is
        // checked because each request here asks for a single permission.
        if (requestCode != STORAGE_PERMISSION || grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            permissionDialog()
        }
    }

    fun imageFontSize(view: View) {
        val bsd: ImageEditBottomSheetDialogFragment =
            ImageEditBottomSheetDialogFragment.newInstance("$fontSize#$chapterFontSize", "fontSize")
        bsd.show(supportFragmentManager, "TAG")
    }

    fun verseLanguage(view: View) {
        val dialog = AlertDialog.Builder(this).create()

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Reuses the parallel-reading dialog layout, retitled and with the "both" option hidden.
        val v = inflater.inflate(R.layout.dialog_parallel_reading, null)
        dialog.setView(v)
        dialog.show()
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val title = v.findViewById<TextView>(R.id.title_txt)
        val langRdoGrp = v.findViewById<RadioGroup>(R.id.lang_rdo_grp)
        val mainLangRdo = v.findViewById<RadioButton>(R.id.main_lang_rdo)
        val enRdo = v.findViewById<RadioButton>(R.id.en_rdo)
        val bothRdo = v.findViewById<RadioButton>(R.id.both_rdo)
        title.text = "Choose Language"
        bothRdo.visibility = View.GONE
        // The radio button is pre-checked before the listener is attached further down, so this
        // preselection does not trigger a language change.
        when(language){
            0 -> {
                mainLangRdo.isChecked = true
            }
            1 -> {
                bothRdo.isChecked = true
            }
            2 -> {
                enRdo.isChecked = true
            }
        }

        // Fires only when the checked button changes. Tapping the button that is already checked
        // does nothing and leaves the dialog open.
        langRdoGrp.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.main_lang_rdo -> {
                    val verse = verses.verse!!.replace(Regex(binding.root.context.resources.getString(R.string.regex)),"" ).trim()
                    binding.verseTxt.text = "\" $verse \""
                    binding.chapterTxt.text = "${verses.chapterName} ${verses.chapterNum} : ${verses.verseNum}"
                    language = 0
                    dialog.dismiss()
                }
                R.id.both_rdo -> {
                    dialog.dismiss()
                }
                R.id.en_rdo -> {
                    // If verseEn is null, the !! throws inside this try. The toast appears,
                    // language keeps its old value, and the dialog still closes.
                    try{
                        val verse = verses.verseEn!!.replace(Regex(binding.root.context.resources.getString(R.string.regex)),"" ).trim()
                        binding.verseTxt.text = "\" $verse \""
                        binding.chapterTxt.text = "${verses.chapterNameEn} ${verses.chapterNum} : ${verses.verseNum}"
                        language = 2
                    }catch (e: Exception){
                        Toast.makeText(this, "Couldn't change the language...!", Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }
            }
        }
    }

    fun imageBgTransparency(view: View) {
        val bsd: ImageEditBottomSheetDialogFragment =
            ImageEditBottomSheetDialogFragment.newInstance("${(binding.imageBlackTransparencyView.alpha*100).roundToInt()}", "brightness")
        bsd.show(supportFragmentManager, "TAG")
    }

    fun fontStyle(view: View) {
        val bsd: ImageEditBottomSheetDialogFragment =
            ImageEditBottomSheetDialogFragment.newInstance(fontStyle, "fontStyle")
        bsd.show(supportFragmentManager, "TAG")
    }

    fun fontColor(view: View) {
        val bsd: ImageEditBottomSheetDialogFragment =
            ImageEditBottomSheetDialogFragment.newInstance(fontColor, "color")
        bsd.show(supportFragmentManager, "TAG")
    }

    fun frame(view: View) {
        val bsd: ImageEditBottomSheetDialogFragment =
            ImageEditBottomSheetDialogFragment.newInstance(verseFrame, "frame")
        bsd.show(supportFragmentManager, "TAG")
    }

    fun permissionDialog(){
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_permission, null)
        builder.setView(dialogView)
        val mAlertDialog = builder.create()
        // The window already exists after create(), so the transparent background is set before
        // show.
        val window: Window = mAlertDialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.show()
        // Not cancelable, so only the grant button closes the dialog.
        mAlertDialog.setCancelable(false)
        dialogView.findViewById<Button>(R.id.grant_btn).setOnClickListener {
            // On Q and above only read permission is requested. Below Q only write is requested.
            // If neither branch applies, the button just closes the dialog.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ){
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    STORAGE_PERMISSION
                )
            }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    STORAGE_PERMISSION
                )
            }
            mAlertDialog.dismiss()
        }
    }

    fun loadAdView(){
        // Device IDs from the testDevices array resource are registered as test devices before the
        // ad request is built.
        val testDeviceIds = resources.getStringArray(R.array.testDevices).toList()
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)

        val request = AdRequest.Builder().build()
        binding.adView.loadAd(request)
        // Both callbacks are empty, so load success and failure change nothing on screen.
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdFailedToLoad(adError : LoadAdError) {
                // Code to be executed when an ad request fails.
            }
        }
    }

    fun saveMediaToStorage() {
        // Create bitmap screen capture
        binding.container.isDrawingCacheEnabled = true;
        binding.container.buildDrawingCache();
        // The bitmap takes the container's measured size, and drawing the container onto it
        // captures all of its children: the background image, the dark overlay and the text. A
        // container measured at zero width or height makes createBitmap throw.
        bitmap = Bitmap.createBitmap(binding.container.getMeasuredWidth(),
            binding.container.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        val canvas =  Canvas(bitmap);
        binding.container.draw(canvas);
        // The name uses whole seconds since the epoch. For example, 12345678 ms gives "12345", and
        // the app name with its spaces removed gives "<AppName>_12345.jpg". Below Q, a second save
        // within the same second opens the same file again and overwrites it.
        val filename = (System.currentTimeMillis() / 1000).toString()
        val name = resources.getString(R.string.app_name)
        val imgName = "${name.replace(" ", "")}_$filename.jpg"
        var fos: OutputStream? = null
        val uri: Uri?
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            val resolver = contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imgName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES+"/"+resources.getString(R.string.app_name))
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            try
            {
                fos = resolver.openOutputStream(uri!!)
            }
            catch(e:FileNotFoundException){
                e.printStackTrace();
            }
        }
        else
        {
            // Below Q, the file is written directly under the public Pictures/<app name> folder.
            // mkdirs also creates any missing parent folders.
            val imgDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + resources.getString(R.string.app_name)
            val dir = File(imgDir)
            if (!dir.exists())
            {
                dir.mkdirs()
            }
            val image = File(imgDir, imgName)
            // This URI is only used for sharing. getUriForFile needs a provider declared with this
            // authority and a path config that covers the file.
            uri = FileProvider.getUriForFile(this, "com.cyvelio.tamilbible.fileprovider", image)
            try
            {
                fos = FileOutputStream(image)
            }
            catch(e:FileNotFoundException ) {
                e.printStackTrace();
                Toast.makeText(this, "$e", Toast.LENGTH_SHORT).show()
            }
        }
        // A null stream means opening failed, so nothing is written and only the failure toast
        // appears.
        if (fos != null) {
            // Quality 100 is the highest JPEG quality. The stream is closed immediately after
            // compressing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            if (saveMode == "save"){
                Toast.makeText(this, "Image Saved to Gallery !", Toast.LENGTH_SHORT).show()
            }else{
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                // The read grant lets the receiving app open the image URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "Shared Via *${binding.root.context.resources.getString(R.string.app_name)} App* : https://play.google.com/store/apps/details?id=com.example.tamilbible"
                )
                startActivity(Intent.createChooser(share, "Share Image Using"))
            }
        } else {
            Toast.makeText(this, "Couldn't save image", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onVerseFontSizeChangedListener(value: Float) {
        // The verse size is applied in dip explicitly. The chapter call below uses the
        // one-argument setTextSize, which takes sp.
        binding.verseTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
        fontSize = value.toInt()
    }

    override fun onChapterFontSizeChangedListener(value: Float) {
        binding.chapterTxt.setTextSize(value)
        chapterFontSize = value.toInt()
    }

    /**
     * Only shows the received value. No view changes.
     */
    override fun onTextShadowSizeChangedListener(value: Int) {
        Toast.makeText(this, "shadow size $value", Toast.LENGTH_SHORT).show()
    }

    override fun onFontStyleChangedListener(font: String?) {
        // Any key other than font1 to font6, null included, leaves the typeface and fontStyle
        // unchanged.
        when(font){
            "font1" -> {
                binding.verseTxt.typeface = ResourcesCompat.getFont(this, R.font.font1)
                binding.chapterTxt.typeface = ResourcesCompat.getFont(this, R.font.font1)
                fontStyle = "font1"
            }
            "font2" -> {
                binding.verseTxt.typeface = ResourcesCompat.getFont(this, R.font.font2)
                binding.chapterTxt.typeface = ResourcesCompat.getFont(this, R.font.font2)
                fontStyle = "font2"
            }
            "font3" -> {
                binding.verseTxt.typeface = ResourcesCompat.getFont(this, R.font.font3)
                binding.chapterTxt.typeface = ResourcesCompat.getFont(this, R.font.font3)
                fontStyle = "font3"
            }
            "font4" -> {
                binding.verseTxt.typeface = ResourcesCompat.getFont(this, R.font.font4)
                binding.chapterTxt.typeface = ResourcesCompat.getFont(this, R.font.font4)
                fontStyle = "font4"
            }
            "font5" -> {
                binding.verseTxt.typeface = ResourcesCompat.getFont(this, R.font.font5)
                binding.chapterTxt.typeface = ResourcesCompat.getFont(this, R.font.font5)
                fontStyle = "font5"
            }
            "font6" -> {
                binding.verseTxt.typeface = ResourcesCompat.getFont(this, R.font.font6)
                binding.chapterTxt.typeface = ResourcesCompat.getFont(this, R.font.font6)
                fontStyle = "font6"
            }
        }

    }

    override fun onBrightnessChangedListener(value: Float) {
        // The reverse of imageBgTransparency: a percent of 45 becomes alpha 0.45.
        binding.imageBlackTransparencyView.alpha = value/100
    }

    override fun onFontColorListener(color: String) {
        // parseColor throws on an unrecognised string, and it does so before fontColor is updated.
        binding.chapterTxt.setTextColor(Color.parseColor(color))
        binding.verseTxt.setTextColor(Color.parseColor(color))
        fontColor = color
    }

    override fun onFrameListener(frame: String) {
        // verseFrame is stored even for an unknown key. In that case the background stays as it
        // was.
        verseFrame = frame
        when(frame){
            "frame1" -> {
                binding.verseContainer.setBackgroundResource(R.color.transparent)
            }
            "frame2" -> {
                binding.verseContainer.setBackgroundResource(R.drawable.txt_box_white)
            }
            "frame3" -> {
                binding.verseContainer.setBackgroundResource(R.drawable.txt_box_grey)
            }
            "frame4" -> {
                binding.verseContainer.setBackgroundResource(R.drawable.txt_box_green)
            }
        }
    }

    override fun onPause() {
        try{
            // The ad is paused before super.onPause, and any exception is swallowed so a failure
            // here does not stop the pause.
            binding.adView.pause()
        }catch (e: Exception){
            e.toString()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try{
            // Resumed after super.onResume, with exceptions swallowed as in onPause.
            binding.adView.resume()
        }catch (e: Exception){
            e.toString()
        }
    }

    override fun onDestroy() {
        // The ad view is destroyed before super.onDestroy, and any exception is ignored.
        try{binding.adView.destroy()}catch (e: Exception){e.toString()}
        super.onDestroy()
    }
}
