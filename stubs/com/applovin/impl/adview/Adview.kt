// Stand-in for the AppLovin SDK's internal ad-view class: its helper logs its call.
package com.applovin.impl.adview

import com.applovin.impl.sdk.StubLog

open class a_2 {
    companion object {
        @JvmStatic fun o(a: a_2?, s1: String, s2: String) = StubLog.call("a_2.o", a, s1, s2)
    }
}
