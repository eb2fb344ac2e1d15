/*
 * Wraps an okhttp RequestBody so that writing it reports upload progress to an rxhttp
 * ProgressCallback. writeTo either hands the sink straight to the delegate or wraps it in a
 * ForwardingSink that counts bytes. Each counted write computes a percentage against the
 * delegate's content length. Only when that percentage rises does it call notifyProgress, which
 * goes through reportProgress to the listener.
 */
package app.net.download;

import java.io.IOException;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import rxhttp.wrapper.callback.ProgressCallback;

public class ProgressBody extends RequestBody {

    private final RequestBody delegate;

    private final ProgressCallback progressListener;

    public ProgressBody(RequestBody responseBody, ProgressCallback progressListener) {
        this.delegate = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {

            public long bytesWritten = 0;
            public long totalBytes = 0;
            public int maxPercent;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The content length is fetched on the first write and kept for later writes.
                if (totalBytes == 0) {
                    totalBytes = ProgressBody.this.contentLength();
                }
                bytesWritten += byteCount;
                //当前进度百分比
                int percent = (int) (bytesWritten * 100 / totalBytes);
                // Reporting only on a higher percent suppresses repeats, so several small writes
                // that all land at 25 notify once.
                if (percent > maxPercent) {
                    maxPercent = percent;
                    notifyProgress(ProgressBody.this, percent,bytesWritten, totalBytes);
                }
            }
        };
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes into an okio Buffer, or into the Android profiler's tracking stream, skip the
        // counting wrapper, so those passes produce no progress callbacks.
        if (sink instanceof Buffer || sink.toString().contains("com.android.tools.profiler.support.network.HttpTracker$OutputStreamTracker")) {
            delegate.writeTo(sink);
        }else {
            BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
            delegate.writeTo(bufferedSink);
            // Closing flushes the remaining buffered bytes through the counting sink and also
            // closes the sink passed in.
            bufferedSink.close();
        }
    }

    private void reportProgress(int percent,long bytesWritten, long totalBytes) {
        // A null listener turns progress reporting into a no-op.
        if (progressListener == null) {
            return;
        }
        progressListener.onProgress(percent,bytesWritten, totalBytes);
    }

    public RequestBody getDelegate() {
        return delegate;
    }


    public static void notifyProgress(ProgressBody progressBody,int percent,long bytesWritten, long totalBytes){
        progressBody.reportProgress(percent,bytesWritten,totalBytes);
    }
}
