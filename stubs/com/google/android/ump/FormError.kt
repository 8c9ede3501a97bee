// Stand-in for Google UMP's FormError: only passed around.
package com.google.android.ump

/**
 * Lacks UMP FormError's getErrorCode and getMessage.
 */
open class FormError
