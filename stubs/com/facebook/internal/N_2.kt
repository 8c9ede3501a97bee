// Stand-in for the Facebook SDK's app-info utility: the app's label.
package com.facebook.internal

import android.content.Context

object N_2 {
    @JvmStatic fun n(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
