package unnamed

/**
 * The extra data a snippet or tab may carry (web view URL, navigation bar type, title, track id),
 * under the name the snippet data classes import.
 */
typealias ExtraData = com.zomato.ui.lib.data.tab.ExtraData
