/*
 * Lists the screens in a fixed order, each with the string key of its title. New entries belong at
 * the end, because inserting one shifts every later ordinal that callers switch on.
 */
package unnamed

/**
 * The app's screens. AppViewModel, the router and the tab bar switch on the ordinal, so the order of
 * the entries is part of the contract. label is the string key of the screen's title.
 */
enum class ScreenMode(@JvmField val label: String) {
    Landing("welcome"),
    Login("login"),
    Signup("signup"),
    Otp("otp"),
    Forgot("forgot"),
    Reset("reset_password"),
    Onboarding("onboarding"),
    Home("home"),
    Voters("voters"),
    VoterList("my_lists"),
    VoterDetail("voter_details"),
    Contact("contact_info"),
    Services("services"),
    /**
     * ServiceNotice shares the services key with Services, so a label does not identify a screen;
     * compare entries instead.
     */
    ServiceNotice("services"),
    Practice("practice"),
    Analytics("analysis"),
    Survey("survey"),
    Account("account"),
    Profile("profile"),
    Preferences("preferences"),
    Payments("transactions"),
    Security("security"),
    Support("support"),
    Slip("slip"),
    CampaignProfile("campaign_title"),
}
