/*
 * Glide-based image loader for the preview library. Still images load as bitmaps and are set on
 * the view by hand; GIFs load straight into the view. In both paths, success or failure is
 * reported to the library's MySimpleTarget. onStop and clearMemory pass lifecycle and memory calls
 * through to Glide for the given fragment or context.
 */
package com.quaratra.squirrelCloudPicking.goodsdetil.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 实现IZoomMediaLoader接口,Glide实现
 */
public class TestImageLoader implements IZoomMediaLoader {

    /**
     * The bitmap goes into a SimpleTarget, so Glide does not manage imageView and the bitmap is
     * set by hand. Success and failure are forwarded to simpleTarget.
     */
    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String url, @NonNull ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        //加载原图
        Glide.with(fragment)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().fitCenter())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The library is notified first, then the bitmap is set directly, with no
                        // transition.
                        simpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The base class runs its failure handling before the failure is reported
                        // to the library.
                        super.onLoadFailed(errorDrawable);
                        simpleTarget.onLoadFailed(errorDrawable);
                    }
                });

    }


    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String url, @NonNull ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so the load pauses
        // and is cleared along with the fragment.
        Glide.with(fragment)
                .asGif()
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//只缓存解码后的资源
                        .dontAnimate()
                )
                .listener(new RequestListener<GifDrawable>() {
                    // The listener only reports the outcome; Glide still delivers the GIF to
                    // imageView itself.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The GlideException is not passed on; the library learns only that
                        // loading failed.
                        simpleTarget.onLoadFailed(null);
                        // Returning false lets Glide continue its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false below lets Glide put the GIF into imageView and start
                        // it; returning true would leave the view unchanged.
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }


    @Override
    public void onStop(@NonNull Fragment fragment) {
        // Pauses the fragment's request manager, which stops its in-progress loads.
        Glide.with(fragment).onStop();

    }


    @Override
    public void clearMemory(@NonNull Context c) {
        // Clears Glide's memory caches; Glide requires this call on the main thread.
        Glide.get(c).clearMemory();
    }


}
