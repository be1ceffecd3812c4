package com.library.zomato.uikit.snippets.v2.v2type3

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * The data of an "image_text_snippet_v2_type_3" snippet. Its view reads no field of it here, so it
 * holds only what every snippet's data holds.
 */
class V2ImageTextSnippetType3Data : BaseSnippetData(), UniversalItemData
