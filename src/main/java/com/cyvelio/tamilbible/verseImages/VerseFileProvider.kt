/*
 * FileProvider subclass with no added behaviour, serving files through content URIs.
 */
package com.cyvelio.tamilbible.verseImages

import androidx.core.content.FileProvider

class VerseFileProvider : FileProvider() {}
