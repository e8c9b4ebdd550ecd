/*
 * Shows a chapter's verses in a paged RecyclerView, binding each verse and the shared
 * PageViewModel into an inflated item layout. PagedListAdapter compares items with DiffCallback,
 * and onBindViewHolder passes each item, its position and the click listener to ViewHolder.bind.
 * When a verse has highlight 1, bind recolours its text views and rebuilds two of them as spans. A
 * static binding adapter maps the layout attribute textFont to one of six bundled fonts.
 */
package com.cyvelio.tamilbible.chapters

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.tamilbible.R
import com.cyvelio.tamilbible.database.Verses
import com.cyvelio.tamilbible.databinding.VerseListItemBinding
import com.cyvelio.tamilbible.ui.favorites.ui.DiffCallback
import kotlin.jvm.JvmStatic

class VersesListAdapter(
    var pageViewModel: PageViewModel,
    var verseClickListener: VerseClickListener
) : PagedListAdapter<Verses, VersesListAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(getItem(position), position, pageViewModel, verseClickListener);
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent);
    }

    /**
     * The position doubles as the id, so ids follow position rather than verse content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder at the same
     * position. The highlight colours set in bind are never reset, so they stay with that
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder private constructor(val binding: VerseListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The item must be non-null: the listener and the highlight check both use verses!!, so a
         * null placeholder would throw here.
         */
        fun bind(
            verses: Verses?,
            position: Int,
            pageViewModel: PageViewModel,
            verseClickListener: VerseClickListener
        ) {
            binding.verse = verses
            binding.viewmodel = pageViewModel
            // Pending bindings run at once, so the colours and spans set below come after the
            // layout's bound values on this bind.
            binding.executePendingBindings()
            binding.container.setOnClickListener {
                // The position is captured at bind time and passed unchanged to the listener.
                verseClickListener.onVerseClickListener(position, verses!!)
            }
            if (verses!!.highlight != null) {
                verses.highlight?.let {
                    // Only highlight 1 recolours the text; any other value leaves the views as the
                    // binding set them.
                    if (it == 1) {
                        binding.verseTxt.setTextColor(Color.parseColor("#990099"))
                        binding.verseTxt2.setTextColor(Color.parseColor("#990099"))
                        binding.verseTxt3.setTextColor(Color.parseColor("#990099"))
                        binding.verseTxt2.setText(spannableText(verses.verseNum!!, verses.verse!!, "#990099"))
                        binding.verseTxt3.setText(spannableText(verses.verseNum!!, verses.verse!!, "#990099"))
                    }
                }

            }


        }

        /**
         * The number is coloured red and the rest in the given colour. With number "3" and verse
         * "abc" the text is "3 abc": red covers [0,1) and the colour covers [1,5), including the
         * space.
         */
        fun spannableText(number: String, verse: String, color:String): SpannableString {
            val string = SpannableString("$number $verse")
            val verseFore = ForegroundColorSpan(Color.RED)
            val fore1 = ForegroundColorSpan(Color.parseColor(color))

            string.setSpan(verseFore, 0, number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(
                fore1,
                number.length,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return string
        }



        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches item views itself.
                val binding = VerseListItemBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }

        }
    }

    companion object {

        /**
         * Any unmatched value, such as "default", leaves the current typeface unchanged.
         */
        @BindingAdapter("bind:textFont")
        @JvmStatic
        fun setFontStyle(view: TextView, font: String) {

            when (font) {
                "font1" -> view.typeface = ResourcesCompat.getFont(view.context, R.font.font1)
                "font2" -> view.typeface = ResourcesCompat.getFont(view.context, R.font.font2)
                "font3" -> view.typeface = ResourcesCompat.getFont(view.context, R.font.font3)
                "font4" -> view.typeface = ResourcesCompat.getFont(view.context, R.font.font4)
                "font5" -> view.typeface = ResourcesCompat.getFont(view.context, R.font.font5)
                "font6" -> view.typeface = ResourcesCompat.getFont(view.context, R.font.font6)


            }
        }
    }


}
