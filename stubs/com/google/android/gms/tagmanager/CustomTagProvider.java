// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager, not served
// here; a Google host service): CustomTagProvider, a custom tag that Tag Manager runs with the
// tag's parameters.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> map);
}
