/*
 * Lazily created client that reads identifiers from a system content provider. On first use,
 * getInstance starts a worker HandlerThread, creates a VivoIdProvider and reads a system property
 * to decide support. Each getter calls query, which posts a message to the worker and waits on the
 * shared lock for up to 2000 ms. The worker runs the content query, stores the answer in
 * pendingResult and notifies the waiting thread. query then copies the answer into the cached
 * field for that type. All state is static, so every caller shares one cache, worker and set of
 * observers.
 */
package identifier.vivo;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import java.lang.reflect.Method;

public class VivoIdClient {

    private static final String TAG = "VMS_IDLG_SDK_Client";

    private static final String CONTENT_URI = "content://com.vivo.vms.IdProvider/IdentifierId";
    private static final String OAID_NAME = "OAID";
    private static final String VAID_NAME = "VAID";
    private static final String AAID_NAME = "AAID";

    private static final String KEY_TYPE = "type";
    private static final String KEY_APPID = "appid";

    private static final String SUPPORTED_PROP = "persist.sys.identifierid.supported";

    private static final int TYPE_OAID = 0;
    private static final int TYPE_VAID = 1;
    private static final int TYPE_AAID = 2;
    private static final int TYPE_OAID_STATUS = 4;

    private static final int MSG_QUERY = 11;
    private static final int TIMEOUT_MS = 2000;

    private static volatile VivoIdClient instance = null;
    private static Context mApplicationContext;

    private static HandlerThread workThread;
    private static Handler workHandler;
    private static Object lock = new Object();
    private static volatile VivoIdProvider provider = null;
    /**
     * Hand-off slot between the worker and query. The worker writes it before notifying, and query
     * reads and clears it while holding lock.
     */
    private static String pendingResult;
    private static boolean supported;
    /**
     * Once one of these holds a value, its getter returns it without querying again; only an
     * observer callback refreshes it.
     */
    private static String oaid;
    private static String vaid;
    private static String aaid;
    private static String oaidStatus;
    private static VivoIdObserver oaidObserver;
    private static VivoIdObserver vaidObserver;
    private static VivoIdObserver aaidObserver;

    private VivoIdClient() {
    }

    public static VivoIdClient getInstance(Context context) {
        if (instance == null) {
            synchronized (VivoIdClient.class) {
                mApplicationContext = context.getApplicationContext();
                instance = new VivoIdClient();
            }
        }
        // The provider is checked again inside the lock, so only one thread starts the worker and
        // builds the provider.
        if (provider == null) {
            synchronized (VivoIdClient.class) {
                if (provider == null) {
                    mApplicationContext = context.getApplicationContext();
                    // The worker must exist before any query runs, because sendQuery posts to
                    // workHandler.
                    initWorker();
                    provider = new VivoIdProvider(mApplicationContext);
                    // The support property is read once here, and isSupported reuses the cached
                    // flag afterwards.
                    checkSupported();
                }
            }
        }
        return instance;
    }

    /**
     * The OAID observer also watches descendant URIs (true). VAID and AAID observers watch only
     * the exact per-appId URI; for example, appId "123" gives .../IdentifierId/VAID_123.
     */
    private static void registerObserver(Context context, int type, String appId) {
        switch(type) {
            case TYPE_OAID:
                oaidObserver = new VivoIdObserver(instance, TYPE_OAID, null);
                context.getContentResolver().registerContentObserver(
                        Uri.parse(CONTENT_URI + "/" + OAID_NAME), true, oaidObserver);
                break;
            case TYPE_VAID:
                vaidObserver = new VivoIdObserver(instance, TYPE_VAID, appId);
                context.getContentResolver().registerContentObserver(
                        Uri.parse(CONTENT_URI + "/" + VAID_NAME + "_" + appId), false, vaidObserver);
                break;
            case TYPE_AAID:
                aaidObserver = new VivoIdObserver(instance, TYPE_AAID, appId);
                context.getContentResolver().registerContentObserver(
                        Uri.parse(CONTENT_URI + "/" + AAID_NAME + "_" + appId), false, aaidObserver);
                break;
        }
    }

    public static String setPendingResult(String result) {
        pendingResult = result;
        return result;
    }

    public static void checkSupported() {
        // Only the exact string "1" turns support on. An unset property comes back as "unknown"
        // and a reflection failure as "0", and both count as unsupported.
        supported = "1".equals(getSystemProperty(SUPPORTED_PROP, "0"));
    }

