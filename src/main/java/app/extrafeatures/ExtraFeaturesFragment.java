/*
 * Builds a screen of feature cards. onCreateView inflates the layout, checks that each required
 * child view exists, wraps the cards and ad template in an AdGridBinding, and gives each card a
 * CardClickListener with a fixed index. The binding field is shared with NativeAdLoadedHandler,
 * which fills the ad template once the AdLoader request returns, and with CardClickListener, which
 * calls showAdmobAds after some launches. A native ad is requested only when NJT.COX passes,
 * "native_main" is on and "is_pro" is false. The hashtag generator card is shown only when its
 * preference is set.
 */
package app.extrafeatures;

import app.dispatch.AdConfig;
import app.dispatch.AdConfigHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.i0_2;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.ads.AdManager;
import app.binding.AdGridBinding;

import kotlinx.coroutines.NJT;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.AdCallbackHandler;
import video_downloader.video.downloader.ads.nativead.TemplateView;

import views.ViewFinder;

public class ExtraFeaturesFragment extends Fragment {

    /**
     * Index handed to the bulk card's listener. CardClickListener uses it as a case label, so it
     * must stay a compile-time constant.
     */
    public static final int defaultIndex = 0;
    /**
     * Stays null until onCreateView passes every lookup. The native ad request starts only after
     * it is assigned, so NativeAdLoadedHandler finds it set.
     */
    public AdGridBinding binding;

