/*
 * A subscription product row that starts a purchase when tapped. The constructor binds the name,
 * price and description views and makes the whole row the click target. selection must be assigned
 * before any click, because onClick reads the adapter from its cOC field and the position from
 * CoB. onClick builds billing flow parameters for the chosen ProductDetails and launches the flow
 * through the adapter's owner as a BillingClient. It then answers the response code with a status
 * toast; for code 7 it also stores the pro flag and restarts at SplashActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.MultiTypeAdapter;
import video_downloader.video.downloader.activities.SplashActivity;

public final class PurchaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView descriptionView;
    public final TextView priceView;
    public final TextView productNameView;
    public com.google.android.material.sidesheet.Ahx_2 selection;

    public PurchaseViewHolder(View view) {
        super(view);
        this.descriptionView = (TextView) view.findViewById(R.id.txt_description);
        this.productNameView = (TextView) view.findViewById(R.id.txt_product_name);
        this.priceView = (TextView) view.findViewById(R.id.txt_price);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        final com.google.android.material.sidesheet.Ahx_2 selection = this.selection;
        getBindingAdapterPosition();
        // selection is read outside the try, so a click before it is set throws
        // NullPointerException rather than being swallowed.
        MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) selection.cOC;
        int position = selection.CoB;
        List<Object> list = multiTypeAdapter.items;
        Activity activity = multiTypeAdapter.context;
        try {
            // Only the first subscription offer is used. A product with no offers throws here, and
            // the catch ends the click with no feedback.
            List offerDetails = ((billing.ProductDetails) list.get(position)).subscriptionOfferDetails;
            String offerToken = ((billing.SubscriptionOfferDetails) offerDetails.get(0)).offerToken;
            billing.BillingFlowParamsBuilder flowBuilder = new billing.BillingFlowParamsBuilder();
            billing.ProductDetailsParams[] paramsArray = new billing.ProductDetailsParams[1];
            util.ResultConsumer resultConsumer = new util.ResultConsumer((Object) null);
            final billing.ProductDetails productDetails = (billing.ProductDetails) list.get(position);
            // ResultConsumer holds the productDetails and offerToken that ProductDetailsParams is
            // built from.
            resultConsumer.productDetails = productDetails;
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                productDetails.getOneTimePurchaseOfferDetails().getClass();
                resultConsumer.offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
            }
            resultConsumer.offerToken = offerToken;
            zzm.zzc((billing.ProductDetails) resultConsumer.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
            zzm.zzc((String) resultConsumer.offerToken, "offerToken is required for constructing ProductDetailsParams.");
            paramsArray[0] = new billing.ProductDetailsParams(resultConsumer);
            List asList = Arrays.asList(paramsArray);
            // The builder field takes a list, so the single-element array is wrapped in a new
            // ArrayList.
            flowBuilder.productDetailsParamsList = new ArrayList<>(asList);
            billing.BillingFlowParams flowParams = flowBuilder.build();
            BaseActivity baseActivity = (BaseActivity) activity;
            // The adapter's owner must be the BillingClient and its context a BaseActivity, or the
            // casts throw and the click does nothing.
            int responseCode = ((billing.BillingClient) multiTypeAdapter.owner).launchBillingFlow(baseActivity, flowParams).responseCode;
            // Each listed code posts a StatusToastRunnable with its own kind. Any other code,
            // including 0, returns here with nothing shown.
            switch (responseCode) {
                case -3:
                    baseActivity.runOnUiThread(new StatusToastRunnable(multiTypeAdapter, 5));
                    return;
                case -2:
                    baseActivity.runOnUiThread(new StatusToastRunnable(multiTypeAdapter, 2));
                    return;
                case -1:
                    baseActivity.runOnUiThread(new StatusToastRunnable(multiTypeAdapter, 4));
                    return;
                default:
                    return;
                case 3:
                    baseActivity.runOnUiThread(new StatusToastRunnable(multiTypeAdapter, 0));
                    return;
                case 4:
                    baseActivity.runOnUiThread(new StatusToastRunnable(multiTypeAdapter, 6));
                    return;
                case 5:
                    baseActivity.runOnUiThread(new StatusToastRunnable(multiTypeAdapter, 1));
                    return;
                case 7:
                    baseActivity.runOnUiThread(new StatusToastRunnable(multiTypeAdapter, 3));
                    Context context = baseActivity;
                    app.dispatch.AdConfig delegateState = app.dispatch.AdConfigHolder.config;
                    int widgetFlag = i0_2.aux;
                    // The pro flag goes to the private preferences file "isaver_max_pref" under
                    // "is_pro". apply writes to disk later, but reads in this process see the new
                    // value at once.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("isaver_max_pref", 0);
                    sharedPreferences.edit();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("is_pro", true);
                    editor.apply();
                    // Restart from the splash screen with the pro flag set
                    Intent intent = new Intent(baseActivity, SplashActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
                    // SplashActivity are cleared; finish then closes the current activity.
                    intent.setFlags(67108864);
                    baseActivity.startActivity(intent);
                    baseActivity.finish();
                    return;
            }
        } catch (Exception e) {
        }
    }
}
