// Stand-in for the AppLovin SDK core: the shared call logger and core classes whose helpers log their calls.
package com.applovin.impl.sdk

import android.util.Log
import java.io.File

object StubLog {
    fun call(name: String, vararg args: Any?) {
        Log.d("AppLovinSdk", "$name(${args.joinToString(", ")})")
    }
}

open class EventServiceImpl {
    companion object {
        @JvmStatic fun b(e: EventServiceImpl?, s: String?, m: MutableMap<String?, Any?>?, p: Map<String?, *>?) = StubLog.call("EventServiceImpl.b", e, s, m, p)
    }
}

open class c_2 {
    open class c_3
    open class a_2
    companion object {
        @JvmStatic fun b(c: c_2?, file: File?, c3: c_3?, a: a_2?) = StubLog.call("c_2.b", c, file, c3, a)
    }
}

open class k_2
