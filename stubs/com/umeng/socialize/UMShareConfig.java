// Stand-in for Umeng share/sign-in (com.umeng.socialize): share settings.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
