package app.binding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import video_downloader.video.downloader.ads.nativead.TemplateView;

public final class AdGridBinding{

    public final LinearLayout root;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final CardView cardFour;
    public final CardView cardFive;
    public final CardView cardSix;
    public final CardView cardSeven;
    /** The hashtag-generator card (the fourth card), under the name the fragment reads. */
    public final CardView hashtagGenCard;
    public final TemplateView adTemplate;

    /**
     * cardView1 to cardView7 fill cardOne to cardSeven in order. All seven are CardView, so only
     * argument position decides which card each field refers to; only root and adTemplate differ
     * in type.
     */
    public AdGridBinding(final LinearLayout rootView,
                         final CardView cardView1,
                         final CardView cardView2,
                         final CardView cardView3,
                         final CardView cardView4,
                         final CardView cardView5,
                         final CardView cardView6,
                         final CardView cardView7,
                         final TemplateView templateView) {
        this.root = rootView;
        this.cardOne = cardView1;
        this.cardTwo = cardView2;
        this.cardThree = cardView3;
        this.cardFour = cardView4;
        this.hashtagGenCard = cardView4;
        this.cardFive = cardView5;
        this.cardSix = cardView6;
        this.cardSeven = cardView7;
        this.adTemplate = templateView;
    }


}
