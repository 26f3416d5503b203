package com.pellavan.app.base.tools.flavors

/** The develop flavor shows raw failure texts; the build here is the production one unless `pellavan.flavor` says develop. */
fun flavorDevelop(): Boolean = System.getProperty("pellavan.flavor") == "develop"
