/*
 * Holds one shared client and its config in static fields, created on the first getInstance call
 * with the App context. translate sets fixed config options and starts the client with two
 * languages resolved from abbreviations. speak synthesizes text and logs failures, while cancel,
 * stop and release forward to the client. Every method but speak uses the client without a null
 * check, so getInstance must run first.
 */
package app.translate2;

import app.asr.api.ResultListener;
import app.asr.api.AsrConfig;
import app.asr.api.AsrClient;
import app.asr.api.AsrListener;

import android.content.Context;
import android.util.Log;

import cn.cyroro.translate.App;

import com.baidu.translate.asr.data.Language;

public class Translator {
    private static Translator instance;
    private static AsrClient engine;
    private static AsrConfig config;

    public static Translator getInstance() {
        if (instance == null) {
            instance = new Translator();
            config = new AsrConfig("YOUR_APP_ID", "YOUR_SECRET_KEY");
            engine = new AsrClient(App.getInstance(), config);
        }
        return instance;
    }

    private Translator () {}

    /**
     * Unknown or null abbreviations fall back to Language.Chinese rather than failing.
     */
    private Language toLanguage(String say)  {
        for (Language lan : Language.values()) {
            if (lan.getAbbreviation().equals(say))
                return lan;
        }
        return Language.Chinese;
    }

    public void cancel() {
        engine.cancel();
    }

    /**
     * The context argument is not used; only the listener reaches the client.
     */
    public void setListener(Context context,ResultListener listener) {
        engine.setListener(listener);
    }

    /**
     * Cancels before stopping.
     */
    public void release() {
        engine.cancel();
        engine.stop();
    }

    public void speak(String message) {
        if (engine != null) {
            engine.synthesize(message, new AsrListener() {
                @Override
                public void onError(String s1, int i, String s) {
                    Log.e("Translator", new StringBuilder().append("current play failed=").append(s1)
                        .append("---------code =").append(i)
                        .append("---------s1=").append(s).toString());
                }

                @Override
                public void onCancel(String s) {
                }
            });
        }
    }

    public void translate(String from,String to) {
         // The config is changed in place and pushed to the client before each start.
         config.setPartialEnabled(false);
         config.setAutoPlay(false);
         config.setDecoderType(1);
         engine.setConfig(config);
         engine.start(toLanguage(from),toLanguage(to));
    }

    public void stop() {
        engine.stop();
    }
}
