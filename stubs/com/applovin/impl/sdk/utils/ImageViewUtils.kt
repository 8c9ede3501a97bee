// Stand-in for the AppLovin SDK's ImageViewUtils: sets the image on the view and logs the call.
package com.applovin.impl.sdk.utils

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.StubLog
import com.applovin.impl.sdk.k_2

open class ImageViewUtils {
    companion object {
        @JvmStatic fun e(s: String?, k: k_2?, view: ImageView?, uri: Uri?) {
            view?.setImageURI(uri)
            StubLog.call("ImageViewUtils.e", s, k, view, uri)
        }
        @JvmStatic fun g(k: k_2, bitmap: Bitmap, view: ImageView) {
            view.setImageBitmap(bitmap)
            StubLog.call("ImageViewUtils.g", k, bitmap, view)
        }
    }
}
