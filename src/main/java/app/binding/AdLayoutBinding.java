/*
 * Collects the views of one LinearLayout-rooted screen into public final fields that the
 * constructor sets once. The views are a button, three image buttons, an input field, five cards,
 * fourteen LinearLayout rows and containers besides the root, a spacer View, a TemplateView and a
 * caption TextView. Each field takes the parameter in the same position. Most field names differ
 * from their parameter names, so the constructor's argument order is the only record of which view
 * each field holds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import video_downloader.video.downloader.ads.nativead.TemplateView;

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

    /**
     * Every field receives the argument at its matching position, though most fields are renamed.
     * For example, the layoutAd1 argument ends up in cardTwo and btnMenuHome in backButton.
     * Reordering arguments of the same type still compiles but binds the wrong views.
     */
    public AdLayoutBinding(final LinearLayout rootView,
                           final Button buttonNativeAd,
                           final ImageButton btnMenuHome,
                           final CardView layoutAd,
                           final CardView layoutAd1,
                           final CardView layoutAdLarge,
                           final View verticalLineNative,
                           final EditText inputUrl,
                           final LinearLayout layoutLeft,
                           final ImageButton imgAd,
                           final ImageButton imgAd1,
                           final LinearLayout llAdNative,
                           final LinearLayout llAdNative1,
                           final LinearLayout llAdNative2,
                           final LinearLayout llAdNative3,
                           final LinearLayout llAdNative4,
                           final LinearLayout llAdNative5,
                           final LinearLayout llAdNative6,
                           final LinearLayout llAdNative7,
                           final LinearLayout llAdNative8,
                           final LinearLayout llAdNative9,
                           final LinearLayout llAdNative10,
                           final LinearLayout llAdNative11,
                           final CardView llFindAny,
                           final CardView llWebView,
                           final LinearLayout llMain,
                           final TemplateView templateView,
                           final TextView txtTitle) {
        this.root = rootView;
        this.actionButton = buttonNativeAd;
        this.backButton = btnMenuHome;
        this.cardOne = layoutAd;
        this.cardTwo = layoutAd1;
        this.cardThree = layoutAdLarge;
        // spacer is typed as a plain View, so any view subclass is accepted here.
        this.spacer = verticalLineNative;
        this.inputField = inputUrl;
        this.layoutLeft = layoutLeft;
        this.imageButtonLeft = imgAd;
        this.imageButtonRight = imgAd1;
        // The twelve llAdNative arguments fill the rows in sequence: llAdNative goes to rowOne and
        // each llAdNativeN to the row one past N. For example, llAdNative11 lands in rowTwelve.
        this.rowOne = llAdNative;
        this.rowTwo = llAdNative1;
        this.rowThree = llAdNative2;
        this.rowFour = llAdNative3;
        this.rowFive = llAdNative4;
        this.rowSix = llAdNative5;
        this.rowSeven = llAdNative6;
        this.rowEight = llAdNative7;
        this.rowNine = llAdNative8;
        this.rowTen = llAdNative9;
        this.rowEleven = llAdNative10;
        this.rowTwelve = llAdNative11;
        // cardFour and cardFive take llFindAny and llWebView, which come after all the numbered
        // rows in the parameter list.
        this.cardFour = llFindAny;
        this.cardFive = llWebView;
        // rowThirteen holds the llMain argument, which follows the two CardView parameters rather
        // than llAdNative11.
        this.rowThirteen = llMain;
        this.adTemplate = templateView;
        this.captionText = txtTitle;
    }

    
}
