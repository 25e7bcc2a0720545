// Stand-in for skin-support: loads a downloaded skin package (an APK of resources) and goes back to the app's own.
package skin.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Method;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatManager {
    private static final String PREFS = "skin-support";
    private static final String KEY_NAME = "skin-name";
    private static final String KEY_STRATEGY = "skin-strategy";

    private static volatile SkinCompatManager sInstance;

    private volatile Context mAppContext;
    private final SparseArray<SkinLoaderStrategy> mStrategies = new SparseArray<>();

    /** Where a strategy's skin files are: the app adds one per strategy number that it passes to loadSkin. */
    public interface SkinLoaderStrategy {
        int getType();

        String getSkinPath(Context context, String skinName);
    }

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /**
     * This stub creates the instance on first call, even before init; in skin-support, getInstance
     * only hands back what init made, so it gives null before init.
     */
    public static SkinCompatManager getInstance() {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager();
                }
            }
        }
        return sInstance;
    }

    /** Called once by the application's start, before any skin is loaded. */
    public static SkinCompatManager init(Context context) {
        SkinCompatManager manager = getInstance();
        manager.mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return manager;
    }

    /**
     * This stub starts with no strategies, so any strategy number not added here fails with an
     * error. In skin-support, the manager registers its own assets, built-in and prefix strategies
     * when it is made.
     */
    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        synchronized (mStrategies) {
            mStrategies.put(strategy.getType(), strategy);
        }
        return this;
    }

    /** Loads again the skin that was last loaded (kept across starts), if any. */
    public void loadSkin() {
        if (mAppContext == null) {
            return;
        }
        SharedPreferences prefs = mAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String name = prefs.getString(KEY_NAME, null);
        if (name != null) {
            loadSkin(name, null, prefs.getInt(KEY_STRATEGY, -1));
        }
    }

    /**
     * Loads the skin package that the strategy finds under skinName: from then on SkinCompatResources
     * answers from it. Runs on the calling thread; the listener hears of it there.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        String error = load(skinName, strategy);
        if (listener != null) {
            if (error == null) {
                listener.onSuccess();
            } else {
                listener.onFailed(error);
            }
        }
    }

    public void restoreDefaultTheme() {
        SkinCompatResources.getInstance().reset();
        if (mAppContext != null) {
            mAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    private String load(String skinName, int strategyType) {
        Context context = mAppContext;
        if (context == null) {
            return "SkinCompatManager.init was not called";
        }
        SkinLoaderStrategy strategy;
        synchronized (mStrategies) {
            strategy = mStrategies.get(strategyType);
        }
        if (strategy == null) {
            return "no skin loader strategy " + strategyType;
        }
        String path = strategy.getSkinPath(context, skinName);
        if (path == null || !new File(path).isFile()) {
            return "no skin file " + path;
        }
        try {
            AssetManager assets = AssetManager.class.getConstructor().newInstance();
            Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
            int cookie = (Integer) addAssetPath.invoke(assets, path);
            if (cookie == 0) {
                return "not a skin package: " + path;
            }
            String packageName = readPackageName(assets, cookie);
            Resources app = context.getResources();
            Resources skin = new Resources(assets, app.getDisplayMetrics(), app.getConfiguration());
            SkinCompatResources.getInstance().setSkin(skin, packageName);
        } catch (Exception e) {
            return "could not load skin " + path + ": " + e;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_NAME, skinName).putInt(KEY_STRATEGY, strategyType).apply();
        return null;
    }

    /** The package attribute of the skin's manifest. */
    private static String readPackageName(AssetManager assets, int cookie) throws Exception {
        XmlResourceParser parser = assets.openXmlResourceParser(cookie, "AndroidManifest.xml");
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "manifest".equals(parser.getName())) {
                    return parser.getAttributeValue(null, "package");
                }
            }
        } finally {
            parser.close();
        }
        throw new IllegalStateException("skin manifest has no package");
    }
}
