// Stand-in for the AppLovin SDK's MAX mediated ad classes: each helper logs its call.
package com.applovin.impl.mediation.ads

import android.app.Activity
import android.content.Context
import com.applovin.impl.h_2
import com.applovin.impl.sdk.StubLog
import com.applovin.mediation.MaxError

open class MaxFullscreenAdImpl {
    open class b_2 {
        companion object {
            @JvmStatic fun a(b: b_2?, s: String, e: MaxError) = StubLog.call("MaxFullscreenAdImpl.b_2.a", b, s, e)
        }
    }
    companion object {
        @JvmStatic fun g(m: MaxFullscreenAdImpl?, activity: Activity?, context: Context?, h: h_2?) = StubLog.call("MaxFullscreenAdImpl.g", m, activity, context, h)
        @JvmStatic fun d(m: MaxFullscreenAdImpl?, s1: String?, s2: String?, activity: Activity?) = StubLog.call("MaxFullscreenAdImpl.d", m, s1, s2, activity)
    }
}

open class MaxAdViewImpl {
    companion object {
        @JvmStatic fun m(m: MaxAdViewImpl, a: a_2.a_3?, h: h_2) = StubLog.call("MaxAdViewImpl.m", m, a, h)
    }
}

open class a_2 {
    open class a_3
}
