/*
 * Declares the read-only data a clickable snippet exposes, such as texts, an image, visibility and
 * selection flags, rating items and colors. It also joins the click, background-color, image and
 * toggle-button contracts it inherits.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData

public interface ClickableSnippetData : UniversalItemData, ToggleButtonDataProvider, IClickActionHandler, BackgroundColorProvider, ImageInterface {
    /**
     * Every property is nullable, so an implementer may leave any of them unset, and readers must
     * handle null.
     */
    public override val clickAction: ActionItemData?
    public val title: TextData?
    public val subtitle: TextData?
    public val imageData3: ImageData?
    public val footer: TextData?
    public val isVisible: Boolean?
    public val isSelected: Boolean?
    public val items: List<RatingSnippetItemData?>?
    public override val bgColor: ColorData?
    public val borderColor: ColorData?
}
