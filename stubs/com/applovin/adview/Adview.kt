// Stand-in for the AppLovin SDK's public ad-view types: callback interfaces, an error enum and the view type.
package com.applovin.adview

interface AppLovinAdViewEventListener
interface AppLovinFullscreenAdViewObserver
enum class AppLovinAdViewDisplayErrorCode { UNSPECIFIED }
/**
 * Unlike AppLovin's AppLovinAdView, this is no View.
 */
open class AppLovinAdView
