package com.zomato.android.zcommons.data

import java.io.Serializable

/**
 * The "bottom_animated_button" of a search billboard. SearchData keeps it unread, so none of its
 * keys are mapped.
 */
class GameButtonDataType1 : Serializable
