/*
 * Item extends ModelInstaItem, so a single post is read with the same getters as a story; only
 * carousels add carousel_media, which stays null when the key is absent.
 */
package video_downloader.video.downloader.models.instawithlogin;

import java.util.ArrayList;

import video_downloader.video.downloader.models.storymodels.ModelInstaItem;

/**
 * Gson model of Instagram's answer to a logged-in post or reel request (app.download.web's
 * InstaWithLoginTypeToken, InstaWithLoginTypeTokenAlt, InstaLoginResponseToken): its items, each a
 * picture or video as a story item is, a carousel with its pictures and videos in carousel_media.
 */
public class ModelInstaWithLogin {
    private ArrayList<Item> items;

    public ArrayList<Item> getItems() {
        return items;
    }

    /**
     * Gson also fills the private fields inherited from the superclass, so id, media_type, user
     * and the version lists come from the same item object.
     */
    public static class Item extends ModelInstaItem {
        private ArrayList<ModelInstaItem> carousel_media;

        public ArrayList<ModelInstaItem> getCarousel_media() {
            return carousel_media;
        }
    }
}
