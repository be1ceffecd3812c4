package com.zomato.ui.lib.organisms.snippets.imagetext.v3type48

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * An item of the v3 image-text type 48 list (V3ImageTextType48ListToken parses the list); nothing
 * reads its fields.
 */
class V3ImageTextSnippetDataType48 : BaseSnippetData(), UniversalItemData
