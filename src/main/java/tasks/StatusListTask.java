/*
 * Gathers status files from two storage folders on a background thread and wraps them in a
 * StatusAdapter. doInBackground returns either the adapter or the caught exception as one Object.
 * onPostExecute then picks a ResultDispatcher action from which of the two it got and from what
 * kind of owner it has.
 */
package tasks;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.async.GridFragment;
import app.async.ResultDispatcher;
import app.typeface.tasks.MultiComparator;
import app.ui.StatusAdapter;
import video_downloader.video.downloader.models.WAStoryModel;

/**
 * Lists the WhatsApp statuses in the background (the folders of WhatsApp's older and newer
 * versions, newest first, without ".nomedia") for the page owner; ResultDispatcher then shows the
 * StatusAdapter (action 0, 2 for a GridFragment) or the error (action 1, 3 for a GridFragment).
 */
public final class StatusListTask extends AsyncTask<Void, Void, Object> {
    public final Object owner;
    public final Activity context;

    public StatusListTask(Object owner, Activity context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            File root = Environment.getExternalStorageDirectory();
            ArrayList<File> files = new ArrayList<>();
            for (File dir : new File[]{new File(root, "WhatsApp/Media/.Statuses"),
                    new File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")}) {
                // A missing folder gives null and is skipped, so either folder on its own is
                // enough.
                File[] found = dir.listFiles();
                if (found != null) {
                    files.addAll(Arrays.asList(found));
                }
            }
            // Both folders are merged before sorting, so the ordering runs across them.
            files.sort(new MultiComparator(17));
            ArrayList<WAStoryModel> statuses = new ArrayList<>();
            for (File file : files) {
                // Only the name is checked, so a .nomedia file is dropped from either folder.
                if (!file.getName().equals(".nomedia")) {
                    // The file name is passed twice, and the URI points at the file itself.
                    statuses.add(new WAStoryModel(file.getName(), file.getName(), Uri.fromFile(file)));
                }
            }
            return new StatusAdapter(context, statuses, 0);
        } catch (Exception e) {
            // Any exception becomes the task's result, so onPostExecute receives it instead of the
            // task crashing.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // A GridFragment owner takes actions 2 (shown) and 3 (the error) instead of 0 and 1.
        new ResultDispatcher(this, result, (result instanceof Throwable ? 1 : 0) + (owner instanceof GridFragment ? 2 : 0)).run();
    }
}
