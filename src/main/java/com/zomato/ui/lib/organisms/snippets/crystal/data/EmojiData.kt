package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** The "emoji" payload of a FeedbackRateItem (FeedbackRateItemDeserializer); nothing reads its fields. */
class EmojiData : Serializable
