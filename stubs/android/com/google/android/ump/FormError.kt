// Stand-in for Google's User Messaging Platform FormError: the message of a consent step that failed.
package com.google.android.ump

class FormError(val message: String)
