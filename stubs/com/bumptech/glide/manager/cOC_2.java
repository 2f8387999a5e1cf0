// Stand-in for Glide's RequestManagerTreeNode, under the invented name the first commit's library copy app.shapes.DownloaderDispatcher implements (without its method).
package com.bumptech.glide.manager;

public interface cOC_2 {
}
