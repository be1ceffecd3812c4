/*
 * Groups the current player's progress with the team members' progress list, as read from
 * self_progress and team_members_progress.
 */
package com.library.zomato.uikit.views.dicegame

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list and each of its elements may be null.
 */
class TeamProgress(

        @SerializedName("self_progress")
        @Expose
        val selfProgress: SelfProgress?,

        @SerializedName("team_members_progress")
        @Expose
        val teamMembersProgressList: List<TeamMembersProgress?>?
)
