/*
 * Supplies the TTS details that the model downloader needs: the query path and JSON request body,
 * and, read from the query's JSON reply, the download URL, the archive name and a tag built from
 * model name and level. Each reply-reading method parses the body itself and uses only the first
 * data entry, returning null when there is none. handleRequestFail throws on both of its branches.
 */
package com.huawei.hms.mlsdk.tts.download.strategy;

import com.google.gson.Gson;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.internal.TtsModelInfo;
import com.huawei.hms.mlsdk.model.download.MLRemoteModel;
import com.huawei.hms.mlsdk.model.download.impl.ModelResponse;
import com.huawei.hms.mlsdk.model.download.strategy.ModelDownloadStrategy;
import com.huawei.hms.mlsdk.tts.download.data.ModelQueryRequest;
import com.huawei.hms.mlsdk.tts.download.utils.ModelLevelUtils;
import com.huawei.hms.mlsdk.tts.engine.annotation.KeepTTS;
import com.huawei.hms.mlsdk.tts.engine.common.ModelUrl;
import com.huawei.hms.mlsdk.tts.engine.common.ModelUrlQueryResponse;

public class DownloadManager extends ModelDownloadStrategy {

    @Override
    @KeepTTS
    public String getDownloadUrl(ModelResponse modelResponse) {
        ModelUrlQueryResponse
                queryResponse =
                new Gson().fromJson(modelResponse.getResponseBody(), ModelUrlQueryResponse.class);
        // An entry with a null or empty URL counts as no entry, so callers get either null or a
        // non-empty URL.
        if (queryResponse.getData() == null
                || queryResponse.getData().isEmpty()
                || queryResponse.getData().get(0).getDownloadUrl() == null
                || queryResponse.getData().get(0).getDownloadUrl().isEmpty()) {
            return null;
        }
        return queryResponse.getData().get(0).getDownloadUrl();
    }

    @Override
    @KeepTTS
    public String getHaField(ModelResponse modelResponse) {
        ModelUrlQueryResponse
                queryResponse =
                new Gson().fromJson(modelResponse.getResponseBody(), ModelUrlQueryResponse.class);
        if (queryResponse.getData() == null || queryResponse.getData().size() == 0) {
            return null;
        }
        ModelUrl modelUrl = queryResponse.getData().get(0);
        int modelLevel = ModelLevelUtils.getModelLevel(modelUrl.getModelName());
        // Example: name "n" at level 2 gives "MLKit-TTS-ModuleDownload-n-2".
        return "MLKit-TTS-ModuleDownload-" + modelUrl.getModelName() + "-" + modelLevel;
    }

    @Override
    @KeepTTS
    public String getModelFileName(ModelResponse modelResponse) {
        ModelUrlQueryResponse
                queryResponse =
                new Gson().fromJson(modelResponse.getResponseBody(), ModelUrlQueryResponse.class);
        if (queryResponse.getData() == null || queryResponse.getData().isEmpty()) {
            return null;
        }
        ModelUrl modelUrl = queryResponse.getData().get(0);
        // The archive is named name-version.zip; FileManager.getModelFilePath(model, fileName)
        // later splits this name on "-" to recover the version.
        return modelUrl.getModelName() + "-" + modelUrl.getModelVersion() + ".zip";
    }

    @Override
    @KeepTTS
    public String getRequestBody(MLRemoteModel mlRemoteModel) {
        // The arguments follow ModelQueryRequest's constructor order: the model name, an empty
        // string, the SDK model tag, the local model level for this name, and 1.
        ModelQueryRequest
                modelQueryRequest =
                new ModelQueryRequest(mlRemoteModel.getModelName(),
                        "",  TtsModelInfo.getModelTag(),
                        ModelLevelUtils.getModelLevel(mlRemoteModel.getModelName()),
                        1);
        return new Gson().toJson(modelQueryRequest);
    }

    @Override
    @KeepTTS
    public void handleRequestFail(ModelResponse modelResponse) throws MLException {
        String response = modelResponse.getResponseBody();
        ModelUrlQueryResponse
                modelUrlQueryResponse =
                new Gson().fromJson(response, ModelUrlQueryResponse.class);
        // Only a parsed response whose retCode equals this value maps to error code 19. Any other
        // body, including one that parses to null, maps to code 2.
        String token = "001001";
        if (modelUrlQueryResponse != null && token.equals(modelUrlQueryResponse.getRetCode())) {
            throw new MLException("Token is invalid or expired", 19);
        } else {
            throw new MLException("Download model failed", 2);
        }
    }

    @Override
    @KeepTTS
    public String getRequestUrl() {
        // This is a path only, with no host part.
        return "/v1/model/queryModel";
    }
}
