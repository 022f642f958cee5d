package com.zenlaro.client.common.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads images with the framework only: resource ids directly, URLs and files on a worker thread,
 * with the result handed back on the main thread.
 */
public class ImageLoader {

    public interface ImageLoadCallback {
        /**
         * Called on the main thread; bitmap is null when the image could not be loaded.
         */
        void onLoaded(Bitmap bitmap);
    }

    public static void loadImage(Context context, ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url, 0, false, 0);
    }

    /**
     * The view keeps its width and takes the height width * ratio once the image is there.
     */
    public static void load(Context context, final ImageView imageView, String url, final float ratio) {
        load(context, url, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    if (layoutParams != null && imageView.getWidth() > 0) {
                        layoutParams.height = (int) (imageView.getWidth() * ratio);
                        imageView.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * placeholderRes (0 for none) shows until the image arrives. With resize set and a size above
     * 0, the view becomes size pixels wide with the image's own aspect ratio.
     */
    public static void load(Context context, final ImageView imageView, String url, int placeholderRes,
                            final boolean resize, final int size) {
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        load(context, url, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    if (resize && size > 0 && layoutParams != null && bitmap.getWidth() > 0) {
                        layoutParams.width = size;
                        layoutParams.height = size * bitmap.getHeight() / bitmap.getWidth();
                        imageView.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    public static void load(Context context, final String url, final ImageLoadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onLoaded(null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(url);
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(bitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * http(s) URLs are fetched with HttpURLConnection; anything else is read as a file path.
     */
    private static Bitmap decode(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection connection = null;
        try {
            // A setting (system property "zenlaro.download.url") points image hosts at another server.
            String base = System.getProperty("zenlaro.download.url");
            connection = (HttpURLConnection) new URL(base == null ? url : url.replaceFirst("^https?://[^/]+/", base)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns the file path behind a content or file Uri, or null when the provider has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
