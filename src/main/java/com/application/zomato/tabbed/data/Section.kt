package com.application.zomato.tabbed.data

/** An item of the side menu's sections (SideMenuData); nothing reads its fields. */
class Section
