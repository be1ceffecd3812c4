/*
 * A spacing-only list item with no id and no spacing configuration. It supplies a white color
 * resource id and the page side spacing in pixels.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import java.io.Serializable

class SushiPageSpacing : UniversalItemData, Serializable, SpacingConfigurable, IdentifierInterface {
  override val id: kotlin.String?
    get() = null

  override val spacingConfiguration: SpacingConfiguration? get() {
    return null
  }

  val backgroundColor: Int = R.color.sushi_white
  val sideSpacing: Int = TrackingRegistry.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)

}
