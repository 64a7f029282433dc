/*
 * Caches three fixed placeholder drawables, chosen by keys 0, 1 and 2, behind soft references so
 * memory pressure can reclaim them. getDrawable returns the cached drawable while it is still
 * alive. Otherwise it reloads the drawable from resources, removes entries whose referents the
 * collector has queued, and stores a fresh entry. The single shared instance keeps the context
 * from its first getInstance call.
 */
package app.image;

import app.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Hashtable;

public class DrawableCache {

    /**
     * Each entry records its own key, so when the collector queues it, the matching map slot can
     * be found and removed.
     */
    public class CacheEntry extends SoftReference<Drawable> {

        public Integer key;

        public CacheEntry(Drawable value, ReferenceQueue<Drawable> queue,
                          Integer key) {

            super(value, queue);
            this.key = key;
        }
    }

    public static DrawableCache instance;

    public Hashtable<Integer, CacheEntry> cache;

    public ReferenceQueue<Drawable> queue;

    public Context context;

    /**
     * Only the first caller's context is kept; contexts passed to later calls are ignored.
     */
    public static DrawableCache getInstance(Context context) {
        if (instance == null) {
            synchronized (DrawableCache.class) {
                if (instance == null)
                    instance = new DrawableCache(context);
            }
        }
        return instance;
    }

    public DrawableCache(Context context) {
        super();
        this.context = context;
        cache = new Hashtable<Integer, CacheEntry>();
        queue = new ReferenceQueue<Drawable>();
    }

    public Drawable getDrawable(int key) {
        Drawable val = null;
        // An entry can remain in the map after its drawable has been collected. get() then returns
        // null, which leads to the reload below.
        if (cache.containsKey(key)) {
            val = cache.get(key).get();
        }
        if (null == val) {
            // Each key maps to one drawable resource. Any other key, such as 3, throws instead of
            // loading.
            switch (key) {
                case 0:
                    val = context.getResources().getDrawable(R.drawable.bg_shape_rectangle_white_12);
                    break;
                case 1:
                    val = context.getResources().getDrawable(R.drawable.ic_launcher_round);
                    break;
                case 2:
                    val = context.getResources().getDrawable(R.drawable.bg_shape_circle_white_12);
                    break;
                default:
                    throw new RuntimeException("Key is impossible !");
            }

            // drop entries whose drawables have been collected
            Reference<? extends Drawable> ref;
            // The purge runs before the put. If the stale entry for this same key is still queued,
            // it is removed first, and the fresh entry stored afterwards survives.
            while ((ref = queue.poll()) != null) {
                cache.remove(((CacheEntry) ref).key);
            }
            cache.put(key, new CacheEntry(val, queue, key));
        }
        return val;
    }
}
