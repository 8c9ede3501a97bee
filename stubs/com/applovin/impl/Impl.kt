// Stand-in for the AppLovin SDK's internal ad classes: each helper logs its call.
package com.applovin.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.applovin.sdk.AppLovinAd
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.sdk.StubLog
import com.applovin.impl.sdk.k_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinPostbackListener
import listeners.AdLoadListener
import org.json.JSONObject
import java.util.concurrent.Executor

open class a1_2 {
    companion object {
        @JvmStatic fun b(a: a1_2?, v: com.applovin.impl.adview.a_2?, activity: Activity?, s: String?) = StubLog.call("a1_2.b", a, v, activity, s)
        @JvmStatic fun c(a: a1_2, ad: com.applovin.impl.sdk.ad.b_2, l: AdLoadListener) = StubLog.call("a1_2.c", a, ad, l)
        @JvmStatic fun a(a: a1_2, ads: MutableList<*>, l: AdLoadListener) = StubLog.call("a1_2.a", a, ads, l)
    }
}

open class h2_2 {
    companion object {
        @JvmStatic fun e(h: h2_2?, activity: Activity?, o: AppLovinFullscreenAdViewObserver?, g: ViewGroup?) = StubLog.call("h2_2.e", h, activity, o, g)
    }
}

open class i_2 {
    open class b_2
    companion object {
        @JvmStatic fun a(i: i_2?, b: b_2?, s1: String?, s2: String?) = StubLog.call("i_2.a", i, b, s1, s2)
    }
}

open class l2_2 {
    companion object {
        @JvmStatic fun r(l: AppLovinAdViewEventListener?, ad: AppLovinAd?, v: AppLovinAdView?, e: AppLovinAdViewDisplayErrorCode?) = StubLog.call("l2_2.r", l, ad, v, e)
        @JvmStatic fun B(l: MaxAdReviewListener?, s: String, ad: MaxAd) = StubLog.call("l2_2.B", l, s, ad)
    }
}

open class z1_2 {
    companion object {
        @JvmStatic fun a(z: z1_2?, s: String?, y: y1_2?, json: JSONObject?) = StubLog.call("z1_2.a", z, s, y, json)
        @JvmStatic fun b(z: z1_2?, y: y1_2, list: List<*>) = StubLog.call("z1_2.b", z, y, list)
    }
}

open class d5_2 {
    companion object {
        @JvmStatic fun e(d: d5_2?, r: r4_2, a: q4_2.a_2) = StubLog.call("d5_2.e", d, r, a)
    }
}

open class q4_2 {
    open class a_2
}

open class g4_2 {
    open class b_2
    companion object {
        @JvmStatic fun a(g: g4_2?, executor: Executor?, b: b_2) = StubLog.call("g4_2.a", g, executor, b)
    }
}

open class r1_2 {
    companion object {
        @JvmStatic fun o(r: r1_2?, b: com.applovin.impl.b_2, g: g4_2) = StubLog.call("r1_2.o", r, b, g)
    }
}

open class s3_2 {
    companion object {
        @JvmStatic fun d(s: s3_2, text: String?, r: Runnable?) = StubLog.call("s3_2.d", s, text, r)
        @JvmStatic fun g(s: s3_2, view: View, list: MutableList<String>) = StubLog.call("s3_2.g", s, view, list)
    }
}

open class u0_2 {
    companion object {
        @JvmStatic fun b(u: u0_2, q: q0_2, activity: Activity) = StubLog.call("u0_2.b", u, q, activity)
    }
}

open class w6_2 {
    companion object {
        @JvmStatic fun b(k: k_2, s: String, ad: com.applovin.impl.sdk.ad.b_2) = StubLog.call("w6_2.b", k, s, ad)
    }
}

open class x7 {
    companion object {
        @JvmStatic fun f(x: x7?, e: com.applovin.impl.sdk.network.e_2, l: AppLovinPostbackListener) = StubLog.call("x7.f", x, e, l)
    }
}

open class b_2
open class g0_2
open class h_2
open class q0_2
open class r4_2
open class y1_2
