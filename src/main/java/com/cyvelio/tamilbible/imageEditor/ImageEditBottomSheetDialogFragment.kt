/*
 * Shows a bottom sheet that edits one property of an image at a time, picked by the "type"
 * argument: verse and chapter font sizes, brightness, font style, text color or frame. newInstance
 * stores the current value and the type in the arguments. onCreateView inflates the bound layout
 * and strips the dialog window's background and dim. onActivityCreated then reveals the one
 * matching container, marks the current value, and wires controls that pass each change to the
 * host activity through ImageEditListener. The host must implement that interface, and "value"
 * must fit the format its type expects, or setup throws.
 */
package com.cyvelio.tamilbible.imageEditor

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.chapters.PageViewModel
import com.cyvelio.tamilbible.databinding.ImageEditBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Every control change goes to the listener the moment it happens. The sheet keeps no edit state
 * of its own beyond which tile or swatch is highlighted, and nothing is gathered or applied when
 * it closes.
 */
class ImageEditBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Builds the sheet with its arguments. The value is put with putSerializable yet read back
         * with getString, which works because the stored object is itself a String. Value formats
         * by type are "18#24" for fontSize, "50" for brightness, "font1" to "font6" for fontStyle,
         * "frame1" to "frame4" for frame, or a color string such as "#757575".
         */
        @JvmStatic
        fun newInstance(value: String, type: String) = ImageEditBottomSheetDialogFragment().apply {

            arguments = Bundle().apply {
                putSerializable("value", value)
                putString("type", type)
            }
        }
    }

    private lateinit var pageViewModel: PageViewModel

    /**
     * Assigned in onCreateView. onActivityCreated reads it, which works only because the fragment
     * lifecycle runs onCreateView first.
     */
    lateinit var binding: ImageEditBottomSheetBinding

    /**
     * Points at the host activity, and every slider, swatch and tile reports through it. Nothing
     * is sent before onActivityCreated assigns it.
     */
    lateinit var imageEditListener: ImageEditListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment returns the root and the framework adds it to
        // the container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.image_edit_bottom_sheet,
            container,
            false
        )
        // Scoped to this fragment through ViewModelProvider(this), so this instance is not the one
        // the activity or other fragments get from their own providers.
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)

        // Lets LiveData used in binding expressions update the views for as long as this fragment
        // is active.
        binding.lifecycleOwner = this

        // When the fragment is shown as a dialog, its dialog already exists by onCreateView;
        // otherwise the !! throws. The window background ends up transparent, because the second
        // call replaces the first drawable. A dim amount of 0 leaves the content behind the sheet
        // undarkened, so the image stays fully visible while it is edited.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog!!.window?.setDimAmount(0f)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Runs once the activity is attached, so the listener cast can reach it; a host that does not
     * implement ImageEditListener makes the cast throw ClassCastException. Exactly one branch
     * runs, chosen by "type". An unrecognised type reveals no container and wires no listener.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imageEditListener = activity as ImageEditListener


        // Here "value" holds two integers joined by "#", verse size first and chapter size second.
        // For example, "18#24" sets seekbar to 18 and seekbar2 to 24. A value without "#" throws
        // IndexOutOfBoundsException at arrayList[1], and a non-number throws
        // NumberFormatException.
        if(requireArguments().getString("type") == "fontSize"){
            binding.fontSizeContainer.visibility = View.VISIBLE
            val item = requireArguments().getString("value")!!
            val arrayList = item.split("#")
            // Progress is restored before the listeners are attached, so setting the saved sizes
            // does not call back into the activity. SeekBar clamps any value outside its range.
            binding.seekbar.progress = arrayList[0].toInt()
            binding.seekbar2.progress = arrayList[1].toInt()
            // onProgressChanged ignores fromUser, so any later progress change, whether dragged or
            // programmatic, reaches the activity. Each step goes out as a float; for example,
            // progress 20 becomes 20.0f.
            binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    imageEditListener.onVerseFontSizeChangedListener(progress.toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Empty
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Empty
                }
            })
            // The chapter size uses the second slider and reports through its own callback,
            // independent of the verse size.
            binding.seekbar2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    imageEditListener.onChapterFontSizeChangedListener(progress.toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Empty
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Empty
                }
            })
        } else if(requireArguments().getString("type") == "brightness"){
            binding.brightnessContainer.visibility = View.VISIBLE
            // Here "value" is a single integer such as "50". It is applied before the listener is
            // attached, so the restore is not echoed to the activity. A non-numeric value throws
            // NumberFormatException.
            binding.brightnessSeekbar.progress = requireArguments().getString("value")!!.toInt()
            // Each progress change, dragged or not, is sent to the activity as a float brightness.
            binding.brightnessSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    imageEditListener.onBrightnessChangedListener(progress.toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Empty
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Empty
                }
            })
        } else if(requireArguments().getString("type") == "fontStyle"){
            // The current style key lights its tile green. A key outside "font1" to "font6"
            // highlights none, and any tile not named keeps its layout background until one is
            // tapped.
            binding.fontStyleContainer.visibility = View.VISIBLE
            when(requireArguments().getString("value")){
                "font1" -> binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_green)
                "font2" -> binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_green)
                "font3" -> binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_green)
                "font4" -> binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_green)
                "font5" -> binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_green)
                "font6" -> binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_green)
            }
            // Each tile handler repaints all six tiles, so exactly one is green after any tap, and
            // then sends its key. The other five handlers follow the same pattern with their own
            // key.
            binding.fontStyle1.setOnClickListener{
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font1")
            }
            binding.fontStyle2.setOnClickListener{
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font2")
            }
            binding.fontStyle3.setOnClickListener{
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font3")
            }
            binding.fontStyle4.setOnClickListener{
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font4")
            }
            binding.fontStyle5.setOnClickListener{
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_green)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
                imageEditListener.onFontStyleChangedListener("font5")
            }
            binding.fontStyle6.setOnClickListener{
                binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
                binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_green)
                imageEditListener.onFontStyleChangedListener("font6")
            }
        } else if(requireArguments().getString("type") == "color"){
            binding.fontColorContainer.visibility = View.VISIBLE
            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for other strings. The wheel and the gradient slider both
            // start from the current color.
            binding.colorWheel.setRgb(Color.parseColor(requireArguments().getString("value")))
            binding.wheelSeekbar.setStartColor(Color.parseColor(requireArguments().getString("value")))
            // Matching is by exact string, so case counts: "#FFFFFF" parses to the same color as
            // "#ffffff" but highlights no swatch. Only these six strings mark a swatch; any other
            // color leaves all six as the layout draws them.
            when(requireArguments().getString("value")){
                "#ffffff" -> {
                    binding.color1.setBackgroundResource(R.drawable.circle_green)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#757575" ->{
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_green)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#242424" ->{
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_green)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#FFBB86FC" ->{
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_green)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#FF018786" ->{
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_green)
                    binding.color6.setBackgroundResource(R.drawable.circle_grey)
                }
                "#5a422a" ->{
                    binding.color1.setBackgroundResource(R.drawable.circle_grey)
                    binding.color2.setBackgroundResource(R.drawable.circle_grey)
                    binding.color3.setBackgroundResource(R.drawable.circle_grey)
                    binding.color4.setBackgroundResource(R.drawable.circle_grey)
                    binding.color5.setBackgroundResource(R.drawable.circle_grey)
                    binding.color6.setBackgroundResource(R.drawable.circle_green)
                }
            }
            // Each swatch first sends its color string, then moves the wheel and the slider's
            // start color to it. It then repaints all six circles so only its own is green. The
            // strings differ in width: "#ffffff" has six digits, while "#FFBB86FC" carries alpha,
            // and both are sent exactly as written.
            binding.color1.setOnClickListener{
                imageEditListener.onFontColorListener("#ffffff")
                binding.colorWheel.setRgb(Color.parseColor("#ffffff"))
                binding.wheelSeekbar.setStartColor(Color.parseColor("#ffffff"))
                binding.color1.setBackgroundResource(R.drawable.circle_green)
                binding.color2.setBackgroundResource(R.drawable.circle_grey)
                binding.color3.setBackgroundResource(R.drawable.circle_grey)
                binding.color4.setBackgroundResource(R.drawable.circle_grey)
                binding.color5.setBackgroundResource(R.drawable.circle_grey)
                binding.color6.setBackgroundResource(R.drawable.circle_grey)
            }
            binding.color2.setOnClickListener{
                imageEditListener.onFontColorListener("#757575")
                binding.colorWheel.setRgb(Color.parseColor("#757575"))
                binding.wheelSeekbar.setStartColor(Color.parseColor("#757575"))
                binding.color1.setBackgroundResource(R.drawable.circle_grey)
                binding.color2.setBackgroundResource(R.drawable.circle_green)
                binding.color3.setBackgroundResource(R.drawable.circle_grey)
                binding.color4.setBackgroundResource(R.drawable.circle_grey)
                binding.color5.setBackgroundResource(R.drawable.circle_grey)
                binding.color6.setBackgroundResource(R.drawable.circle_grey)
            }
            binding.color3.setOnClickListener{
                imageEditListener.onFontColorListener("#242424")
                binding.colorWheel.setRgb(Color.parseColor("#242424"))
                binding.wheelSeekbar.setStartColor(Color.parseColor("#242424"))
                binding.color1.setBackgroundResource(R.drawable.circle_grey)
                binding.color2.setBackgroundResource(R.drawable.circle_grey)
                binding.color3.setBackgroundResource(R.drawable.circle_green)
                binding.color4.setBackgroundResource(R.drawable.circle_grey)
                binding.color5.setBackgroundResource(R.drawable.circle_grey)
                binding.color6.setBackgroundResource(R.drawable.circle_grey)
            }
            binding.color4.setOnClickListener{
                imageEditListener.onFontColorListener("#FFBB86FC")
                binding.colorWheel.setRgb(Color.parseColor("#FFBB86FC"))
                binding.wheelSeekbar.setStartColor(Color.parseColor("#FFBB86FC"))
                binding.color1.setBackgroundResource(R.drawable.circle_grey)
                binding.color2.setBackgroundResource(R.drawable.circle_grey)
                binding.color3.setBackgroundResource(R.drawable.circle_grey)
                binding.color4.setBackgroundResource(R.drawable.circle_green)
                binding.color5.setBackgroundResource(R.drawable.circle_grey)
                binding.color6.setBackgroundResource(R.drawable.circle_grey)
            }
            binding.color5.setOnClickListener{
                imageEditListener.onFontColorListener("#FF018786")
                binding.colorWheel.setRgb(Color.parseColor("#FF018786"))
                binding.wheelSeekbar.setStartColor(Color.parseColor("#FF018786"))
                binding.color1.setBackgroundResource(R.drawable.circle_grey)
                binding.color2.setBackgroundResource(R.drawable.circle_grey)
                binding.color3.setBackgroundResource(R.drawable.circle_grey)
                binding.color4.setBackgroundResource(R.drawable.circle_grey)
                binding.color5.setBackgroundResource(R.drawable.circle_green)
                binding.color6.setBackgroundResource(R.drawable.circle_grey)
            }
            binding.color6.setOnClickListener{
                imageEditListener.onFontColorListener("#5a422a")
                binding.colorWheel.setRgb(Color.parseColor("#5a422a"))
                binding.wheelSeekbar.setStartColor(Color.parseColor("#5a422a"))
                binding.color1.setBackgroundResource(R.drawable.circle_grey)
                binding.color2.setBackgroundResource(R.drawable.circle_grey)
                binding.color3.setBackgroundResource(R.drawable.circle_grey)
                binding.color4.setBackgroundResource(R.drawable.circle_grey)
                binding.color5.setBackgroundResource(R.drawable.circle_grey)
                binding.color6.setBackgroundResource(R.drawable.circle_green)
            }

            // Colors picked on the wheel reach the activity and also set the slider's start color.
            // The slider receives the full color value, alpha included, while the activity gets
            // the masked hex string.
            binding.colorWheel.setColorChangeListener { color ->
                // Keep only the RGB bits of the color
                val rgb = 0xffffff and color
                // %06X always writes six uppercase digits with zero padding. For example,
                // 0xFF0000FF masks to 0x0000FF and becomes "#0000FF" rather than "#FF". 0xFF3366CC
                // becomes "#3366CC".
                val hex = String.format("#%06X", rgb)
                imageEditListener.onFontColorListener(hex)
                binding.wheelSeekbar.setStartColor(color)
            }

            with(binding.wheelSeekbar) {
                // The slider's progress argument is not used. Only the color it reports is masked,
                // formatted the same way and sent. The wheel is not moved to match the slider.
                setColorChangeListener { progress, color ->
                    val rgb = 0xffffff and color
                    val hex = String.format("#%06X", rgb)
                    imageEditListener.onFontColorListener(hex)
                }
            }
        } else if(requireArguments().getString("type") == "frame"){
            // Frames follow the font-style pattern with four tiles. The stored key lights one
            // tile, and a key other than "frame1" to "frame4" lights none.
            binding.frameContainer.visibility = View.VISIBLE
            when(requireArguments().getString("value")){
                "frame1" ->{
                    binding.frame1.setBackgroundResource(R.drawable.txt_box_green)
                    binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)
                }
                "frame2" ->{
                    binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame2.setBackgroundResource(R.drawable.txt_box_green)
                    binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)
                }
                "frame3" ->{
                    binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame3.setBackgroundResource(R.drawable.txt_box_green)
                    binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)
                }
                "frame4" ->{
                    binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                    binding.frame4.setBackgroundResource(R.drawable.txt_box_green)
                }
            }
            // Each frame tile reports its key before repainting, then leaves exactly one of the
            // four green. The other three handlers differ only in key and tile.
            binding.frame1.setOnClickListener{
                imageEditListener.onFrameListener("frame1")
                binding.frame1.setBackgroundResource(R.drawable.txt_box_green)
                binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)
            }
            binding.frame2.setOnClickListener{
                imageEditListener.onFrameListener("frame2")
                binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame2.setBackgroundResource(R.drawable.txt_box_green)
                binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)
            }
            binding.frame3.setOnClickListener{
                imageEditListener.onFrameListener("frame3")
                binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame3.setBackgroundResource(R.drawable.txt_box_green)
                binding.frame4.setBackgroundResource(R.drawable.txt_box_grey)
            }
            binding.frame4.setOnClickListener{
                imageEditListener.onFrameListener("frame4")
                binding.frame1.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame2.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame3.setBackgroundResource(R.drawable.txt_box_grey)
                binding.frame4.setBackgroundResource(R.drawable.txt_box_green)
            }
        }
    }
}
