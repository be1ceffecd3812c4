package unnamed

import com.zomato.ui.atomiclib.data.interfaces.Subtitle2MinLineInterface

/**
 * Payload carrying the title, subtitle and subtitle2 min line counts.
 */
data class LineCountChangePayload(
  override var titleMinLines: Int = Int.MIN_VALUE,
  override var subtitleMinLines: Int = Int.MIN_VALUE,
  override var subtitle2MinLines: Int = Int.MIN_VALUE
) : Subtitle2MinLineInterface
