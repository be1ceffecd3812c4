package com.application.zomato.tabbed.data

/** An item of the side menu's bottom_sections (SideMenuData); nothing reads its fields. */
class SideBarItem
