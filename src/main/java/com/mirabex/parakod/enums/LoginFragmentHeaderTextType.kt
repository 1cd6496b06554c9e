package com.mirabex.parakod.enums

/** Which screen opened the log-in, so that its header text fits it. */
enum class LoginFragmentHeaderTextType {
    LoginIntroFragmentOpen,
    CampaignsOpen,
    ActionsFragmentOpen,
}
