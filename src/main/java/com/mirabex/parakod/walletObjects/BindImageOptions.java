package com.mirabex.parakod.walletObjects;

import android.widget.ImageView;

/**
 * What Utility.bindImage loads where: the url into imageView, with an optional placeholder and
 * error image, size (in dp, applied when both are set), corner radius and fit-center.
 */
public class BindImageOptions {
    public final String url;
    public final ImageView imageView;
    public int placeholder;
    public int error;
    public float widthInDp;
    public float heightInDp;
    public float cornerRadiusInDp;
    public boolean fitCenter;

    private BindImageOptions(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    public static class Builder {
        private final BindImageOptions options;

        public Builder(String url, ImageView imageView) {
            options = new BindImageOptions(url, imageView);
        }

        public Builder placeholder(int placeholder) {
            options.placeholder = placeholder;
            return this;
        }

        public Builder error(int error) {
            options.error = error;
            return this;
        }

        public Builder size(float widthInDp, float heightInDp) {
            options.widthInDp = widthInDp;
            options.heightInDp = heightInDp;
            return this;
        }

        public BindImageOptions build() {
            return options;
        }
    }
}
