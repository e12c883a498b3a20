package one.adconnection.sdk.internal

// Tab names the main screen accepts in MainFragmentArgs.type (and in deep links to it), besides the
// numeric tab positions "1" to "5".

class HomeTabType {
    val value: String = "home"
}

class HomeSubTabType {
    val value: String = "home_point"
}

class HomeExtraTabType {
    val value: String = "home_my"
}

class RecentTabType {
    val value: String = "recent"
}

class RecentSubTabType {
    val value: String = "recent_smishing"
}

class KeypadTabType {
    val value: String = "keypad"
}
