package com.zomato.ui.lib.data.tooltipsnippet

import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Tooltip snippet type 1; the click interaction tells it by its type. */
class TooltipSnippetType1Data : BaseSnippetData(), UniversalItemData
