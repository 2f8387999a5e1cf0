/*
 * Inflates the main activity layout and binds its banner container, bottom navigation bar, two
 * icons, promo container, extended floating action button and ViewPager2 into public final fields.
 * inflate walks the ids in a fixed order, keeping the views the binding exposes and merely
 * checking that four others exist. It builds the binding only when every lookup is non-null.
 * Otherwise the first null lookup ends the chain, and its id names the missing view in a thrown
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import video_downloader.video.downloader.R;
import views.ViewFinder;

public final class MainActivityBinding{

    public final RelativeLayout root;
    public final FrameLayout bannerAdContainer;
    public final BottomNavigationView bottomNavBar;
    public final ImageView moreIcon;
    public final ImageView settingsIcon;
    public final FrameLayout promoContainer;
    public final ExtendedFloatingActionButton subscriptionFab;
    public final ViewPager2 viewPager;

    /**
     * The two FrameLayout arguments, bannerAdContainer and promoContainer, share a type, so only
     * their position keeps them apart.
     */
    public MainActivityBinding(final RelativeLayout rootView,
                               final FrameLayout bannerAdContainer,
                               final BottomNavigationView bottomNavBar,
                               final ImageView moreIcon,
                               final ImageView settingsIcon,
                               final FrameLayout promoContainer,
                               final ExtendedFloatingActionButton subscriptionFab,
                               final ViewPager2 viewPager) {
        this.root = rootView;
        this.bannerAdContainer = bannerAdContainer;
        this.bottomNavBar = bottomNavBar;
        this.moreIcon = moreIcon;
        this.settingsIcon = settingsIcon;
        this.promoContainer = promoContainer;
        this.subscriptionFab = subscriptionFab;
        this.viewPager = viewPager;
    }


    /**
     * Expects a RelativeLayout root. A view whose class differs from its cast throws
     * ClassCastException instead of producing the missing-view error.
     */
    public static MainActivityBinding inflate(final  LayoutInflater layoutInflater) {

        // Inflated without a parent and without attaching, so the returned root stays detached
        // until the caller adds it.
        final View rootView = layoutInflater.inflate(R.layout.activity_main, null, false);
        // checkedId always holds the id being looked up, so when a check falls through it still
        // names the first view that was missing.
        int checkedId = R.id.ad_attribution;
        // ad_attribution and admob_banner must exist but are not kept. If either is absent, none
        // of the later ids are looked up.
        if(((TextView) ViewFinder.findChildViewById(rootView, checkedId)) !=null){
            checkedId = R.id.admob_banner;
            if(((FrameLayout) ViewFinder.findChildViewById(rootView, checkedId)) !=null){
                checkedId = R.id.banner_ad_container;
                final FrameLayout bannerFrame = ((FrameLayout) ViewFinder.findChildViewById(rootView, checkedId));
                if(bannerFrame !=null){
                    checkedId = R.id.bottomNavBar;
                    final BottomNavigationView navBar = ((BottomNavigationView) ViewFinder.findChildViewById(rootView, checkedId));
                    if(navBar!=null){
                        checkedId = R.id.btn_ad_show;
                        // btn_ad_show is required, cast as a LottieAnimationView, but is not
                        // stored in the binding.
                        if(((LottieAnimationView) ViewFinder.findChildViewById(rootView, checkedId))!=null){
                            checkedId = R.id.img_more;
                            final ImageView imgMore = ((ImageView) ViewFinder.findChildViewById(rootView, checkedId));
                            if(imgMore!=null){
                                checkedId = R.id.img_settings;
                                final ImageView imgSettings = ((ImageView) ViewFinder.findChildViewById(rootView, checkedId));
                                if(imgSettings!=null){
                                    // The root cast comes after seven lookups, so a root that is
                                    // not a RelativeLayout fails only once those seven ids have
                                    // been found.
                                    RelativeLayout root = ((RelativeLayout) rootView);
                                    checkedId = R.id.promo_apps;
                                    final FrameLayout promoFrame = ((FrameLayout) ViewFinder.findChildViewById(rootView, checkedId));
                                    if(promoFrame!=null){
                                        checkedId = R.id.subscription_fab;
                                        final ExtendedFloatingActionButton subscriptionFab = ((ExtendedFloatingActionButton) ViewFinder.findChildViewById(rootView, checkedId));
                                        if(subscriptionFab!=null){
                                            checkedId = R.id.title;
                                            // title is the last presence-only check; viewpager
                                            // must still follow it.
                                            if(((TextView) ViewFinder.findChildViewById(rootView, checkedId))!=null){
                                                checkedId = R.id.viewpager;
                                                final ViewPager2 viewPager2 = ((ViewPager2) ViewFinder.findChildViewById(rootView, checkedId));
                                                if(viewPager2!=null){
                                                    // The view found at banner_ad_container becomes
                                                    // bannerAdContainer, while admob_banner, also a
                                                    // FrameLayout, is left out of the binding.
                                                    return new MainActivityBinding(
                                                            root,
                                                            bannerFrame,
                                                            navBar,
                                                            imgMore,
                                                            imgSettings,
                                                            promoFrame,
                                                            subscriptionFab,
                                                            viewPager2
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
        // Reached only after a failed lookup, with checkedId still holding that id. For example,
        // if img_more is absent it holds R.id.img_more, and getResourceName expands it to its full
        // package:type/entry name.
        final String missingId = rootView.getResources().getResourceName(checkedId);
        // Throwing here means inflate never returns null or a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }


}
