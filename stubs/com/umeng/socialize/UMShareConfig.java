// Stand-in for the Umeng share SDK's com.umeng.socialize.UMShareConfig (the SDK is not served):
// the one sign-in setting the code makes.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        this.needAuthOnGetUserInfo = needAuth;
        return this;
    }
}
