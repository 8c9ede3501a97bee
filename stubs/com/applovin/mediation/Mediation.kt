// Stand-in for the AppLovin MAX mediation interfaces: ad, review listener and error.
package com.applovin.mediation

interface MaxAd
interface MaxAdReviewListener
/**
 * Lacks MaxError's getCode and getMessage.
 */
interface MaxError
