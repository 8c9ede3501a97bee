// Stand-in for the AppLovin SDK's public ad and postback-listener interfaces.
package com.applovin.sdk

interface AppLovinAd
/**
 * Lacks onPostbackSuccess and onPostbackFailure, which AppLovin's listener declares.
 */
interface AppLovinPostbackListener
