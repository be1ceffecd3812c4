package unnamed

/** AndroidX Browser's CustomTabsIntent, under the name that the sources use. */
typealias CustomTabsIntent = androidx.browser.customtabs.CustomTabsIntent
