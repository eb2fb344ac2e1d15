// Stand-in for the GDT ad SDK (com.qq.e): init succeeds, its ad server can't be reached.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
