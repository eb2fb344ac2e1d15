/*
 * Reports one named analytics event through the application instance, with surrounding whitespace
 * trimmed from the name first.
 */
package app.translate;

import cn.cyroro.translate.App;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsUtils {
    /**
     * 事件处理
     *
     * @param eventName 事件名字
     */
    public static void trackEvent(String eventName) {
        // A null name throws on trim() before the agent is called.
        MobclickAgent.onEvent(App.getInstance(), eventName.trim());
    }

}
