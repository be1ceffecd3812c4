package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The curtain of a search header (SearchHeaderData.curtainData); its callers read no field of it.
 */
class CurtainData : Serializable
