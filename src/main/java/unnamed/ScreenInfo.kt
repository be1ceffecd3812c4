/*
 * Serializable holder for an optional page name and child page name, both null by default.
 */
package unnamed

import java.io.Serializable

data class ScreenInfo(
    val pageName: String? = null,
    val childPageName: String? = null
) : Serializable
