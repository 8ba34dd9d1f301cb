package com.sollevia.tv5monde.utils

import io.didomi.sdk.Didomi

/**
 * Exposes the Didomi settings for web views, with the consent notice disabled.
 */
object ConsentHelper {
    val webViewParameter = "didomiConfig.notice.enable=${false}"
    val webViewJavascript: String
        get() = Didomi.getInstance().takeIf { it.isInitialized && it.isReady }?.javaScriptForWebView ?: ""
}
