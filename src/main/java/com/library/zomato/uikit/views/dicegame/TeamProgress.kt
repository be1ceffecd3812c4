package com.library.zomato.uikit.views.dicegame

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * Both the member list and each of its entries may be null.
 */
class TeamProgress(

        @SerializedName("self_progress")
        @qy1
        val selfProgress: SelfProgress?,

        @SerializedName("team_members_progress")
        @qy1
        val teamMembersProgressList: List<TeamMembersProgress?>?
)
