/*
 * Maps the TTS model-query response onto the per-model entries of the "tts" config file, and
 * decides from those entries whether a model must be fetched again. Each model owns three keys:
 * its name, its name plus "-model-version", and its name plus "-hash". getAddConfigItem writes
 * these keys, getDeleteConfigItem lists the same three, and the two update checks read them back.
 * Each method that takes a response parses its JSON body itself and uses only the first entry of
 * its data list.
 */
package com.huawei.hms.mlsdk.tts.download.strategy;

import com.google.gson.Gson;
import com.huawei.hms.mlsdk.internal.TtsLog;
import com.huawei.hms.mlsdk.model.download.MLRemoteModel;
import com.huawei.hms.mlsdk.model.download.impl.ModelResponse;
import com.huawei.hms.mlsdk.model.download.strategy.ModelConfigManagerStrategy;
import com.huawei.hms.mlsdk.tts.download.utils.ModelLevelUtils;
import com.huawei.hms.mlsdk.tts.engine.annotation.KeepTTS;
import com.huawei.hms.mlsdk.tts.engine.common.ModelUrl;
import com.huawei.hms.mlsdk.tts.engine.common.ModelUrlQueryResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager extends ModelConfigManagerStrategy {

    @Override
    @KeepTTS
    public Map<String, String> getAddConfigItem(MLRemoteModel mlRemoteModel,
            String hash,
            ModelResponse modelResponse) {
        ModelUrlQueryResponse
                queryResponse =
                new Gson().fromJson(modelResponse.getResponseBody(), ModelUrlQueryResponse.class);
        // With no data entry there is nothing to record, so no key is added.
        if (queryResponse.getData() == null || queryResponse.getData().isEmpty()) {
            return Collections.emptyMap();
        }
        ModelUrl modelUrl = queryResponse.getData().get(0);
        Map<String, String> configMap = new HashMap<>();
        // Example: model "m" with server name "n" and version "4" yields m-model-version=4, m-hash
        // set to the hash argument, and m=n-4. The hash comes from the caller, not from the
        // response.
        configMap.put(mlRemoteModel.getModelName() + "-model-version", modelUrl.getModelVersion());
        configMap.put(mlRemoteModel.getModelName() + "-hash", hash);
        configMap.put(mlRemoteModel.getModelName(), modelUrl.getModelName() + "-" + modelUrl.getModelVersion());
        return configMap;
    }

    @Override
    @KeepTTS
    public List<String> getDeleteConfigItem(MLRemoteModel mlRemoteModel) {
        // These keys must match those written by getAddConfigItem exactly, or stale entries
        // survive deletion.
        List<String> keyList = new ArrayList<>();
        keyList.add(mlRemoteModel.getModelName());
        keyList.add(mlRemoteModel.getModelName() + "-model-version");
        keyList.add(mlRemoteModel.getModelName() + "-hash");
        return keyList;
    }

    @Override
    @KeepTTS
    public String getOriginHash(MLRemoteModel mlRemoteModel, ModelResponse modelResponse) {
        ModelUrlQueryResponse
                queryResponse =
                new Gson().fromJson(modelResponse.getResponseBody(), ModelUrlQueryResponse.class);
        if (queryResponse.getData() == null || queryResponse.getData().isEmpty()) {
            // With no listed model there is no server hash, and null is returned.
            return null;
        }
        ModelUrl modelUrl = queryResponse.getData().get(0);
        return modelUrl.getContentSha256();
    }

    @Override
    @KeepTTS
    public boolean isModelFileNeedUpdate(MLRemoteModel mlRemoteModel, Map<String, String> configItem) {
        // Every missing input here counts as needing an update, so an absent or partial record
        // leads to a fresh download rather than a false match.
        if (configItem == null || configItem.isEmpty()) {
            TtsLog.w("ConfigManager", "isModelFileNeedUpdate configItem invalid");
            return true;
        }
        // currentHash comes from the map passed in, not from a key this class writes; originHash
        // is the hash stored by getAddConfigItem.
        String currentHash = configItem.get("currentHash");
        if (currentHash == null || currentHash.isEmpty()) {
            TtsLog.w("ConfigManager", "isModelFileNeedUpdate currentHash invalid");
            return true;
        }
        String originHash = configItem.get(mlRemoteModel.getModelName() + "-hash");
        if (originHash == null || originHash.isEmpty()) {
            TtsLog.w("ConfigManager", "isModelFileNeedUpdate originHash invalid");
            return true;
        }
        // A hash mismatch settles the answer before any version check.
        if (!originHash.equals(currentHash)) {
            return true;
        }
        String
                currentModelVersion =
                configItem.get(mlRemoteModel.getModelName() + "-model-version");
        // The version to beat is the local model level for this name; for example, stored "2"
        // against level 3 needs an update.
        String
                 remetoVersion =
                String.valueOf(ModelLevelUtils.getModelLevel(mlRemoteModel.getModelName()));
        // Numeric versions are compared as numbers, so stored "10" against level "9" needs no
        // update. Non-numeric versions fall back to a lexicographic String comparison.
        boolean needUpdate;
        try {
            needUpdate = Long.parseLong(currentModelVersion) < Long.parseLong(remetoVersion);
        } catch (NumberFormatException e) {
            needUpdate = currentModelVersion.compareTo(remetoVersion) < 0;
        }
        return needUpdate;
    }

    @Override
    @KeepTTS
    public boolean isModelVersionNeedUpdated(MLRemoteModel mlRemoteModel, ModelResponse modelResponse, Map<String, String> configItem) {
        // No config means no recorded install, so an update is reported.
        if (configItem == null || configItem.isEmpty()) {
            TtsLog.w("ConfigManager", "isModelVersionNeedUpdated configItem invalid");
            return true;
        }
        ModelUrlQueryResponse
                mlUpdateVersionInfo =
                new Gson().fromJson(modelResponse.getResponseBody(), ModelUrlQueryResponse.class);

        if (mlUpdateVersionInfo.getData() == null || mlUpdateVersionInfo.getData().isEmpty()) {
            TtsLog.w("ConfigManager", "isModelVersionNeedUpdated fromJson invalid");
            return true;
        }
        ModelUrl modelUrl = mlUpdateVersionInfo.getData().get(0);
        String latestVersion = modelUrl.getModelVersion();
        String currentVersion = configItem.get(mlRemoteModel.getModelName() + "-model-version");
        // Only equality counts, so any differing server version, older or newer, triggers an
        // update. A missing stored version makes equals return false, which reports true. Server
        // "5" against stored "5" gives false.
        return !latestVersion.equals(currentVersion);
    }

    @Override
    @KeepTTS
    public String getConfigFileName(MLRemoteModel mlRemoteModel) {
        // The name is fixed, so every TTS model's entries share one config file.
        return "tts";
    }
}
