package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3

import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Multiline text type 3; the list's spacing and the click interaction tell it by its type. */
class MultilineTextSnippetDataType3 : BaseSnippetData(), UniversalItemData
