package com.zomato.android.zcommons.search.data

import com.google.gson.reflect.TypeToken

// Gson type token for parsing SearchBarRightContainerConfig
class SearchBarRightContainerConfigList : TypeToken<SearchBarRightContainerConfig>()
