/*
 * A lazily created singleton that picks an audio file name from UserModeConfig based on a service
 * id and passes it to AssetSoundPlayer with the argument 0.8f. stopVoice stops that same shared
 * player.
 */
package app.helper;

import android.text.TextUtils;

import cn.cyroro.translate.common.UserModeConfig;

public class ServiceVoicePlayer {
    private static ServiceVoicePlayer instance;

    private ServiceVoicePlayer() {
    }


    public static ServiceVoicePlayer getInstance() {
        if (instance == null) {
            instance = new ServiceVoicePlayer();
        }

        return instance;
    }


    public void playServiceVoice(int serviceId) {
        // Ids other than 0, 1 and 2 keep this initial value, so they play the same file as id 0.
        String fileName = UserModeConfig.getInstance().getServiceMobileHometown();
        if (serviceId == 0) {
            fileName = UserModeConfig.getInstance().getServiceMobileHometown();
        } else if (serviceId == 1) {
            fileName = UserModeConfig.getInstance().getServiceMobileScenic();
        } else if (serviceId == 2) {
            fileName = UserModeConfig.getInstance().getServiceMobilePay();
        }

        // A null or empty name plays nothing.
        if (!TextUtils.isEmpty(fileName))
            AssetSoundPlayer.getInstance().playFile(fileName, 0.8f);
    }


    public void stopVoice() {
        AssetSoundPlayer.getInstance().stop();
    }

}
