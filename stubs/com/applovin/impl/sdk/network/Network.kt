// Stand-in for the AppLovin SDK's postback network classes: the helper logs its call.
package com.applovin.impl.sdk.network

import com.applovin.impl.sdk.StubLog
import com.applovin.sdk.AppLovinPostbackListener

open class b_2 {
    companion object {
        @JvmStatic fun e(b: b_2, d: d_2, l: AppLovinPostbackListener) = StubLog.call("b_2.e", b, d, l)
    }
}

open class d_2
open class e_2
