/*
 * Builds where downloaded TTS models are stored: a folder under "tts", and a file path of the form
 * tts-name-tag-version. The version comes either from the stored config entry or from the
 * downloaded archive name. Archives are always marked for decompression.
 */
package com.huawei.hms.mlsdk.tts.download.strategy;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.internal.TtsModelInfo;
import com.huawei.hms.mlsdk.model.download.MLRemoteModel;
import com.huawei.hms.mlsdk.model.download.strategy.ModelFileManagerStrategy;
import com.huawei.hms.mlsdk.tts.engine.annotation.KeepTTS;

import java.io.File;
import java.util.Map;

public class FileManager extends ModelFileManagerStrategy {

    @Override
    @KeepTTS
    public String getModelFilePath(MLRemoteModel mlRemoteModel, Map<String, String> configItem) {
        // The version is read from the name-model-version entry written by ConfigManager; if that
        // entry is absent, concatenation appends "null".
        String modelFilePath = "tts-"
                + mlRemoteModel.getModelName() + "-" + TtsModelInfo.getModelTag()
                + "-" + configItem.get(mlRemoteModel.getModelName() + "-model-version");
        return modelFilePath;
    }

    @Override
    @KeepTTS
    public String getModelFolderPath(MLRemoteModel mlRemoteModel) {
        // Example: "zh-x" gives "tts/zh" where the separator is '/'; a name without '-' stays in
        // plain "tts".
        String[] splits = mlRemoteModel.getModelName().split("-");
        if (splits.length < 2) {
            return "tts";
        }
        String modelFolderPath = "tts" + File.separator + splits[0];
        return modelFolderPath;
    }

    @Override
    @KeepTTS
    public String getModelFilePath(MLRemoteModel mlRemoteModel, String modelFileName) {
        SmartLog.i("FileManager", "getModelFilePath: " + modelFileName);
        String[] splits = modelFileName.split("-");
        // The version is expected as the sixth '-' part: "a-b-c-d-e-7.zip" gives "7". Names with
        // fewer parts fall back to "tts".
        if (splits.length < 6) {
            return "tts";
        }
        String
                versionStr =
                splits[5].substring(0, splits[5].lastIndexOf(".zip"));
        String
                 modelFilePath =
        "tts-"
                + mlRemoteModel.getModelName()
                + "-"
                + TtsModelInfo.getModelTag()
                + "-"
                + versionStr;
        return modelFilePath;
    }

    @Override
    @KeepTTS
    public boolean isNeedUnCompress() {
        return true;
    }
}
