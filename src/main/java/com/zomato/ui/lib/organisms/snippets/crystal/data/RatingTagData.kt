package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** One tag a rating offers ("tags"); the app reads none of its fields. */
class RatingTagData : Serializable
