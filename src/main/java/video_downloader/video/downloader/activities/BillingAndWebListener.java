/*
 * One listener serves two roles, chosen by type. As a billing setup listener, it refreshes
 * subscription data on a MainActivity (type 0) or on a SubscriptionActivity (any other type), then
 * queries subs purchases. As a load callback, it points a TikTok web screen's WebView at either
 * the URL it receives or a fixed fallback page. The stored activity must be of the class that the
 * type expects for the callback in use. In onSetupFinished a wrong class is caught and printed,
 * while in onSuccess and onFailure the ClassCastException escapes.
 */
package video_downloader.video.downloader.activities;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import billing.BillingConnection;
import billing.BillingConnectionImpl;
import billing.BillingResponse;
import billing.BillingStateListener;
import app.callbacks.LoadCallback;
import app.dispatch.BaseActivity;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

public final class BillingAndWebListener implements BillingStateListener, LoadCallback {
    public final int type;
    public final BaseActivity value;

    public BillingAndWebListener(BaseActivity activity, int type) {
        this.type = type;
        this.value = activity;
    }

    @Override
    public void onSetupFinished(BillingResponse billingResult) {
        switch (this.type) {
            case 0:
                try {
                    System.out.println("mypurchase 2 = ");
                    ((MainActivity) this.value).loadAllSubscribePackage();
                    BillingConnection billingClient = ((MainActivity) this.value).billingClient;
                    MainActivity activity = (MainActivity) this.value;
                    // For the main screen, the subs purchase result goes to a BillingQueryListener
                    // built with code 7.
                    BillingQueryListener listener = new BillingQueryListener(activity, 7);
                    ((BillingConnectionImpl) billingClient).queryPurchases("subs", listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // In the default case the loading text is hidden (8 is View.GONE) and the list
                    // is shown (0 is View.VISIBLE). Then a SubscriptionRunnable 1 is posted to the
                    // UI thread, and purchases are queried.
                    System.out.println("mypurchase 2 = " );
                    ((TextView)((SubscriptionActivity)this.value).binding.loadingText).setVisibility(8);
                    ((RecyclerView) ((SubscriptionActivity) this.value).binding.recyclerView).setVisibility(0);
                    ((SubscriptionActivity)this.value).runOnUiThread(new SubscriptionRunnable(this, 1));

                    BillingConnectionImpl billingClient = ((SubscriptionActivity)this.value).billingClient;
                    // Here the purchase listener is built from this object and code 5, not from
                    // the activity.
                    com.google.android.material.sidesheet.Ahx_2 listener = new com.google.android.material.sidesheet.Ahx_2(this, 5);

                    billingClient.queryPurchases("subs", listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
    }

    @Override
    public void onSuccess(String url) {
        // The URL is loaded as given, with no check for null or empty.
        switch (this.type) {
            case 0:
                ((TikTokDownloadCloudBypassWebview_method_5) this.value).binding.webView.loadUrl(url);
                break;
            default:
                ((TikTokDownloadCloudBypassWebview_method_7) this.value).binding.webView.loadUrl(url);
                break;

        }
    }

    @Override
    public void onFailure() {
        // When loading fails, the WebView falls back to a fixed start page, which differs between
        // type 0 and the other types.
        switch (this.type) {
            case 0:
                ((TikTokDownloadCloudBypassWebview_method_5) this.value).binding.webView.loadUrl("https://tiktokdownload.online/");

                break;
            default:
                ((TikTokDownloadCloudBypassWebview_method_7) this.value).binding.webView.loadUrl("http://tikdd.example/");

                break;

        }
    }
}
