package com.mirabex.parakod.walletObjects;

/** The city whose counties are listed: ProvinceId for GetCounties, CityId for GetCountiesV2. */
public class GetCountiesRequest extends BaseRequestObj {
    public String ProvinceId;
    public String CityId;
}
