package com.google.android.material.sidesheet;

import java.util.List;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.followers.FollowersFragment;
import app.ui.followers.FollowingFragment;
import billing.BillingResult;
import billing.PurchasesResponseListener;
import video_downloader.video.downloader.activities.BillingAndWebListener;
import video_downloader.video.downloader.activities.SubscriptionRunnable;

/**
 * One of the app's small listeners (not Material's side sheet), under the name its callers give it.
 * MultiTypeAdapter keeps a product row's adapter and position in one (cOC, CoB). Kind 5 answers the
 * Premium screen's query of owned subscriptions (cOC is its BillingAndWebListener): one owned
 * already is told on that screen (SubscriptionRunnable 0). Kind 6 (7) is a followers (following) page's
 * pull to refresh: the spinner stops and the next page is asked for.
 */
public final class Ahx_2 implements PurchasesResponseListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object cOC;
    public final int CoB;

    public Ahx_2(Object cOC, int CoB) {
        this.cOC = cOC;
        this.CoB = CoB;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        BillingAndWebListener owner = (BillingAndWebListener) cOC;
        if (!purchases.isEmpty()) {
            owner.value.runOnUiThread(new SubscriptionRunnable(owner, 0));
        }
    }

    @Override
    public void onRefresh() {
        if (CoB == 6) {
            ((FollowersFragment) cOC).binding.swipeRefreshLayout.setRefreshing(false);
            ((FollowersFragment) cOC).loadFollowers();
        } else {
            ((FollowingFragment) cOC).binding.swipeRefreshLayout.setRefreshing(false);
            ((FollowingFragment) cOC).loadFollowing();
        }
    }
}
