package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import unnamed.TypeToken

/**
 * Runtime type for one TabSnippetType3Data, with no list wrapper around it.
 */
class TabSnippetType3Token: TypeToken<TabSnippetType3Data>()
