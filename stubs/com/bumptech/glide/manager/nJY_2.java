// Stand-in for Glide's SupportRequestManagerFragment, under the invented name the first commit's library copy app.shapes.DownloaderDispatcher (toString, mode 14) casts to.
package com.bumptech.glide.manager;

public class nJY_2 {
}
