package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The location header of a search snippet header (SearchSnippetHeaderData); its callers read no field of it.
 */
class LocationHeaderData : Serializable
