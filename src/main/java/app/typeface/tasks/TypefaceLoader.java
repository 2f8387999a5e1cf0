/*
 * Fetches a font through FontsContractCompat, builds a Typeface from it and caches it by id in an
 * LruCache of 16 entries, wrapping the Typeface or an error code in TypefaceResult. The
 * single-thread executor, lock and pendingCallbacks map are static state that CallbackDispatcher
 * reads, taking and removing the consumers queued for an id under lock.
 */
package app.typeface.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public abstract class TypefaceLoader
{
    public static final LruCache typefaceCache = new LruCache(16);
    public static final Object lock;
    public static final SimpleArrayMap pendingCallbacks;

    public static final ThreadPoolExecutor executor;

    static {
        DefaultThreadFactory threadFactory = new DefaultThreadFactory();
        // Core size 0 and maximum 1 with an unbounded deque means the pool never grows past one
        // thread, so queued tasks run one at a time in order; the thread ends after 10 s idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingCallbacks = new SimpleArrayMap();
    }

    /**
     * A cache hit skips the fetch; otherwise the codes are -1 when the provider package is not
     * found, -2 for fetch status 1, -3 for other statuses, negative font codes or a null Typeface,
     * and 1 when no fonts come back.
     */
    public static TypefaceResult loadTypeface(String id, Context context, FontRequest request, int style) {
        Typeface fromCache = (Typeface) typefaceCache.get(id);
        if (fromCache != null) {
            return new TypefaceResult(fromCache);
        }
        try {
            FontsContractCompat.FontFamilyResult fetchedFonts = FontsContractCompat.fetchFonts(context, null, request);
            int resultCode = -3;
            switch (fetchedFonts.getStatusCode()) {
                case 0:
                    FontsContractCompat.FontInfo[] files = fetchedFonts.getFonts();
                    if (files == null || files.length == 0) {
                        resultCode = 1;
                        break;
                    }
                    resultCode = 0;
                    int length = files.length;
                    int i = 0;
                    // the first font with a non-zero result decides the outcome
                    while (i < length) {
                        int fileResultCode = files[i].getResultCode();
                        if (fileResultCode != 0) {
                            // For font codes {0, 2, -1} the loop stops at 2 and returns 2; for {0,
                            // -1} it returns -3.
                            resultCode = fileResultCode < 0 ? -3 : fileResultCode;
                            break;
                        }
                        i++;
                    }
                    break;
                case 1:
                    resultCode = -2;
                    break;
                default:
                    break;
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            Typeface createdTypeface = TypefaceCompat.createFromFontInfo(context, null, fetchedFonts.getFonts(), style);
            if (createdTypeface != null) {
                // Only a built Typeface is cached, so every failure is fetched again on the next
                // call for that id.
                typefaceCache.put(id, createdTypeface);
                return new TypefaceResult(createdTypeface);
            }
            return new TypefaceResult(-3);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(-1);
        }
    }


}
