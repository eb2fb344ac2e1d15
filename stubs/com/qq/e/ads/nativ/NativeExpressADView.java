// Stand-in for the GDT ad SDK (com.qq.e): a blank express ad view that renders and reports shown.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class NativeExpressADView extends FrameLayout {
    private NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Always reports success and exposure; the GDT SDK can call onRenderFail.
     */
    public void render() {
        NativeExpressAD.NativeExpressADListener l = listener;
        if (l != null) {
            AdError.MAIN.post(() -> {
                l.onRenderSuccess(this);
                l.onADExposure(this);
            });
        }
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void destroy() {
        listener = null;
    }
}
