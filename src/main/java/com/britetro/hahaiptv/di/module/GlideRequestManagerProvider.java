/*
 * Casts Glide.with(context) to AppRequestManager, so the cast fails unless Glide is set up to
 * build that manager type.
 */
package com.britetro.hahaiptv.di.module;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideRequestManagerProvider {


    public static AppRequestManager getGlideRequestManager(Context context) {
        return (AppRequestManager) Glide.with(context);
    }

}
