package video_downloader.video.downloader.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.HomeScreenBinding;
import utils.ToastHelper;
import video_downloader.video.downloader.R;

/**
 * The Instagram stories page. Only what other files use so far: its activity, the Instagram user
 * id being looked up, the views (binding), the progress and the dialog and story handlers.
 */
public class InstaFbStatusFragment extends Fragment {
    public FragmentActivity myselectedActivity;
    /** The Instagram user whose stories are being fetched; cleared when the lookup ends. */
    public String userIDInsta = "";
    public HomeScreenBinding binding;

    public InstaFbStatusFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myselectedActivity = requireActivity();
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_insta_fb_status, container, false);
        binding = new HomeScreenBinding(root, root.findViewById(R.id.adContainer), root.findViewById(R.id.card),
                root.findViewById(R.id.checkBoxOne), root.findViewById(R.id.checkBoxTwo), root.findViewById(R.id.divider),
                root.findViewById(R.id.separator), root.findViewById(R.id.layoutLeft), root.findViewById(R.id.layoutRight),
                root.findViewById(R.id.emptyLabel), root.findViewById(R.id.progressBar), root.findViewById(R.id.loadingBar),
                root.findViewById(R.id.listTop), root.findViewById(R.id.listBottom), root.findViewById(R.id.listMiddle),
                root.findViewById(R.id.listEnd), root.findViewById(R.id.listExtra1), root.findViewById(R.id.listExtra2),
                root.findViewById(R.id.searchView), root.findViewById(R.id.searchViewTwo), root.findViewById(R.id.titleText),
                root.findViewById(R.id.subtitleText));
        return root;
    }

    /** A failed Instagram request: the progress goes away and the user is told. */
    public void dismissProgressInstagramAndShowMessage() {
        binding.progressBar.setVisibility(View.GONE);
        ToastHelper.showToast(myselectedActivity, getString(R.string.somthing));
    }

    /** The fragment's plain dialog buttons close the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** A tapped story opens its link. */
    public static void openStory(InstaFbStatusFragment fragment, String link) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * The lookup has finished: the progress goes away. (The story lists that it would reload are
     * not written yet.)
     */
    public static void refreshStatuses(InstaFbStatusFragment fragment) {
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
