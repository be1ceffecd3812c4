package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The collapsed navigation header of a search header (SearchHeaderData); its callers read no field of it.
 */
class SearchCollapsedNavigationHeaderData : Serializable
