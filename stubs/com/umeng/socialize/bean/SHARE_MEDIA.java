// Stand-in for the Umeng share SDK's com.umeng.socialize.bean.SHARE_MEDIA (the SDK is not served):
// the sign-in platforms the code names.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
