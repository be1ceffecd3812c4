package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * An item of the v3 image-text type 27 list (V3ImageTextType27ListToken parses the list); nothing
 * reads its fields.
 */
class V3ImageTextSnippetDataType27 : BaseSnippetData(), UniversalItemData
