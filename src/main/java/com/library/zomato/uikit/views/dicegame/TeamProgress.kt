package com.library.zomato.uikit.views.dicegame

import unnamed.kt5
import unnamed.qy1

/**
 * Both the member list and each of its entries may be null.
 */
class TeamProgress(

        @kt5("self_progress")
        @qy1
        val selfProgress: SelfProgress?,

        @kt5("team_members_progress")
        @qy1
        val teamMembersProgressList: List<TeamMembersProgress?>?
)
