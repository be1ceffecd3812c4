/*
 * Dispatches a click by the integer type, casting target to the class that type expects and
 * calling that object's interaction or handler. A type that does not match the target's real class
 * throws ClassCastException at click time, not at construction.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.v2.v2Type4.V2TextProgressSnippetType4View
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment
import com.zomato.ui.atomiclib.molecules.ZButtonFontWithBadgeCountView
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ZV3ImageTextSnippetType74

class ClickActionListener4(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val handler = target as ToolbarClickHandler
                handler.onToolbarClick()
            }
            1 -> {
                target as V2TextProgressSnippetType4View
            }
            3 -> {
                val qrAssetFragment = target as QrAssetFragment
                // The event is tracked before the activity finishes; if the fragment is detached,
                // activity is null and finish is skipped.
                qrAssetFragment.tracker.trackEvent(QrAssetEvents.footer_negative_button_clicked, null)
                qrAssetFragment.activity?.finish()
            }
            4 -> {
                target as ZButtonFontWithBadgeCountView
            }
            5 -> {
                val zImageCollectionSnippetType1 = target as ZImageCollectionSnippetType1
                val interaction = zImageCollectionSnippetType1.interaction
                if (interaction != null) {
                    // The click action is read through a nullable chain, so any missing link
                    // passes null to onImageClick.
                    interaction.onImageClick(zImageCollectionSnippetType1.data?.rightContainerData?.topContainerData?.container1Data?.imageData?.clickAction)
                }
            }
            6 -> {
                val zV2ImageTextSnippetType59 = target as ZV2ImageTextSnippetType59
                zV2ImageTextSnippetType59.interaction?.onType59SnippetClicked(zV2ImageTextSnippetType59.currentData)
            }
            7 -> {
                val zV3ImageTextSnippetType22 = target as ZV3ImageTextSnippetType22
                zV3ImageTextSnippetType22.interaction?.onTitleClick(zV3ImageTextSnippetType22.snippetData)
            }
            else -> {
                val zV3ImageTextSnippetType74 = target as ZV3ImageTextSnippetType74
                zV3ImageTextSnippetType74.interaction?.onSnippetClick(zV3ImageTextSnippetType74.snippetData)
            }
        }
    }
}
