/*
 * Function object returning the rightIcon of the view's current data, or null when there is no
 * data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data

class RightIconProvider(val host: InfoRailType4View) : () -> Any? {
	override fun invoke(): Any? {
		val currentData: InfoRailType4Data? = host.currentData
		return currentData?.rightIcon
	}
}
