package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import video_downloader.video.downloader.ads.nativead.TemplateView;

/**
 * Plain holder of view references for an ad-heavy layout; every argument is stored as given,
 * including the root.
 */
public final class AdLayoutBinding {

    public final LinearLayout root;
    public final Button actionButton;
    public final ImageButton backButton;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final View spacer;
    public final EditText inputField;
    public final LinearLayout layoutLeft;
    public final ImageButton imageButtonLeft;
    public final ImageButton imageButtonRight;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;
    public final LinearLayout rowEight;
    public final LinearLayout rowNine;
    public final LinearLayout rowTen;
    public final LinearLayout rowEleven;
    public final LinearLayout rowTwelve;
    public final CardView cardFour;
    public final CardView cardFive;
    public final LinearLayout rowThirteen;
    public final TemplateView adTemplate;
    public final TextView captionText;

    public AdLayoutBinding(final LinearLayout rootView,
                           final Button actionButton,
                           final ImageButton backButton,
                           final CardView cardOne,
                           final CardView cardTwo,
                           final CardView cardThree,
                           final View spacer,
                           final EditText inputField,
                           final LinearLayout layoutLeft,
                           final ImageButton imageButtonLeft,
                           final ImageButton imageButtonRight,
                           final LinearLayout rowOne,
                           final LinearLayout rowTwo,
                           final LinearLayout rowThree,
                           final LinearLayout rowFour,
                           final LinearLayout rowFive,
                           final LinearLayout rowSix,
                           final LinearLayout rowSeven,
                           final LinearLayout rowEight,
                           final LinearLayout rowNine,
                           final LinearLayout rowTen,
                           final LinearLayout rowEleven,
                           final LinearLayout rowTwelve,
                           final CardView cardFour,
                           final CardView cardFive,
                           final LinearLayout rowThirteen,
                           final TemplateView adTemplate,
                           final TextView captionText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.spacer = spacer;
        this.inputField = inputField;
        this.layoutLeft = layoutLeft;
        this.imageButtonLeft = imageButtonLeft;
        this.imageButtonRight = imageButtonRight;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
        this.rowTwelve = rowTwelve;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.rowThirteen = rowThirteen;
        this.adTemplate = adTemplate;
        this.captionText = captionText;
    }

    
}
