/*
 * Inflates a browser layout and binds its navigation buttons, paste and logout icons, link and
 * clipboard texts and WebView into public final fields. inflate looks up each required view in a
 * fixed order, keeping the ones the binding exposes and only checking that three others exist. The
 * binding is built only once every lookup has succeeded. The first null lookup ends the chain, and
 * the id it was checking names the missing view in the thrown NullPointerException. The
 * constructor can also be called directly with views obtained elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import video_downloader.video.downloader.R;
import views.ViewFinder;

public final class FacebookBrowserBinding{

    public final RelativeLayout root;
    public final LinearLayout backButton;
    public final ImageView closeButton;
    public final ImageView homeButton;
    public final LinearLayout nextButton;
    public final ImageView pasteButton;
    public final ImageView logoutButton;
    public final TextView linkText;
    public final TextView clipboardCountText;
    public final WebView webView;

    /**
     * Each argument is stored unchanged. Several share a type (two LinearLayout buttons, four
     * ImageView icons, two TextView texts), so only their position tells them apart.
     */
    public FacebookBrowserBinding(final RelativeLayout rootView,
                                  final LinearLayout backButton,
                                  final ImageView closeButton,
                                  final ImageView homeButton,
                                  final LinearLayout nextButton,
                                  final ImageView pasteButton,
                                  final ImageView logoutButton,
                                  final TextView linkText,
                                  final TextView clipboardCountText,
                                  final WebView webView) {
        this.root = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.homeButton = homeButton;
        this.nextButton = nextButton;
        this.pasteButton = pasteButton;
        this.logoutButton = logoutButton;
        this.linkText = linkText;
        this.clipboardCountText = clipboardCountText;
        this.webView = webView;
    }


    /**
     * Requires the layout's root to be a RelativeLayout, since it is cast when the binding is
     * built. A view of an unexpected class at any id fails its cast with ClassCastException rather
     * than the missing-view error.
     */
    public static FacebookBrowserBinding inflate(final LayoutInflater layoutInflater) {

        // Inflated with no parent and attachToRoot false, so the returned view is in no hierarchy;
        // to show it, the caller has to attach root.
        final View rootView = layoutInflater.inflate(R.layout.activity_facebook_private_webview, null, false);
        // checkedId always holds the id being looked up, so the error raised at the end names
        // exactly the view that was absent.
        int checkedId = R.id.btnBackBrowse;
        final LinearLayout backButton = ((LinearLayout) ViewFinder.findChildViewById(rootView, checkedId));
        if(backButton!=null){
            checkedId=R.id.btnCloseBrowse;
            final ImageView closeButton = ((ImageView) ViewFinder.findChildViewById(rootView, checkedId));
            if(closeButton!=null){
                checkedId=R.id.btnHomeBrowse;
                final ImageView homeButton = ((ImageView) ViewFinder.findChildViewById(rootView, checkedId));
                if(homeButton!=null){
                    checkedId = R.id.btnNextBrowse;
                    final LinearLayout nextButton = ((LinearLayout) ViewFinder.findChildViewById(rootView, checkedId));
                    if(nextButton!=null){
                        checkedId = R.id.btnPasteUrl;
                        final ImageView pasteButton = ((ImageView) ViewFinder.findChildViewById(rootView, checkedId));
                        if(pasteButton!=null){
                            checkedId = R.id.btnlogoutfb;
                            final ImageView logoutButton = ((ImageView) ViewFinder.findChildViewById(rootView, checkedId));
                            if(logoutButton!=null){
                                checkedId=R.id.llLinkWeb;
                                // llLinkWeb is only checked for presence and is not kept in the
                                // binding, yet its absence still aborts inflation.
                                if(((RelativeLayout) ViewFinder.findChildViewById(rootView, checkedId))!=null){
                                    checkedId = R.id.rlBottom;
                                    // rlBottom is likewise required but not stored.
                                    if(((RelativeLayout) ViewFinder.findChildViewById(rootView, checkedId))!=null){
                                        checkedId = R.id.txtLinkWeb;
                                        final TextView txtLinkWeb = ((TextView) ViewFinder.findChildViewById(rootView, checkedId));
                                        if(txtLinkWeb!=null){
                                            checkedId = R.id.txtNumberClipboard;
                                            final TextView txtClipboardCount = ((TextView) ViewFinder.findChildViewById(rootView, checkedId));
                                            if(txtClipboardCount!=null){
                                                checkedId=R.id.view_status_bar;
                                                // view_status_bar is also a presence-only check; any
                                                // View subclass passes it.
                                                if(((View) ViewFinder.findChildViewById(rootView, checkedId))!=null){
                                                    checkedId=R.id.webViewFacebook;
                                                    WebView webViewFacebook = ((WebView) ViewFinder.findChildViewById(rootView, checkedId));
                                                    if(webViewFacebook!=null){
                                                        // Reached only when all ten lookups returned
                                                        // non-null, so every field of the new binding is
                                                        // set.
                                                        return new FacebookBrowserBinding(
                                                                ((RelativeLayout) rootView),
                                                                backButton,
                                                                closeButton,
                                                                homeButton,
                                                                nextButton,
                                                                pasteButton,
                                                                logoutButton,
                                                                txtLinkWeb,
                                                                txtClipboardCount,
                                                                webViewFacebook
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, with checkedId already advanced to that id.
        // getResourceName expands it to its full package:type/entry name. For example, a missing
        // paste icon yields the name for btnPasteUrl.
        final String missingId = rootView.getResources().getResourceName(checkedId);
        // A missing view is reported by throwing rather than by returning null, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
