/*
 * Holds one story's link as a plain public field.
 */
package storyitems;

/** One story of the status page's story list: the link that a tap opens (ActionClickListener 3). */
public class StoryItem {
    public String link;
}
