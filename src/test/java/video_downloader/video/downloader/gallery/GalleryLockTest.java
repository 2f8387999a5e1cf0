package video_downloader.video.downloader.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.StandInTls;
import video_downloader.video.downloader.activities.GalleryActivity;
import video_downloader.video.downloader.activities.MainActivity;
import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.hashtagsfinder.activities.HashTagActivity;

/**
 * The way into the gallery: the download page's Gallery button opens it, or with the lock on
 * ("isBio") shows the fingerprint prompt, whose successful unlock opens it. Also the hashtag search's
 * announcement of each keyword's results (androidx.activity.MainThreadTask mode 25).
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryLockTest {

    private static DownloadMainFragment downloadPage(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        // If the looper were not idled first, this lookup could return null.
        return (DownloadMainFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void galleryButtonOpensTheGalleryWhenUnlocked() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        downloadPage(main).requireView().findViewById(R.id.galleryButton).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockedGalleryOpensAfterASuccessfulUnlock() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // apply() updates the in-memory preferences at once, so the click below already sees the
        // lock as on.
        main.getSharedPreferences("isaver_max_pref", 0).edit().putBoolean("isBio", true).apply();
        DownloadMainFragment page = downloadPage(main);
        page.requireView().findViewById(R.id.galleryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No activity is started while locked; instead a BiometricFragment is added under the
        // page's child fragment manager.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));

        // The system reports a successful unlock to the prompt's callback.
        Method clientCallback = BiometricViewModel.class.getDeclaredMethod("getClientCallback");
        // getClientCallback is not public; the activity-scoped BiometricViewModel holds the
        // callback that the page passed to its prompt.
        clientCallback.setAccessible(true);
        BiometricPrompt.AuthenticationCallback callback = (BiometricPrompt.AuthenticationCallback)
                clientCallback.invoke(new ViewModelProvider(main).get(BiometricViewModel.class));
        // AuthenticationResult has no public constructor; the CryptoObject is null because this
        // unlock involves no crypto.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        // The callback is called directly on the test thread, so the gallery intent is already
        // queued without idling the looper.
        callback.onAuthenticationSucceeded(result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        assertEquals(GalleryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hashtagSearchShowsEachKeywordsResultsBeforeItEnds() throws Exception {
        MockWebServer instagram = new MockWebServer();
        // The server speaks TLS using StandInTls's socket factory, and false means it does not act
        // as a tunnelling proxy.
        instagram.useHttps(StandInTls.socketFactory(), false);
        instagram.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets one result with media_count 5, named after the request path
                // from index 22 onward.
                return new MockResponse().setBody("{\"results\":[{\"name\":\"" + request.getPath().substring(22) + "\",\"media_count\":5}]}");
            }
        });
        instagram.start(InetAddress.getByName("127.0.0.1"), 443);
        try {
            HashTagActivity activity = Robolectric.buildActivity(HashTagActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.input)).setText("travel food");
            activity.findViewById(R.id.generate_hashtag).performClick();
            // A one-element array lets the anonymous observer change the count.
            int[] updates = {0};
            // Registering after the click still catches the first update, because results reach
            // the adapter only when the main looper is idled in the loop below.
            activity.hashtagAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updates[0]++;
                }
            });
            // Polls up to 100 times at 20 ms each, about two seconds; sleeping lets background
            // requests run, and idling delivers their posted updates. The loop stops at the first
            // change.
            for (int i = 0; i < 100 && updates[0] == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The first keyword's hashtag is shown while the second is still being searched.
            assertEquals(1, updates[0]);
            // One entry with the progress bar still visible means the search has not finished with
            // the second keyword.
            assertEquals(1, activity.hashtagList.size());
            assertEquals(View.VISIBLE, activity.primaryProgressBar.getVisibility());
        } finally {
            // Shutting down in finally frees port 443 even when an assertion fails.
            instagram.shutdown();
        }
    }
}
