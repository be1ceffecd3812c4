package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** The rating's tags per rating value ("tag_map"); the app reads none of its fields. */
class RatingTagMap : Serializable
