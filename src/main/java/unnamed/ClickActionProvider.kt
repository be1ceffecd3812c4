package unnamed

import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler

/**
 * Snippet data with a click action, under the name some data classes list.
 */
typealias ClickActionProvider = IClickActionHandler
