// Stand-in for Glide's LazyBitmapDrawableResource, under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.drawable;

import android.content.res.Resources;

import app.engine.SubscriptionOwner;

public final class DrawableResource implements SubscriptionOwner {
    public final Resources resources;
    public final SubscriptionOwner bitmapResource;

    public DrawableResource(Resources resources, SubscriptionOwner bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }
}
