/*
 * Callback for a tapped verse that reports its list position and its Verses row.
 */
package com.cyvelio.tamilbible.chapters

import com.cyvelio.tamilbible.database.Verses

interface VerseClickListener {
    fun onVerseClickListener(position: Int, verses: Verses)
}
