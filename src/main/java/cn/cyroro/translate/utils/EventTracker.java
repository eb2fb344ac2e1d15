/*
 * Reports a click event to the server. reportClickEvent builds a map with the tag and the user's
 * VIP status, posts it as encrypted JSON, and observes the result on the main thread.
 */
package cn.cyroro.translate.utils;

import cn.cyroro.translate.common.UserModeConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventTracker {

    public static void reportClickEvent(String tag) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("clickEvent", tag);
        params.put("clickPoint", tag);
        // isVip is sent as the number 1 or 0, not as a boolean.
        if (UserModeConfig.getInstance().isVipIsValid()) {
            params.put("isVip", 1);
        } else {
            params.put("isVip", 0);
        }
        RxHttp.postEncryptJson("api/map/reportEventTrack")
                .addAll(params)
                .asEncryptResponseList(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> onReportSuccess(list),
                        e -> onReportError(e)
                );
    }

    private static void onReportSuccess(List list) throws Throwable {

    }

    private static void onReportError(Throwable e) throws Throwable {
    }
}
