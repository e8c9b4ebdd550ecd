/*
 * RecyclerView adapter that shows a list of image URL strings as center-cropped Glide thumbnails
 * and reports taps to an ImageClickListener. Submitted lists are diffed by DiffCallback.
 * onCreateViewHolder inflates an ImageItemBinding through ViewHolder.from, and onBindViewHolder
 * hands the item, its position and the listener to ViewHolder.bind.
 */
package com.cyvelio.tamilbible.imageEditor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.databinding.ImageItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImagesListAdapter : ListAdapter<String, ImagesListAdapter.ViewHolder> {
    var imageClickListener: ImageClickListener
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(getItem(position),position,imageClickListener)
    }

    constructor(imageClickListener: ImageClickListener) : super(DiffCallback()) {
        this.imageClickListener=imageClickListener
    }



    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent
     * an item.
     * convert the layout to data binding item view holder instance which caches children views
     * for faster access
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * The id equals the position, so ids follow rows rather than images and shift when the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView never
     * reuses one position's holder for another. onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    class ViewHolder private constructor(val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: String, position: Int, imageClickListener: ImageClickListener) {
            // Applies any pending data-binding updates now instead of waiting for the next frame.
            binding.executePendingBindings()

            // The placeholder shows while the image loads and stays if loading fails. The
            // crossfade runs when the image arrives.
            Glide.with(binding.root.context)
                .load(image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(binding.imgView)

            // The click captures the position and URL given at bind time.
            binding.container.setOnClickListener {
                imageClickListener.onImageClickListener(position, image)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the view itself.
                val binding: ImageItemBinding =
                    ImageItemBinding.inflate(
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
