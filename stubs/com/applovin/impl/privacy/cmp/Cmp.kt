// Stand-in for the AppLovin SDK's consent-flow (CMP) class: its helper logs its call.
package com.applovin.impl.privacy.cmp

import com.applovin.impl.g0_2
import com.applovin.impl.sdk.StubLog
import com.google.android.ump.FormError

open class a_2 {
    open class a_3
    companion object {
        @JvmStatic fun g(g: g0_2?, a: a_3?, c: a_2?, e: FormError?) = StubLog.call("a_2.g", g, a, c, e)
    }
}
