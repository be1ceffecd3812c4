/*
 * Holds a text item for a list, along with the spacing, background color, corner radii and
 * highlight values that its implemented interfaces expose.
 */
package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import unnamed.BackgroundColorHolder
import unnamed.CornerRadiusData2
import unnamed.HighlightDataHolder
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * Every field except textData and shouldAddLetterSpacing is var. This lets spacing, background,
 * radii, highlight and the inactive flag change after construction.
 */
class ZTextRvData(
    val textData: ZTextData?,
    override var spacingConfiguration: SpacingConfig? = null,
    var isInactive: Boolean = false,
    override var bgColor: ColorData? = null,
    val shouldAddLetterSpacing: Boolean = false,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var highlightData: SnippetHighlightData? = null,
) : UniversalItemData, SpacingConfigurable, BackgroundColorHolder,
    BackgroundColorProvider, CornerRadiusData2, HighlightDataHolder
