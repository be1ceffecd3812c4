package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * A generic snippet data class that shares its first-commit name with the SnippetData interface.
 * All properties default to null or 0, so any subset may be supplied.
 */
class GenericSnippetData(
    val image: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val tag: TagData? = null,
    val subtitle2: ZTextData? = null,
    val bottomTitle: ZTextData? = null,
    val bottomSubtitle: ZTextData? = null,
    val rightTitle: ZTextData? = null,
    val images: List<ImageData>? = null,
    val footer: ZTextData? = null,
    val rightImage: ImageData? = null,
    val bgImage: ImageData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    val colorData: ColorData? = null,
    override var bgColor: ColorData? = null,
    val separatorConfig: SnippetConfigSeparatorType? = null,
    val stepper: ZStepperData? = null,
    override var quantity: Int = 0,
    override val metadata: Any? = null,
    override val id: String? = null,
    override var cornerRadius: Int? = null,
    val identifierData: Any? = null,
    val toggleData: ToggleButtonData? = null
) : BaseSnippetData3(), UniversalItemData, ActionsProvider, BackgroundColorProvider, CornerRadiusProvider, MetadataInterface, ActionHolder, IdentifierInterface, SerializableModel {
    /**
     * Not a constructor property, so it stays 0 until setItemPosition runs; 0 also means the first
     * slot. Transient, as BaseSnippetData holds a field of the same name, which Gson won't parse twice.
     */
    @Transient override var position: Int = 0

    /**
     * toggleData is only reachable through this override.
     */
    override fun getToggleButtonData(): ToggleButtonData? {
        return this.toggleData
    }

    override fun getItemPosition(): Int {
        return this.position
    }

    override fun setItemPosition(i: Int) {
        this.position = i
    }
}
