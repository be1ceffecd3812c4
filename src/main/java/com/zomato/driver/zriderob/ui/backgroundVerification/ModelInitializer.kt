package com.zomato.driver.zriderob.ui.backgroundVerification

import unnamed.BgvSnippetConfig

/**
 * Factory for the lazy delegate. Each call returns a new BgvSnippetConfig.
 */
object ModelInitializer : () -> BgvSnippetConfig {
    override fun invoke(): BgvSnippetConfig {
        return BgvSnippetConfig()
    }
}
