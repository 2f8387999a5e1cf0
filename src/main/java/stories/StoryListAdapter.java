/*
 * Links the story list, through a nested owner object, to the fragment whose stories it shows.
 */
package stories;

import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

/** The status page's story list (ActionClickListener 3), held by its owner: the page whose stories it shows. */
public class StoryListAdapter {
    public Owner owner;

    public static class Owner {
        public InstaFbStatusFragment fragment;
    }
}
