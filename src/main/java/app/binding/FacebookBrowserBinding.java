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

/**
 * Binding for the activity_facebook_private_webview layout; the constructor stores every argument
 * as given, including the root.
 */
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

    public FacebookBrowserBinding(final RelativeLayout rootView,
                                  final LinearLayout backButton,
                                  final ImageView btnClose,
                                  final ImageView btnHome,
                                  final LinearLayout btnNext,
                                  final ImageView btnPaste,
                                  final ImageView btnLogout,
                                  final TextView txtLink,
                                  final TextView txtClipboardCount,
                                  final WebView webView) {
        this.root = rootView;
        this.backButton = backButton;
        this.closeButton = btnClose;
        this.homeButton = btnHome;
        this.nextButton = btnNext;
        this.pasteButton = btnPaste;
        this.logoutButton = btnLogout;
        this.linkText = txtLink;
        this.clipboardCountText = txtClipboardCount;
        this.webView = webView;
    }


    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied. Views are checked
     * in a fixed order, and the first null one stops the chain.
     */
    public static FacebookBrowserBinding inflate(final LayoutInflater layoutInflater) {

        final View rootView = layoutInflater.inflate(R.layout.activity_facebook_private_webview, null, false);
        // checkingView always holds the id being looked up, so the error raised at the end names
        // exactly the view that was absent.
        int checkingView = R.id.btnBackBrowse;
        final LinearLayout backButton = ((LinearLayout) ViewFinder.findChildViewById(rootView, checkingView));
        if(backButton!=null){
            checkingView=R.id.btnCloseBrowse;
            // A view found under an id but of another type throws ClassCastException here instead
            // of the missing-view error.
            final ImageView closeButton = ((ImageView) ViewFinder.findChildViewById(rootView, checkingView));
            if(closeButton!=null){
                checkingView=R.id.btnHomeBrowse;
                final ImageView homeButton = ((ImageView) ViewFinder.findChildViewById(rootView, checkingView));
                if(homeButton!=null){
                    checkingView = R.id.btnNextBrowse;
                    final LinearLayout nextButton = ((LinearLayout) ViewFinder.findChildViewById(rootView, checkingView));
                    if(nextButton!=null){
                        checkingView = R.id.btnPasteUrl;
                        final ImageView pasteButton = ((ImageView) ViewFinder.findChildViewById(rootView, checkingView));
                        if(pasteButton!=null){
                            checkingView = R.id.btnlogoutfb;
                            final ImageView logoutButton = ((ImageView) ViewFinder.findChildViewById(rootView, checkingView));
                            if(logoutButton!=null){
                                // llLinkWeb, rlBottom and view_status_bar are only checked for
                                // presence and are never kept in the binding.
                                checkingView=R.id.llLinkWeb;
                                if(((RelativeLayout) ViewFinder.findChildViewById(rootView, checkingView))!=null){
                                    checkingView = R.id.rlBottom;
                                    if(((RelativeLayout) ViewFinder.findChildViewById(rootView, checkingView))!=null){
                                        checkingView = R.id.txtLinkWeb;
                                        final TextView txtLinkWeb = ((TextView) ViewFinder.findChildViewById(rootView, checkingView));
                                        if(txtLinkWeb!=null){
                                            checkingView = R.id.txtNumberClipboard;
                                            final TextView txtClipboardCount = ((TextView) ViewFinder.findChildViewById(rootView, checkingView));
                                            if(txtClipboardCount!=null){
                                                checkingView=R.id.view_status_bar;
                                                if(((View) ViewFinder.findChildViewById(rootView, checkingView))!=null){
                                                    checkingView=R.id.webViewFacebook;
                                                    // When several views are missing, only the first in
                                                    // this order is reported; reordering the checks
                                                    // changes which id the error names.
                                                    WebView webViewFacebook = ((WebView) ViewFinder.findChildViewById(rootView, checkingView));
                                                    if(webViewFacebook!=null){
                                                        // The root is cast without a check and must be a
                                                        // RelativeLayout, or this throws ClassCastException.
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
        // Reached only when a lookup returned null; the message carries that view's full resource
        // name.
        final String missingId = rootView.getResources().getResourceName(checkingView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
