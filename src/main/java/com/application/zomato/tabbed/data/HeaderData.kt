package com.application.zomato.tabbed.data

/** The side menu's header_data (SideMenuData); nothing reads its fields. */
class HeaderData
