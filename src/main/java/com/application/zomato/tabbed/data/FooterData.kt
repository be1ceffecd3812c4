package com.application.zomato.tabbed.data

/** The side menu's footer_data (SideMenuData); nothing reads its fields. */
class FooterData
