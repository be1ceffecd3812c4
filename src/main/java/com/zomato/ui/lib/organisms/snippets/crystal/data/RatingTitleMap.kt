package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** The rating's titles per rating value ("title_map"); the app reads none of its fields. */
class RatingTitleMap : Serializable
