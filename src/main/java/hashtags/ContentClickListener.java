package hashtags;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdManager;

import video_downloader.video.downloader.R;

/**
 * One listener class for the content screen's buttons. action selects the behaviour: 0 goes home,
 * 1 copies hashtagsToShow, 2 copies generatedHashtags after an interstitial, and any other value shares.
 */
public final class ContentClickListener implements View.OnClickListener {

    public final int action;
    public final ContentFragment fragment;

    public ContentClickListener(ContentFragment ctx, int action) {
        this.action = action;
        this.fragment = ctx;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            // home button
            case 0: {

                fragment.homeButton.startAnimation(fragment.bubbleAnimation);

                FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                fragmentTransaction.addToBackStack(null);

                fragmentTransaction.replace(R.id.container_framelayout, new AllHashtagsFragment());
                fragmentTransaction.commit();
                break;
            }

            // copy button, original hashtags
            case 1: {

                fragment.copyButton.startAnimation(fragment.bubbleAnimation);

                // Until regenerate runs, this holds the trimmed argument text rather than the
                // generated selection.
                String hashtags = fragment.hashtagsToShow;
                Context context = fragment.getContext();
                fragment.getContext();
                // getContext() returns null once the fragment is detached, so this path assumes
                // the fragment is still attached.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", hashtags);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(fragment.getContext(),
                        R.string.hashtags_copied,
                        Toast.LENGTH_SHORT).show();

                break;
            }

            // copy button, generated hashtags
            case 2: {

                // The interstitial is requested before the copy and the toast.
                AdManager.showInterstitial(fragment.getContext());

                fragment.copyButton.startAnimation(fragment.bubbleAnimation);

                // Reads the shared static, so it copies whichever selection was generated last.
                // copy hashtags to clipboard
                ClipboardManager clipboard = (ClipboardManager)
                        fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", HashtagItem.generatedHashtags);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(fragment.getContext(),
                        R.string.hashtags_copied,
                        Toast.LENGTH_SHORT).show();

                break;
            }

            // share button
            default: {

                fragment.shareButton.startAnimation(fragment.bubbleAnimation);

                Intent sIntent = new Intent();
                sIntent.setAction(Intent.ACTION_SEND);

                // Shares only when generatedHashtags holds more than one character; otherwise the tap only plays
                // the animation.
                if (HashtagItem.generatedHashtags.length() > 1) {
                    sIntent.putExtra(Intent.EXTRA_TEXT, HashtagItem.generatedHashtags
                    );
                    sIntent.setType("text/plain");
                    fragment.startActivity(sIntent);

                }

                break;
            }

        }

    }
}
