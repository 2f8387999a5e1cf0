// Stand-in for Glide's RequestManagerFragment, under the invented name the first commit's library copy app.shapes.DownloaderDispatcher (toString, mode 13) casts to.
package com.bumptech.glide.manager;

public class COR_2 {
}
