package com.zomato.android.zcommons.tabbed.data

/** The side menu's navigation_header_data (SideMenuData); nothing reads its fields. */
class NavigationHeaderData
