package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Scratch card snippet type 1; the list and the scratch card listener tell it by its type. */
class ScratchCardSnippetDataType1 : BaseSnippetData(), UniversalItemData
