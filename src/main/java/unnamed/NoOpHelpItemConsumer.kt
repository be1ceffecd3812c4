package unnamed

import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem

/**
 * Ignores the OBHelpBottomSheetItem it receives and returns Unit.
 */
object NoOpHelpItemConsumer : Function1<OBHelpBottomSheetItem, Unit> {
    override fun invoke(p1: OBHelpBottomSheetItem): Unit {
        return Unit
    }
}
