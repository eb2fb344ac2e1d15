/*
 * ContentObserver that re-runs the client's query for its stored type and appId whenever the
 * provider reports a change, which refreshes the client's cached identifier. With a null Handler,
 * onChange runs on the thread that delivers the notification.
 */
package identifier.vivo;

import android.database.ContentObserver;

public class VivoIdObserver extends ContentObserver {

    private static final String TAG = "VMS_IDLG_SDK_Observer";

    private VivoIdClient client;
    private int type;
    private String appId;


    public VivoIdObserver(VivoIdClient client, int type, String appId) {
        super(null);
        this.client = client;
        this.type = type;
        this.appId = appId;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            client.query(type, appId);
        }
    }

}
