package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Multiline text type 7; the click interaction tells it by its type. */
class MultilineTextSnippetDataType7 : BaseSnippetData(), UniversalItemData
