/*
 * Makes Glide hand out AppRequestBuilder and AppRequestOptions. as() builds the subclass builder,
 * while asBitmap, asDrawable and loadUrl cast what RequestManager returns, relying on it creating
 * builders through as().
 */
package com.britetro.hahaiptv.di.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

// RequestManager that hands out AppRequestBuilder and AppRequestOptions instances
public class AppRequestManager extends RequestManager {

    public AppRequestManager(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode requestManagerTreeNode,
            Context context
    ) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }


    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Wraps plain RequestOptions in a new AppRequestOptions by applying them onto it, so the
        // stored default options are always the subclass type.
        super.setRequestOptions(toSet instanceof AppRequestOptions
                ? toSet : new AppRequestOptions().apply(toSet));
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Returns a Drawable builder for the URL. The cast depends on RequestManager.load(String)
     * going through asDrawable and so through as().
     */
    public AppRequestBuilder<Drawable> loadUrl(String url) {
        return (AppRequestBuilder<Drawable>) super.load(url);
    }
}
