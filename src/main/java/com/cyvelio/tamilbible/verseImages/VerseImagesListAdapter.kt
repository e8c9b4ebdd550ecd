/*
 * Shows verse images in a RecyclerView and lets the user share each one. Binding a row starts a
 * Glide load of the item's url into a custom target, which puts the bitmap in the image view and
 * records it. The row's share button then writes that bitmap as a PNG into the cache's images
 * folder, turns the file into a content URI through FileProvider and opens a chooser for
 * ACTION_SEND. Until the load finishes, the button only shows a toast. Item ids and view types
 * both equal the position.
 */
package com.cyvelio.tamilbible.verseImages

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.databinding.VerseImageItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class VerseImagesListAdapter :
        ListAdapter<VerseImage, VerseImagesListAdapter.ViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.from(parent)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    /**
     * Each position gets its own view type, so a pooled holder is only reused at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    class ViewHolder private constructor(val binding: VerseImageItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VerseImage, position: Int) {
            binding.executePendingBindings()
            // The loaded bitmap is kept so the share button can use it once available
            var img: Bitmap? = null
            // These two locals belong to this bind call and are shared by the Glide target and the
            // click listener, so a rebind gives the row a fresh pair.
            var isLoaded = false
            Glide.with(binding.root.context)
                    .asBitmap()
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(item.url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            isLoaded = true
                            binding.webImgView.setImageBitmap(resource)
                            img = resource
                        }

                        // Doing nothing here leaves the last bitmap in the view.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            binding.shareBtn.setOnClickListener {
                if (isLoaded) {
                    // img is set in the same callback that sets isLoaded, so it is not null here.
                    shareImg(img!!)
                } else {
                    Toast.makeText(binding.root.context, "Please wait until the image is loaded.", Toast.LENGTH_SHORT).show()
                }

            }
        }

        fun shareImg(img: Bitmap) {


            try {
                val file = File(binding.root.context.cacheDir, "images")
                file.mkdirs()
                // A fixed name means each share overwrites the previous file.
                val fileName = "image.png"
                val imgFile = "$file/$fileName"
                val fOut = FileOutputStream(imgFile)
                // PNG is lossless, so the quality of 100 has no effect.
                img.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                // Closed before the URI is handed out, so the written bytes are complete when
                // another app reads them.
                fOut.close()
                val newFile = File(file, fileName)
                // The authority must match the provider declared for the app, and the file must
                // lie under a path configured for it.
                val contentUri = FileProvider.getUriForFile(binding.root.context, "com.cyvelio.tamilbible.fileprovider", newFile)
                if (contentUri != null) {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // temp permission for receiving app to read this file
                    // The type comes from the provider, which derives it from the .png extension.
                    shareIntent.setDataAndType(contentUri, binding.root.context.getContentResolver().getType(contentUri))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Shared Via *" + binding.root.context.getResources().getString(R.string.app_name) + " App* : https://play.google.com/store/apps/details?id=com.example.tamilbible")
                    binding.root.context.startActivity(Intent.createChooser(shareIntent, "Choose an app"))
                }
            } catch (e: IOException) {
                // A failed write is logged and told to the user, and no chooser opens.
                e.printStackTrace()
                Toast.makeText(binding.root.context, "Couldn't share image", Toast.LENGTH_SHORT).show()
            }
        }

        companion object {
            /**
             * Inflates without attaching, because RecyclerView adds the row itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = VerseImageItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                )
                return ViewHolder(
                        binding
                )
            }
        }
    }
}
