/*
 * Holds the data behind a V3 image-text snippet as constructor properties. These cover text slots,
 * images, tags, icons, buttons, click actions, stepper settings, colours and state flags. Every
 * property has a default, so any subset can be given. Most properties are read-only. Quantity, the
 * three timer strings, bgColor and selected are vars and can be changed after construction.
 * Several of the properties override members of the implemented interfaces.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

@Suppress("KotlinConstantConditions")
class V3ImageTextData(
    override var quantity: Int = 0,
    var hourLeft: String = "00",
    var minLeft: String = "00",
    var secLeft: String = "00",
    override var bgColor: ColorData? = null,
    val image: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val accentText: ZTextData? = null,
    val descriptionData: ZTextData? = null,
    val captionData: ZTextData? = null,
    val footerData: ZTextData? = null,
    val labelData: ZTextData? = null,
    val images: List<ImageData>? = null,
    val footerText: ZTextData? = null,
    val overlayImage: ZTextData? = null,
    val backgroundImage: ImageData? = null,
    val rightImage: ImageData? = null,
    val subtitle3Data: ZTextData? = null,
    val topTag: TagData? = null,
    val bottomTag: TagData? = null,
    val leftIcon: IconData? = null,
    val rightIcon: IconData? = null,
    val ctaText: ZTextData? = null,
    val showDivider: Boolean? = null,
    val primaryButton: ButtonData? = null,
    val secondaryButton: ButtonData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    val gradientOverlay: GradientColorData? = null,
    val strokeColor: ColorData? = null,
    val maxCount: Int? = null,
    val separator: SnippetConfigSeparator? = null,
    val stepper: ZStepperData? = null,
    val extraData: TimerRegistry? = null,
    var selected: Boolean? = false,
    val enabled: Boolean? = null,
    val loading: Boolean? = null,
    val visible: Boolean? = null,
    override val gradientColorData: GradientColorData? = null,
    override val metadata: Any? = null,
    override val id: String? = null
) : BaseSnippetData3(), UniversalItemData, ActionsProvider, BackgroundColorProvider, BgColorAware, MetadataInterface, IdentifierInterface, SerializableModel {
}
