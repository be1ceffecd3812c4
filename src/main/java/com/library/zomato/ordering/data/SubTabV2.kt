package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * The "subtabs_v2" of a tab. Tab keeps it unread, so none of its keys are mapped.
 */
class SubTabV2 : Serializable
