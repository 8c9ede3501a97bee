// Replacement for Firebase Messaging: one local instance holding the auto-init flag.
package com.google.firebase.messaging

class FirebaseMessaging {
    @JvmField
    val e = AutoInit()

    fun i(enabled: Boolean) {
        e.enabled = enabled
    }

    class AutoInit {
        /**
         * Resets each launch; Firebase persists auto-init.
         */
        @Volatile
        var enabled = true

        fun b(): Boolean = enabled
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun c(): FirebaseMessaging = instance
    }
}
