package video_downloader.video.downloader.activities;

import com.yausername.youtubedl_android.YoutubeDL;

// Maps update statuses to the case numbers used when switching over them.
public abstract class UpdateStatusMapping {
    /**
     * The array is indexed by UpdateStatus ordinal. Statuses not listed stay 0, which matches no
     * case.
     */
    public static final int[] UPDATE_STATUS_CASES = new int[YoutubeDL.UpdateStatus.values().length];

    static {
        // Each entry catches NoSuchFieldError, so a library lacking that constant leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            UPDATE_STATUS_CASES[YoutubeDL.UpdateStatus.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            UPDATE_STATUS_CASES[YoutubeDL.UpdateStatus.ALREADY_UP_TO_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
