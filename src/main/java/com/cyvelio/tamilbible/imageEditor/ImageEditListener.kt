/*
 * Callback for image editor settings: font color and style, verse and chapter font sizes,
 * brightness, text shadow size and frame, each passed with its new value.
 */
package com.cyvelio.tamilbible.imageEditor

interface ImageEditListener {

    fun onFontColorListener(color : String)
    fun onFontStyleChangedListener(font: String?)
    fun onVerseFontSizeChangedListener(value: Float)
    fun onChapterFontSizeChangedListener(value: Float)
    fun onBrightnessChangedListener(value: Float)
    fun onTextShadowSizeChangedListener(value: Int)
    fun onFrameListener(frame: String)

}
