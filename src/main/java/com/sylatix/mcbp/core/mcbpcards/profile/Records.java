package com.sylatix.mcbp.core.mcbpcards.profile;

public class Records {
}
