package com.zomato.android.zcommons.search.data

/**
 * The search bar's right-container config ("search_bar_right_container_config"): the list of
 * SearchBarTabConfigItem that SearchTabData holds, parsed through SearchBarRightContainerConfigList.
 */
typealias SearchBarRightContainerConfig = List<SearchBarTabConfigItem>
