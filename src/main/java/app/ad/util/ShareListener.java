/*
 * Base class for share callbacks keyed by SHARE_MEDIA platform. Subclasses must handle the result
 * map, errors and status changes, while onStart has a default.
 */
package app.ad.util;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ShareListener {
    public abstract void onResult(@Nullable SHARE_MEDIA platform, @NotNull HashMap<String, Object> map2);

    public abstract void onError(@Nullable SHARE_MEDIA platform, int i, @Nullable Throwable throwable);

    public abstract void onStatus(@Nullable SHARE_MEDIA platform, int status);

    /**
     * The default only reports the start. A null platform is concatenated as the text "null"
     * rather than failing.
     */
    public void onStart(@Nullable SHARE_MEDIA platform) {
        Reporter.reportString("启动友盟分享" + (platform != null ? platform.name() : null));
    }
}
