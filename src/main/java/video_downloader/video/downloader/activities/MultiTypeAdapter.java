/*
 * One RecyclerView adapter that serves three kinds of list, chosen once by viewType. 0 shows
 * supported websites, 1 shows saved status media with play, repost, delete and share buttons, and
 * any other value shows purchasable products with a price. The per-item viewType that RecyclerView
 * passes in is ignored, so every row in one adapter uses the same layout. The items list must hold
 * the model type that matches viewType: RecDisplayAllWebsitesModel, StatusSaverGalleryModel or
 * ProductInfo.
 */
package video_downloader.video.downloader.activities;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.ItemClickListener;
import app.ui.PurchaseViewHolder;
import adapters.StatusFileClickListener;
import app.ui.StatusViewHolder;
import app.dispatch.BaseActivity;
import billing.PricePhase;
import billing.ProductInfo;
import billing.ProductOffer;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.RecDisplayAllWebsitesModel;
import video_downloader.video.downloader.models.StatusSaverGalleryModel;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Used to load images and inflate rows. For product rows it must be a BaseActivity, because
     * that branch casts it.
     */
    public final Activity context;
    public final List items;
    /**
     * Not read by any code here. It is stored so that other parts of the app can reach the
     * activity or fragment that owns the adapter.
     */
    public final Object owner;
    public final int viewType;

    public MultiTypeAdapter(Activity activity, List items, Object owner, int viewType) {
        this.viewType = viewType;
        this.context = activity;
        this.items = items;
        this.owner = owner;
    }

    /**
     * Always builds the website list (viewType 0), with the supported-platforms screen as owner.
     */
    public MultiTypeAdapter(SuppportedPlatformsActivity suppportedPlatformsActivity, Activity activity, ArrayList websites) {
        this.viewType = 0;
        this.owner = suppportedPlatformsActivity;
        this.context = activity;
        this.items = websites;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // Switches on the constructor's viewType rather than itemViewType.
        switch (this.viewType) {
            case 0:
                // Inflating with a null parent means the root layout's layout_ attributes are
                // ignored, unlike the two branches below.
                return new WebsiteViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recdisplayallwebsites_item, null, false));
            case 1:
                return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_card_row_statussaver, parent, false));
            default:
                // Inflates through the activity's base context, which needs the BaseActivity cast.
                return new PurchaseViewHolder(LayoutInflater.from(((BaseActivity) this.context).getBaseContext()).inflate(R.layout.layout_product_display, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Activity activity = this.context;
        List list = this.items;
        switch (this.viewType) {
            case 0:
                WebsiteViewHolder websiteViewHolder = (WebsiteViewHolder) viewHolder;
                // Cast to ArrayList, so a website adapter given any other List type throws here.
                ArrayList arrayList = (ArrayList) list;
                // Rows are bound only when the show status is exactly "true". Otherwise the row is
                // hidden, so a recycled holder's last website doesn't show.
                websiteViewHolder.itemView.setVisibility(((RecDisplayAllWebsitesModel) arrayList.get(position)).getWebsitesshowtatue().equals("true") ? View.VISIBLE : View.GONE);
                if (((RecDisplayAllWebsitesModel) arrayList.get(position)).getWebsitesshowtatue().equals("true")) {
                    // The model's website URL is loaded as the row image, and a placeholder is
                    // shown until it arrives.
                    kotlinx.coroutines.NJT.glide(activity).load(((RecDisplayAllWebsitesModel) arrayList.get(position)).getWebsiteurl()).placeholder(R.drawable.baseline_image_search_24).into(websiteViewHolder.thumbnailView);
                    String websitename = ((RecDisplayAllWebsitesModel) arrayList.get(position)).getWebsitename();
                    websiteViewHolder.titleView.setText(websitename);
                    // The status marker is VISIBLE only for a "false" status. Otherwise it is
                    // INVISIBLE, which keeps its space.
                    if (((RecDisplayAllWebsitesModel) arrayList.get(position)).getWebsitestatue().equals("false")) {
                        websiteViewHolder.statusView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        websiteViewHolder.statusView.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                return;
            case 1:
                StatusViewHolder statusViewHolder = (StatusViewHolder) viewHolder;
                StatusSaverGalleryModel statusSaverGalleryModel = (StatusSaverGalleryModel) list.get(position);
                File file = new File(Uri.parse(statusSaverGalleryModel.getUri().toString()).getPath());
                // A play button appears only for URIs ending in ".mp4" or ".webm". For example,
                // ".../a.webm" shows it and ".../a.jpg" hides it, keeping its space.
                if (statusSaverGalleryModel.getUri().toString().endsWith(".mp4") || statusSaverGalleryModel.getUri().toString().endsWith(".webm")) {
                    statusViewHolder.playButton.setVisibility(View.VISIBLE);
                } else {
                    statusViewHolder.playButton.setVisibility(View.INVISIBLE);
                }
                com.bumptech.glide.RequestManager imageLoader = kotlinx.coroutines.NJT.glide(activity);
                com.bumptech.glide.RequestBuilder imageRequest = imageLoader.asDrawable().load(statusSaverGalleryModel.getUri()).placeholder(R.drawable.baseline_image_search_24);
                imageRequest.into(statusViewHolder.mainImage);
                // Tapping the image, repost and share all use StatusFileClickListener. The
                // trailing 1 and 2 pick the action, and the image tap uses the constructor without
                // a mode.
                statusViewHolder.mainImage.setOnClickListener(new StatusFileClickListener(this, statusSaverGalleryModel, file));
                statusViewHolder.repostButton.setOnClickListener(new StatusFileClickListener(this, file, statusSaverGalleryModel, 1));
                // Delete captures the position at bind time, not the holder's current position.
                statusViewHolder.deleteButton.setOnClickListener(new ItemClickListener(this, position, 0));
                statusViewHolder.shareButton.setOnClickListener(new StatusFileClickListener(this, file, statusSaverGalleryModel, 2));
                return;
            default:
                PurchaseViewHolder purchaseViewHolder = (PurchaseViewHolder) viewHolder;
                purchaseViewHolder.productNameView.setText(((ProductInfo) list.get(position)).name);
                purchaseViewHolder.descriptionView.setText(((ProductInfo) list.get(position)).description);
                String str = "free";
                try {
                    // With two or more offers, the first price phase of offer 1 is used. With
                    // exactly one, phase 0 of offer 0 is used. For example, offers [trial,
                    // monthly] take monthly's first formatted price.
                    if (((ProductInfo) list.get(position)).offers != null) {
                        // use the second offer when there is more than one
                        str = ((PricePhase) (((ProductInfo) list.get(position)).offers.size() > 1
                                ? ((ProductOffer) ((ProductInfo) list.get(position)).offers.get(1)).pricing.phases
                                : ((ProductOffer) ((ProductInfo) list.get(position)).offers.get(0)).pricing.phases).get(0)).formattedPrice;
                    } else {
                        // A null offer list is treated as free.
                        str = "free";
                    }
                    System.out.println("mmm>>>>>>>>>>>1111 " + str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any price containing "free" in any case, including the fallback after an error,
                // is shown as "9.50$".
                if (str.toLowerCase().contains("free")) {
                    str = "9.50$";
                }
                purchaseViewHolder.priceView.setText(str);
                // The selection handler captures the bind-time position, so a later change to the
                // list does not update it.
                purchaseViewHolder.selection = new com.google.android.material.sidesheet.Ahx_2(this, position);
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size. Only the product branch catches an exception, such
        // as a null list, and reports 0 rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                try {
                    return this.items.size();
                } catch (Exception unused) {
                    return 0;
                }
        }
    }
}
