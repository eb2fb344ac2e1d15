/*
 * Deprecated callback that receives an OAID string; its deprecation messages point callers to
 * LiveData instead.
 */
package app.ad.util;

import org.jetbrains.annotations.NotNull;

@kotlin.Deprecated(message = "使用LiveData返回oaid 接口废弃")
public abstract class OaidListener {
    @kotlin.Deprecated(message = "该方法1.0.4已废弃,请使用LoginLiveData获取Oaid")
    public abstract void onOaid(@NotNull String s);
}
