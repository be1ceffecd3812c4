/*
 * Immutable value giving viewport height and width for DimensionInterface; height comes first in
 * the constructor.
 */
package unnamed

import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface

class ViewportDimension(override val viewportHeight: Int, override val viewportWidth: Int) : DimensionInterface
