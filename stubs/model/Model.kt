// Stand-in for the Facebook SDK's on-device models: a plain keyword rule per text input.
package model

enum class ModelType { MTML_APP_EVENT_PREDICTION }

object PredictionModel {
    /**
     * Plain keyword matching, where the Facebook SDK runs a downloaded on-device model.
     */
    private val rules = listOf(
        "purchase" to "fb_mobile_purchase", "buy" to "fb_mobile_purchase", "cart" to "fb_mobile_add_to_cart",
        "sign up" to "fb_mobile_complete_registration", "register" to "fb_mobile_complete_registration", "search" to "fb_mobile_search"
    )

    /** One event name per text, "other" when no rule fits. */
    @JvmStatic fun predict(type: ModelType, batches: Array<String>, texts: Array<String>): Array<String> =
        Array(texts.size) { i -> rules.firstOrNull { texts[i].lowercase().contains(it.first) }?.second ?: "other" }
}