    /**
     * Calls the hidden SystemProperties.get(String, String) through reflection. defaultValue is
     * returned only when that call fails; an unset property yields "unknown" instead.
     */
    public static String getSystemProperty(String propName, String defaultValue) {
        String result = "unknown";
        try {
            try {
                Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
                Class[] paramTypes = new Class[2];
                paramTypes[0] = String.class;
                paramTypes[1] = String.class;
                Method method = SystemProperties.getMethod("get", paramTypes);
                Object[] params = new Object[2];
                params[0] = propName;
                params[1] = "unknown";
                result = (String) method.invoke(SystemProperties, params);
            }catch (Exception e) {
                e.printStackTrace();
                result = defaultValue;
            }
        }catch(Throwable e) {
            result = defaultValue;
        }
        return result;
    }

    public static Object getLock() {
        return lock;
    }

    public static VivoIdProvider getProvider() {
        return provider;
    }

    private static void initWorker() {
        workThread = new HandlerThread("SqlWorkThread");
        workThread.start();
        // This Handler is bound to the worker's looper, so the content query runs on that thread,
        // not on the caller's.
        workHandler = new Handler(workThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what == MSG_QUERY) {
                    int type = msg.getData().getInt(KEY_TYPE);
                    String appId = msg.getData().getString(KEY_APPID);
                    // pendingResult is written before notify. The waiting thread reads it only
                    // after it gets lock back, which happens once this block exits.
                    setPendingResult(getProvider().queryIdentifier(type, appId));
                    synchronized(getLock()) {
                        getLock().notify();
                    }
                }
            }
        };
    }

    private void sendQuery(int type, String appId) {
        Message msg = workHandler.obtainMessage();
        msg.what = MSG_QUERY;
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        // Only VAID and AAID messages carry an appId; for OAID and status, the worker reads null
        // from the bundle.
        if(type == TYPE_VAID || type == TYPE_AAID) {
            bundle.putString(KEY_APPID, appId);
        }
        msg.setData(bundle);
        workHandler.sendMessage(msg);
    }

    public boolean isSupported() {
        return supported;
    }

    /**
     * Unlike the identifier getters, the status is queried again on every call and never served
     * from a cache.
     */
    public String getOaidStatus() {
        if (!isSupported()) return null;
        query(TYPE_OAID_STATUS, null);
        return oaidStatus;
    }

    public String getOaid() {
        if (!isSupported()) return null;
        if(oaid == null) {
            query(TYPE_OAID, null);
            // Here the observer is registered after the first lookup even when that lookup
            // returned null, so a later provider change can still fill the cache.
            if(oaidObserver == null) {
                registerObserver(mApplicationContext, TYPE_OAID, null);
            }
        }
        return oaid;
    }

    public String getVaid(String appId) {
        if (!isSupported()) return null;
        if(vaid == null) {
            query(TYPE_VAID, appId);
            // VAID registration waits for a non-null value. Once vaid is cached, calls with any
            // other appId return that same value.
            if(vaidObserver == null && vaid != null) {
                registerObserver(mApplicationContext, TYPE_VAID, appId);
            }
        }
        return vaid;
    }

    public String getAaid(String appId) {
        if (!isSupported()) return null;
        if(aaid == null) {
            query(TYPE_AAID, appId);
            // AAID follows the same rules as VAID: the observer keeps the appId of the first call
            // that returned a value.
            if(aaidObserver == null && aaid != null) {
                registerObserver(mApplicationContext, TYPE_AAID, appId);
            }
        }
        return aaid;
    }

    public void query(int type, String appId) {
        // The lock is taken before the message is posted. The worker's notify block cannot start
        // until wait releases the lock, so the wake-up cannot arrive before this thread is
        // waiting.
        synchronized(lock) {
            sendQuery(type, appId);
            long start = SystemClock.uptimeMillis();
            try {
                lock.wait(TIMEOUT_MS);
            }catch(InterruptedException e) {
                e.printStackTrace();
            }
            // Elapsed time decides whether the answer is used. A wake after 150 ms gives 150 <
            // 2000, and the result is stored. A full 2000 ms wait counts as a timeout and leaves
            // the cache unchanged.
            if(SystemClock.uptimeMillis() - start < TIMEOUT_MS) {
                switch(type) {
                    // OAID and status take the result even when it is null, which replaces any
                    // earlier value. VAID and AAID keep their old value when the result is null.
                    case TYPE_OAID:
                        oaid = pendingResult;
                        pendingResult = null;
                        break;
                    case TYPE_VAID:
                        if(pendingResult != null) {
                            vaid = pendingResult;
                            pendingResult = null;
                        }
                        break;
                    case TYPE_AAID:
                        if(pendingResult != null) {
                            aaid = pendingResult;
                            pendingResult = null;
                        }
                        break;
                    case TYPE_OAID_STATUS:
                        oaidStatus = pendingResult;
                        pendingResult = null;
                        break;
                }
            }
        }
    }

}
