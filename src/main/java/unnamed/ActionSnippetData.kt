package unnamed

import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * The bound form of an action snippet (the v3 type 57 dish card): texts come resolved. Its image
 * container shows snippetContainer, or a pager of itemImages when there are two or more. A
 * buttonState of 1 marks the dish button as already selected; it is kept on the data so a rebind
 * shows it.
 */
data class ActionSnippetData(
    val title: ZTextData? = null,
    val subtitle1: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val subtitle4: ZTextData? = null,
    val subtitle5: ZTextData? = null,
    val subtitle6: ZTextData? = null,
    val snippetContainer: ImageData? = null,
    val itemImages: List<ImageData>? = null,
    val leftImage: ImageData? = null,
    val rightImage: ImageData? = null,
    val rightIcon: IconData? = null,
    val tag: TagData? = null,
    val color: ColorData? = null,
    val cornerRadius: Int? = null,
    val separatorType: SnippetConfigSeparatorType? = null,
    val button: ToggleButtonData? = null,
    var buttonState: Int = 0,
    override var quantity: Int = 0,
    val clickAction: ActionItemData? = null,
    override val metadata: Any? = null,
) : BaseTrackingData(), SnippetData, MetadataInterface
