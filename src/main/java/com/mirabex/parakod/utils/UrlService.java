package com.mirabex.parakod.utils;

import com.mirabex.parakod.walletObjects.RetrieveContentSettingRes;

import java.util.List;

/**
 * The app's web links (contracts, forms, info pages), as the content settings name them: each is
 * set from the entry of the server's url list whose key is its name.
 */
public enum UrlService {
    urlBankaKartiSOBF,
    urlKVKSipsak,
    MoneySendCerceveUrl,
    urlDinamikCvv;

    private String url = "";

    public String getUrl() {
        return url;
    }

    public static void init(List<RetrieveContentSettingRes.UrlListBean> urlList) {
        for (RetrieveContentSettingRes.UrlListBean item : urlList) {
            for (UrlService service : values()) {
                if (service.name().equalsIgnoreCase(item.getKey()))
                    service.url = item.getUrl();
            }
        }
    }
}
