/*
 * Maps an identifier type code to a content URI under the IdProvider authority, queries it through
 * the ContentResolver and returns the "value" column of the first row. The codes match
 * VivoIdClient's: 0 OAID, 1 VAID, 2 AAID, 4 OAID status. VAID and AAID append "_" plus the appId,
 * so appId "42" for AAID queries .../IdentifierId/AAID_42.
 */
package identifier.vivo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class VivoIdProvider {

    private static final String TAG = "VMS_IDLG_SDK_DB";

    private static final String CONTENT_URI = "content://com.vivo.vms.IdProvider/IdentifierId";

    private static final String OAID_NAME = "OAID";
    private static final String VAID_NAME = "VAID";
    private static final String AAID_NAME = "AAID";

    private static final String KEY_VALUE = "value";
    private static final String OAID_STATUS_NAME = "OAIDSTATUS";

    private static final int TYPE_OAID = 0;
    private static final int TYPE_VAID = 1;
    private static final int TYPE_AAID = 2;
    private static final int TYPE_OAID_STATUS = 4;

    private Context context;

    public VivoIdProvider(Context context) {
        this.context = context;
    }

    public String queryIdentifier(int type, String appId) {
        Uri uri;
        switch (type) {
            case TYPE_OAID:
                uri = Uri.parse(CONTENT_URI + "/" + OAID_NAME);
                break;
            case TYPE_VAID:
                uri = Uri.parse(CONTENT_URI + "/" + VAID_NAME + "_" + appId);
                break;
            case TYPE_AAID:
                uri = Uri.parse(CONTENT_URI + "/" + AAID_NAME + "_" + appId);
                break;
            case TYPE_OAID_STATUS:
                uri = Uri.parse(CONTENT_URI + "/" + OAID_STATUS_NAME);
                break;
            default:
                uri = null;
                break;
        }

        String result = null;
        // A null cursor, or one with no rows, gives a null result. Only the first row is ever
        // read.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null,  null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                result = cursor.getString(cursor.getColumnIndex(KEY_VALUE));
            }
            // The cursor is closed after the first row has been read or found missing.
            cursor.close();
        }

        return result;
    }

}
