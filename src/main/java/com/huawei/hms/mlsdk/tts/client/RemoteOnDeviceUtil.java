/*
 * Reads a bundled JSON asset that describes TTS model modules, each a framework with languages and
 * speakers, and combines it with the app's manifest meta-data to choose an on-device engine.
 * loadModelConfig parses the asset on every call, and the other methods call it again instead of
 * keeping a copy. readMetaData reports whether a framework's engine is declared in the manifest,
 * and getAvailableFrameworks and createOnDeviceTts use it to filter modules. createOnDeviceTts
 * turns the chosen framework name into the engine class and module names passed to
 * RemoteTtsFactory. It marks the result as lite when the requested model is not a listed speaker
 * or its framework is not declared.
 */
package com.huawei.hms.mlsdk.tts.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.tools.TtsLog;
import com.huawei.hms.mlsdk.tts.model.LanguageInfo;
import com.huawei.hms.mlsdk.tts.model.ModuleInfoBean;
import com.huawei.hms.mlsdk.tts.model.SpeakerInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteOnDeviceUtil {

    /**
     * Lines are joined without separators before parsing. If reading fails, the content is partial
     * or empty. If parsing then throws JSONException, including when the top-level object has no
     * "modelModules" array, the method returns an empty list.
     */
    public static List<ModuleInfoBean> loadModelConfig() {
        Context context = MLApplication.getInstance().getAppContext();
        StringBuilder sb = new StringBuilder();
        BufferedReader bf = null;
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(context.getAssets().open("tts_sdk_model_config.json"),
                    StandardCharsets.UTF_8);
            bf = new BufferedReader(reader);
            String content;
            while ((content = bf.readLine()) != null) {
                sb.append(content);
            }
        } catch (IOException e) {
            SmartLog.e("FileUtils", "file read failed:" + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    SmartLog.e("FileUtils", "readFile close stream failed: " + e.getMessage());
                }
            }
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    SmartLog.e("FileUtils", "readFile close stream failed: " + e.getMessage());
                }
            }
        }
        SmartLog.d("FileUtils", sb.toString());
        String moduleJson = sb.toString().trim();
        List<ModuleInfoBean> modules = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(moduleJson);
            JSONArray jsonArray = jsonObject.getJSONArray("modelModules");
            Gson gson = new Gson();
            modules = gson.fromJson(jsonArray.toString(),
                    new TypeToken<List<ModuleInfoBean>>() {
                    }.getType());
        } catch (JSONException e) {
            TtsLog.error("RemoteOnDeviceUtil", e.getMessage());
        }
        return modules;
    }

    /**
     * A module is chosen when its framework name appears as a substring of requestModelName. For
     * example, take a listed speaker model "m-abc-1" and a module with framework "abc" that is
     * declared in the manifest. The first loop picks that module with liteFlag false, and the
     * method builds the engine class com.huawei.hms.mlkit.tts.abc.TtsCreator and the module name
     * huawei_module_mlkit_tts_abc. It returns null when no framework name occurs in the request.
     */
    public static synchronized RemoteOnDeviceTts createOnDeviceTts(String requestModelName) throws RuntimeException {
        Context context = MLApplication.getInstance().getAppContext();
        List<ModuleInfoBean> modules = RemoteOnDeviceUtil.loadModelConfig();
        List<String> modelNames = extractModelNames(modules);
        TtsLog.debug("RemoteOnDeviceUtil", "support speakers list==" + new Gson().toJson(modelNames));
        // A requested name that is not any listed speaker model is treated as lite from the start,
        // so the manifest check below is skipped.
        boolean liteFlag = !modelNames.contains(requestModelName); // boolean flag for lite model.

        ModuleInfoBean targetModule = null;
        if (!liteFlag) {
            for (ModuleInfoBean module : modules) {
                if (requestModelName.contains(module.getFramework())) {
                    if (!TextUtils.isEmpty(readMetaData(context,
                            "com.huawei.hms.client.service.name:ml-computer-voice-tts-model-" + module.getFramework()))) {
                        targetModule = module;
                        break;
                    }
                }
            }
        }

        // If the model is unlisted, or its framework is not declared in the manifest, this falls
        // back to the first module whose framework appears in the name and marks the result lite.
        if (targetModule == null) {
            for (ModuleInfoBean module : loadModelConfig()) {
                if (requestModelName.contains(module.getFramework())) {
                    targetModule = module; // Use targetModule as the reference for lite model.
                    liteFlag = true;
                    new StringBuilder().append("getRemoteOnDeviceTts:liteFlag ->").append(liteFlag);
                    break;
                }
            }
        }
        RemoteOnDeviceTts remoteOnDeviceTts = null;
        if (targetModule != null && !TextUtils.isEmpty(targetModule.getFramework())) {
            // Both names are derived from the framework string, so the framework value in the
            // asset must match the engine's package and module naming.
            String remoteMLTtsEngineClass = "com.huawei.hms.mlkit.tts." + targetModule.getFramework() + ".TtsCreator";
            String moduleName = "huawei_module_mlkit_tts_" + targetModule.getFramework();
            remoteOnDeviceTts = RemoteTtsFactory.create(
                    new ModuleInfo(moduleName, remoteMLTtsEngineClass, 10002300, liteFlag));
        }
        return remoteOnDeviceTts;
    }

    /**
     * A framework counts as available only when the manifest has a non-empty meta-data entry named
     * after it. The list follows config order and is empty when the config could not be loaded.
     */
    public static List<String> getAvailableFrameworks() {
        List<String> frameworks = new ArrayList<>();
        Context context = MLApplication.getInstance().getAppContext();

        List<ModuleInfoBean> modules = loadModelConfig();
        if (modules != null && modules.size() > 0) {
            for (ModuleInfoBean moduleInfoBean : modules) {
                if (!TextUtils.isEmpty(
                        readMetaData(context, "com.huawei.hms.client.service.name:ml-computer-voice-tts-model-"
                                + moduleInfoBean.getFramework()))) {
                    frameworks.add(moduleInfoBean.getFramework());
                    TtsLog.info("RemoteOnDeviceUtil",
                            "Invoke the algorithm APK of the "
                                    + moduleInfoBean.getFramework());
                }
            }
        }
        return frameworks;
    }

    public static List<String> getModelNames() {
        List<ModuleInfoBean> modules = loadModelConfig();
        return extractModelNames(modules);
    }

    /**
     * Keeps only the speakers of available frameworks whose accuracy level equals the argument
     * exactly. The config is parsed twice here, once inside getAvailableFrameworks and once
     * directly.
     */
    public synchronized static List<SpeakerInfo> getSpeakersByAccuracy(String accuracy) {
        List<SpeakerInfo> speakerInfos = new ArrayList<>();
        List<String> frameworks = getAvailableFrameworks();
        List<ModuleInfoBean> modules = loadModelConfig();
        for (String framework : frameworks) {
            for (ModuleInfoBean module : modules) {
                if (framework.equals(module.getFramework())) {
                    List<LanguageInfo> languageInfos = module.getLanguages();
                    if (languageInfos != null && languageInfos.size() > 0) {
                        for (LanguageInfo languageInfo : languageInfos) {
                            List<SpeakerInfo> speakerInfoList = languageInfo.getSpeakers();
                            for (SpeakerInfo speakerInfo : speakerInfoList) {
                                if (speakerInfo.getModelAccuracyLevel().equals(accuracy)) {
                                    speakerInfos.add(speakerInfo);
                                }
                            }
                        }
                    }
                }
            }
        }
        return speakerInfos;
    }

    /**
     * Yields an empty value when the key is absent, when the app has no meta-data, or when the
     * package lookup fails; callers test the result with TextUtils.isEmpty.
     */
    public static String readMetaData(Context context, String key) {
        String value = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                Bundle metaData = appInfo.metaData;
                value = metaData.getString(key, "");
            } else {
                TtsLog.info("RemoteOnDeviceUtil", "appInfo is null or appInfo metaData is null");
            }
        } catch (PackageManager.NameNotFoundException e) {
            TtsLog.error("RemoteOnDeviceUtil", "PackageManager.NameNotFoundException = " + e.getMessage());
        }
        return value;
    }

    /**
     * Collects every speaker's model name across all modules and languages in config order,
     * skipping null or empty language and speaker lists; duplicates are kept.
     */
    private static List<String> extractModelNames(List<ModuleInfoBean> modules) {
        List<String> modelNames = new ArrayList<>();
        for (ModuleInfoBean module : modules) {
            List<LanguageInfo> languages = module.getLanguages();
            if (languages != null && languages.size() > 0) {
                for (LanguageInfo language : languages) {
                    List<SpeakerInfo> speakerInfos = language.getSpeakers();
                    if (speakerInfos != null && speakerInfos.size() > 0) {
                        for (SpeakerInfo speaker : speakerInfos) {
                            modelNames.add(speaker.getModelName());
                        }
                    }
                }
            }
        }
        return modelNames;
    }
}
