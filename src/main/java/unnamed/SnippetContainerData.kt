/*
 * Defines the open container model whose single instance is read through many provider interfaces,
 * so code that sees it only as, say, a BorderProvider or a ScrollDataProvider still reads the same
 * underlying fields. Properties declared var, such as bgColor, spacingConfiguration, topRadius,
 * isSelected, scrollPosition and the body fields, can be changed in place by any holder of the
 * reference, and every other holder then sees that change. Each instance builds its own ScrollData
 * from the default argument unless one is passed in. label, loadMoreConfig and flag are plain
 * constructor parameters without val or var, so they are not kept as properties of the object.
 */
package unnamed

import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.IdentityProvider
import com.zomato.ui.atomiclib.data.SnippetBackgroundConfigData
import com.zomato.ui.atomiclib.data.SnippetBorderGradientConfigData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundAsImageInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetDimension
import com.zomato.ui.atomiclib.data.interfaces.SnippetPositionalInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Open container snippet holding child SnippetData items. It implements many provider interfaces
 * so one object can supply background, spacing, corner radius, highlight, border and identity
 * data. Several fields are var so they can change after construction. isStaggered and spanCount
 * pick a staggered grid for the items; attachScrollListener asks for the list's scroll listener and
 * isScrollListenerAttached records that it is on; showHeader shows the title row above the list.
 * containerSetting is handed to the list's Container and itemConfig to its adapter.
 */
open class SnippetContainerData(
    override val items: List<SnippetData>?,
    override var bgColor: ColorData? = null,
    label: String? = null,
    val backgroundConfig: SnippetBackgroundConfigData? = null,
    val gradientColor: GradientColorData? = null,
    val recyclerState: SnapHelper? = null,
    var isEnabled: Boolean? = true,
    var clickListener: ScrollListener? = null,
    val isVisible: Boolean? = true,
    override var spacingConfiguration: SpacingConfiguration? = null,
    val isScrollable: Boolean = false,
    var scrollPosition: Int = 1,
    override val scrollData: ScrollData = ScrollData(),
    val subtitleText: String? = null,
    override val id: String? = null,
    loadMoreConfig: LoadMoreConfig? = null,
    override val clickAction: ActionItemData? = null,
    val hasBorderGradient: Boolean = false,
    var isSelected: Boolean = false,
    val isClipped: Boolean = true,
    val borderGradientConfig: SnippetBorderGradientConfigData? = null,
    val hasShadow: Boolean = true,
    var isAnimated: Boolean = false,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var highlightData: SnippetHighlightData? = null,
    override var identificationData: IdentificationData? = null,
    flag: Boolean? = null,
    val layoutConfig: LayoutConfigData? = null,
    override var height: Int = Int.MIN_VALUE,
    override var noOfItemsPerScreen: Float? = null,
    override var border: Border? = null,
    override val subtitleData: TextData? = null,
    override val titleData: TextData? = null,
    override val imageData: ImageData? = null,
    val hasLeftIcon: Boolean? = null,
    val hasRightIcon: Boolean? = null,
    val isStaggered: Boolean = false,
    val spanCount: Int = 1,
    val attachScrollListener: Boolean? = null,
    var isScrollListenerAttached: Boolean? = null,
    val isOverScrollEnabled: Boolean = true,
    val showHeader: Boolean? = null,
    val containerSetting: Any? = null,
    val itemConfig: Any? = null

): BaseTrackingData(), SnippetData, BackgroundColorProvider, SpacingConfigurable, ChildrenHolder,
        IdentityProvider, SnippetPositionalInterface, IdentifierInterface, BackgroundVisibility,
        CornerRadiusData2, HighlightDataHolder, SnippetDimension, DescriptiveTitleInterface,
        BackgroundAsImageInterface, BorderProvider, ScrollDataProvider, IClickActionHandler {

    // Overrides the tracking flag declared by a supertype; every new instance starts with false,
    // and since it is a var outside the constructor it can only be set after construction, by
    // whoever holds the object.
    override var isTracked: Boolean = false
    // Declared in the class body rather than the constructor, so it always starts false, cannot be
    // given at creation, and is inherited as is by subclasses of this open class.
    var isExpanded: Boolean = false

    // Starts at Int.MIN_VALUE, below any valid list index, and keeps that value until a caller
    // assigns the item's place; the height constructor parameter defaults to the same value.
    override var position: Int = Int.MIN_VALUE

}
