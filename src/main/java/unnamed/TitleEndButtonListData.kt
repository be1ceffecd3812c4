/*
 * Serializable model holding an optional title, a nullable list of snippet items and an optional
 * end button, exposed through the title and end-button interfaces.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.EndButtonHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

class TitleEndButtonListData : TitleInterface, EndButtonHolder, Serializable {
    override var titleData: TextData? = null
    var items: List<SnippetData>? = null
    override var endButton: ButtonData? = null
}
