package com.zomato.android.zcommons.search.data

import java.io.Serializable

/**
 * One item of a search tab's right-container config ("search_bar_right_container_config"); its callers read no field of it.
 */
class SearchBarTabConfigItem : Serializable
