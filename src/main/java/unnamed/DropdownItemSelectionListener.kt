/*
 * Handles a pick in a radio dropdown popup. It marks only the picked item as selected, closes the
 * popup, and shows that item's title as the text of the snippet's right button by changing the
 * snippet's button data and binding it again.
 */
package unnamed

import android.widget.PopupWindow
import com.calvizo.storeob.R
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup
import com.zomato.ui.lib.data.connectingLink.ConnectingLinkType1RadioDropdownObject
import com.zomato.ui.lib.data.connectingLink.ConnectingLinkType1RadioItem
import com.zomato.ui.lib.data.connectingLink.ZConnectingLinkSnippetType1

class DropdownItemSelectionListener(
    val dropdownObject: ConnectingLinkType1RadioDropdownObject,
    val popupWindow: PopupWindow,
    val snippet: ZConnectingLinkSnippetType1
) : SushiCheckableStripRadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: SushiCheckableStripRadioGroup, position: Int, checked: Boolean) {
        // Every item is cleared first, so at most one item ends selected. If the lookup gives
        // null, none is selected and the button text becomes null.
        dropdownObject.items?.forEach { it.isSelected = false }

        val selectedItem = getItemOrNull<ConnectingLinkType1RadioItem>(position, dropdownObject.items)
        selectedItem?.isSelected = true

        popupWindow.dismiss()

        // The title is written into the snippet's own data object, so later binds of that data
        // keep it.
        snippet.connectingLinkData?.buttonData?.text = selectedItem?.titleData?.text

        val padding = snippet.context.getPixelOffset(R.dimen.sushi_spacing_nano)
        snippet.rightButton.compoundDrawablePadding = padding
        snippet.rightButton.setButtonData(snippet.connectingLinkData?.buttonData)
    }
}
