/*
 * Turns a Flutter call's argument map into the parameter Bundle of a ShortLinkBuilder.
 */
package app.tasks2

import android.os.Bundle
import shortlinks.ShortLinkBuilder

/**
 * Builds Dynamic Links requests from a Flutter method call's arguments.
 */
object DeepLinkReceiver {
    /** A short-link builder whose parameters hold the call's text entries. */
    @JvmStatic
    fun createBuilder(call: Map<String, Any?>): ShortLinkBuilder {
        val parameters = Bundle()
        for ((key, value) in call) {
            // Only String values are copied; numbers, booleans and nulls are dropped without any
            // error.
            if (value is String) parameters.putString(key, value)
        }
        return ShortLinkBuilder(parameters)
    }
}
