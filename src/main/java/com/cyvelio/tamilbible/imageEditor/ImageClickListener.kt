/*
 * Callback that ImagesListAdapter calls with a tapped image's position and URL.
 */
package com.cyvelio.tamilbible.imageEditor

interface ImageClickListener {
    fun onImageClickListener (position: Int,url: String)
}
