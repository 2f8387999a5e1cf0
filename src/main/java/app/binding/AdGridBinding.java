/*
 * Holds the root LinearLayout, seven CardView cards and a TemplateView of one screen as public
 * final fields, filled once by the constructor and never reassigned afterwards.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import video_downloader.video.downloader.ads.nativead.TemplateView;

public final class AdGridBinding{

    public final LinearLayout root;
    public final CardView bulkCard;
    public final CardView exploreCard;
    public final CardView followerCard;
    public final CardView livewallCard;
    public final CardView nativeSmallCard;
    public final CardView recommendedCard;
    /** The hashtag-generator card. */
    public final CardView hashtagGenCard;
    public final TemplateView adTemplate;

    /**
     * All seven cards are CardView, so only argument position decides which card each field
     * refers to; only root and adTemplate differ in type.
     */
    public AdGridBinding(final LinearLayout rootView,
                         final CardView bulkCard,
                         final CardView exploreCard,
                         final CardView followerCard,
                         final CardView hashtagGenCard,
                         final CardView livewallCard,
                         final CardView nativeSmallCard,
                         final CardView recommendedCard,
                         final TemplateView templateView) {
        // The parameter order differs from the field order (hashtagGenCard is the fourth parameter
        // but the seventh card field), so callers must follow the parameter list, not the field
        // list.
        this.root = rootView;
        this.bulkCard = bulkCard;
        this.exploreCard = exploreCard;
        this.followerCard = followerCard;
        this.hashtagGenCard = hashtagGenCard;
        this.livewallCard = livewallCard;
        this.nativeSmallCard = nativeSmallCard;
        this.recommendedCard = recommendedCard;
        this.adTemplate = templateView;
    }


}
