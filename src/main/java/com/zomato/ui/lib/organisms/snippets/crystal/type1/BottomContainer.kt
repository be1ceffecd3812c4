package com.zomato.ui.lib.organisms.snippets.crystal.type1

import java.io.Serializable

/** The bottom container of crystal snippet type 1; the snippet reads none of its fields. */
class BottomContainer : Serializable
