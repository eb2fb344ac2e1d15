/*
 * Handles the HTTP reply to a voice-list request made for a SpeakerProvider. A transport failure
 * goes to the provider's failure handler. A reply saying an update is in progress leads to another
 * request. A list that fails validation reports result 1 to the listener, and a valid list is
 * appended to the provider's voices before the next request is made.
 */
package com.huawei.hms.mlsdk.tts.engine.common;

import com.huawei.hms.mlsdk.internal.TtsLog;
import com.huawei.hms.network.httpclient.Callback;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;

import java.io.IOException;

public class VoiceListResponseCallback extends Callback<ResponseBody> {

    public final SpeakerProvider.VoiceListCallback listener;

    public final HttpClient httpClient;

    public final SpeakerProvider provider;

    public VoiceListResponseCallback(SpeakerProvider provider, SpeakerProvider.VoiceListCallback listener,
            HttpClient httpClient) {
        this.provider = provider;
        this.listener = listener;
        this.httpClient = httpClient;
    }

    @Override
    public void onFailure(Submit<ResponseBody> call, Throwable t) {
        SpeakerProvider.handleFailure(provider, t, this.listener);
    }

    @Override
    public void onResponse(Submit<ResponseBody> call, Response<ResponseBody> response)
            throws IOException {
        // A null or unsuccessful reply is only logged, and the listener gets no call on this path.
        if (response == null || !response.isSuccessful()) {
            if (response != null) {
                TtsLog.e("SpeakerProvider", "request failed, code = " + response.getCode());
            }
            return;
        }
        // The bytes are decoded with the platform default charset.
        String body = new String(response.getBody().bytes());
        if (SpeakerProvider.isUpdating(provider, body)) {
            SpeakerProvider.requestVoiceList(provider, listener, httpClient);
            return;
        }
        // Validation is done for the "offline" list type.
        if (!SpeakerProvider.isValidVoiceList(provider, "offline", body)) {
            TtsLog.e("SpeakerProvider", "Use default List; Voice list parse error.[" + body + "]");
            if (this.listener != null) {
                this.listener.onResult(1);
            }
            return;
        }
        // New voices are appended to the existing list rather than replacing it, and the request
        // is then issued again with the same listener and client.
        SpeakerProvider.getVoiceList(this.provider).addAll(SpeakerProvider.parseVoiceList(provider, body));
        SpeakerProvider.requestVoiceList(provider, listener, httpClient);
    }
}
