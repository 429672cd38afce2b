package com.britetro.hahaiptv.di.module;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.britetro.hahaiptv.R;

@GlideModule
public class QuickGlideModule extends AppGlideModule {

    /**
     * Default Glide RequestOptions.
     *
     * @param context context
     * @return RequestOption
     */
    private static RequestOptions buildRequestOptions(final Context context) {
        //Glide option caching by time to refresh images to change the cache key
        long timeBucket       = System.currentTimeMillis() / (24 * 60 * 60 * 1000);
        // The key changes once per UTC day. For example, 172,800,000 ms gives bucket 2, and
        // entries cached under bucket 1 no longer match, so images reload daily.
        ObjectKey signatureKey = new ObjectKey(timeBucket);

        //noinspection CheckResult
        return new RequestOptions()
                .signature(signatureKey)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .fitCenter()
                // encode cached images as PNG
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .encodeQuality(100)
                // disk cache strategy
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                // Image quality options
                .format(DecodeFormat.PREFER_ARGB_8888)
                .skipMemoryCache(false);
    }

    /**
     * One value, 20 MB or 20,971,520 bytes, sizes both the memory and the disk cache. Changing it
     * resizes both.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //noinspection NumericOverflow
        int memoryCacheSizeBytes = 1024 * 1024 * 20; // 20mb
        //Setup memory cache size to 20 MB
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
        //Setup disc cache size to 20 MB
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(
                context, memoryCacheSizeBytes));
        //Global Glide option cache images
        builder.setDefaultRequestOptions(buildRequestOptions(context));

    }

}
