package com.zomato.android.zcommons.zStories.data

import unnamed.StoryGroupData

/** The stories API answers with one story group. */
typealias ZStoriesResponseData = StoryGroupData
