package com.zenlaro.client.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image loading through Glide.
 */
public class ImageLoader {

    /**
     * Receives the loaded bitmap, or null when the load failed.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Sizes the view to heightRatio of its width once it is laid out, then loads the image.
     */
    public static void load(Context context, final ImageView imageView, String url, final float heightRatio) {
        // Posted so getWidth is read after layout; before layout the width is 0.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // E.g. width 300 and heightRatio 0.75 give height 225. The cast drops any
                // fraction.
                params.height = (int) (imageView.getWidth() * heightRatio);
                imageView.setLayoutParams(params);
            }
        });
        // The load starts at once and does not wait for the posted resize.
        load(context, imageView, url);
    }

    /**
     * The placeholder shows while loading and on failure; with limitSize the image is scaled down
     * to fit a size x size square.
     */
    public static void load(Context context, ImageView imageView, String url, int placeholderResId, boolean limitSize, int size) {
        RequestOptions options = new RequestOptions().placeholder(placeholderResId).error(placeholderResId);
        if (limitSize) {
            // override(size) sets both the width and the height limit to size.
            options = options.override(size);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadResource(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Loads through the application context, so the callback also comes when the asking screen has
     * closed meanwhile; callers check that themselves.
     */
    public static void loadBitmap(Context context, String url, final BitmapCallback callback) {
        // The application context ties the request to the app's lifetime, not to the asking
        // screen's.
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure is reported as null, so callers have to check for it.
                callback.onBitmapLoaded(null);
            }
        });
    }

    /**
     * The file path of a picked image: file uris give their path, content uris the media store's
     * data column; null when there is none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // File uris already carry the path, so no query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Only the DATA column is requested. A provider without that column makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            // An empty cursor leaves path null.
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
