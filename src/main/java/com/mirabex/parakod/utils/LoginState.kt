package com.mirabex.parakod.utils

/** Whether the customer has logged in to the bank in this session (the user status says so). */
fun isLoggedIn(): Boolean = ApplicationConstants.userStatus.isLogin()
