// Stand-in for skin-support: answers the app's colour and drawable ids by name from the loaded skin, else from the app's own.
package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public class SkinCompatResources {
    private static final SkinCompatResources sInstance = new SkinCompatResources();

    private Resources mSkinResources;
    private String mSkinPackageName;

    public static SkinCompatResources getInstance() {
        return sInstance;
    }

    /** Set by SkinCompatManager once a skin package is loaded. */
    public synchronized void setSkin(Resources skinResources, String skinPackageName) {
        mSkinResources = skinResources;
        mSkinPackageName = skinPackageName;
    }

    /** Back to the app's own resources. */
    public synchronized void reset() {
        mSkinResources = null;
        mSkinPackageName = null;
    }

    public static int getColor(Context context, int resId) {
        Resources skin;
        int skinId;
        synchronized (sInstance) {
            skin = sInstance.mSkinResources;
            skinId = sInstance.skinId(context, resId);
        }
        if (skinId != 0) {
            return ResourcesCompat.getColor(skin, skinId, null);
        }
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        Resources skin;
        int skinId;
        synchronized (sInstance) {
            skin = sInstance.mSkinResources;
            skinId = sInstance.skinId(context, resId);
        }
        if (skinId != 0) {
            return ResourcesCompat.getDrawable(skin, skinId, null);
        }
        return ContextCompat.getDrawable(context, resId);
    }

    /** The id in the skin of the resource that the app names resId, or 0 where the skin lacks it. */
    private int skinId(Context context, int resId) {
        if (mSkinResources == null) {
            return 0;
        }
        try {
            Resources app = context.getResources();
            return mSkinResources.getIdentifier(app.getResourceEntryName(resId), app.getResourceTypeName(resId), mSkinPackageName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }
}