    /**
     * Adds nothing to the base onCreate; all setup happens in onCreateView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Either returns the bound root view or throws a NullPointerException that names the first
     * absent view, so a partial screen is never returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout
        View view = inflater.inflate(R.layout.fragment_extra_features_new, container, false);

        // Each required view is looked up in turn; the first missing one stops the lookup
        int id;
        // A break jumps past the return to the throw at the end, with id still holding the ID that
        // failed. For example, if btn_next3 is absent, id is R.id.btn_next3, the later lookups are
        // skipped, and the message names btn_next3.
        lookup:
        {
            id = R.id.ad_placeholder;
            if ((FrameLayout) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.btn_next1;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.btn_next2;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.btn_next3;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.btn_next4;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.btn_next5;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.btn_next6;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.bulk_card;
            // Cards and the template are kept in locals to build the binding; the other views are
            // only checked for presence and then dropped.
            CardView bulkCard = (CardView) ViewFinder.findChildViewById(view, id);
            if (bulkCard == null) {
                break lookup;
            }
            id = R.id.cardfeatures;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.explore_card;
            CardView exploreCard = (CardView) ViewFinder.findChildViewById(view, id);
            if (exploreCard == null) {
                break lookup;
            }
            id = R.id.follower_card;
            CardView followerCard = (CardView) ViewFinder.findChildViewById(view, id);
            if (followerCard == null) {
                break lookup;
            }
            id = R.id.hashtag_gen_card;
            CardView hashtagGenCard = (CardView) ViewFinder.findChildViewById(view, id);
            if (hashtagGenCard == null) {
                break lookup;
            }
            id = R.id.imageView1;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.imageView2;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.imageView3;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.imageView4;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.imageView5;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.imageView6;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.livewall_card;
            CardView livewallCard = (CardView) ViewFinder.findChildViewById(view, id);
            if (livewallCard == null) {
                break lookup;
            }
            id = R.id.native_small_card;
            CardView nativeSmallCard = (CardView) ViewFinder.findChildViewById(view, id);
            if (nativeSmallCard == null) {
                break lookup;
            }
            id = R.id.recommended_card;
            CardView recommendedCard = (CardView) ViewFinder.findChildViewById(view, id);
            if (recommendedCard == null) {
                break lookup;
            }
            id = R.id.templateView;
            TemplateView templateView = (TemplateView) ViewFinder.findChildViewById(view, id);
            if (templateView == null) {
                break lookup;
            }
            id = R.id.textView1;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.textView2;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.textView3;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.textView4;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.textView5;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = R.id.textView6;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            // The inflated root is cast to LinearLayout, so a layout whose root is another type
            // throws ClassCastException here.
            binding = new AdGridBinding((LinearLayout) view, bulkCard, exploreCard, followerCard,
                    hashtagGenCard, livewallCard, nativeSmallCard, recommendedCard, templateView);

            // When the fragment is not added, the binding is still returned, but no ad is
            // requested, the hashtag card keeps its layout visibility, and no card gets a
            // listener.
            if (isAdded()) {

                // Check admob native ads then load ads
                if (NJT.COX(getContext()) && getContext().getSharedPreferences("app_ads_pref", Context.MODE_PRIVATE).getBoolean("native_main", true)) {
                
                    AdConfig config = AdConfigHolder.config;
                    int widgetFlag = i0_2.aux;
                    SharedPreferences preferences = getContext().getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // A missing "is_pro" key reads as false, so a fresh install counts as not pro
                    // and the ad is requested.
                    boolean isPro = Boolean.valueOf(preferences.getBoolean("is_pro", false));
                    if (!isPro) {
                        // Load native ad using Google Mobile Ads
                        AdLoader adLoader = new AdLoader.Builder(requireActivity(),
                                getString(R.string.AdmobNativeID))
                                .forNativeAd(new NativeAdLoadedHandler(this))
                                .build();
                        // The ad arrives later through NativeAdLoadedHandler, which shows
                        // nativeSmallCard and the template. Until then they keep the visibility
                        // set in the layout.
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                }
                // This is the same "isaver_max_pref" file that holds "is_pro", here opened through
                // requireActivity. A missing "hashtag_generator" key reads as false, which hides
                // the card.
                SharedPreferences preferences = requireActivity().getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
                boolean hashtagGenerator = preferences.getBoolean("hashtag_generator", false);
               
                if (hashtagGenerator){
                    binding.hashtagGenCard.setVisibility(View.VISIBLE);

                }else {
                    binding.hashtagGenCard.setVisibility(View.GONE);

                }
            
                // Set click listeners for different sections
                binding.bulkCard.setOnClickListener(new  CardClickListener(this,defaultIndex));
                binding.followerCard.setOnClickListener(new  CardClickListener(this,1));
                binding.hashtagGenCard.setOnClickListener(new  CardClickListener(this,2));
                binding.exploreCard.setOnClickListener(new  CardClickListener(this,3));
                binding.livewallCard.setOnClickListener(new  CardClickListener(this,4));
                // Index 5 has no case in CardClickListener, so the recommended card takes its
                // default branch.
                binding.recommendedCard.setOnClickListener(new  CardClickListener(this,5));
                // These three cards are found outside the checked lookup and are not in the
                // binding. A missing one makes findViewById return null, and the call then throws
                // a plain NullPointerException instead of the named error.
                view.findViewById(R.id.tiktok_browser_card).setOnClickListener(new CardClickListener(this, 6));
                view.findViewById(R.id.facebook_browser_card).setOnClickListener(new CardClickListener(this, 7));
                view.findViewById(R.id.web_browser_card).setOnClickListener(new CardClickListener(this, 8));

            }

            return binding.root;
        }
        // Reached only through a break. getResourceName turns the failing id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests an interstitial only when NJT.isOnline passes for the activity and "is_pro" is false,
     * with AdCallbackHandler receiving kind 1. It needs an attached fragment, because
     * requireActivity throws IllegalStateException otherwise.
     */
    public final void showAdmobAds() {

        AdConfig maxnativeConfig = AdConfigHolder.config;
        int widgetFlag = i0_2.aux;

        // The preference is read on every call, so a change to "is_pro" takes effect on the next
        // card click without recreating the fragment.
        SharedPreferences maxpreferences = requireActivity().getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor maxeditor = maxpreferences.edit();
        boolean isPro = Boolean.valueOf(maxpreferences.getBoolean("is_pro", false));

        // isOnline is evaluated before the pro check. Either failing skips the interstitial
        // silently, and the activity that was started is unaffected.
        if (NJT.isOnline(requireActivity()) && !isPro) {
            AdManager.showInterstitialWithCallback(requireActivity(),new AdCallbackHandler(this,1));


        }
    }

}
