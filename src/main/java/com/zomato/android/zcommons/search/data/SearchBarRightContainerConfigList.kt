package com.zomato.android.zcommons.search.data

import unnamed.TypeToken

// Gson type token for parsing SearchBarRightContainerConfig
class SearchBarRightContainerConfigList : TypeToken<SearchBarRightContainerConfig>()
