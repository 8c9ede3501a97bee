// Stand-in for the AppLovin SDK's internal ad type: only passed around.
package com.applovin.impl.sdk.ad

open class b_2
