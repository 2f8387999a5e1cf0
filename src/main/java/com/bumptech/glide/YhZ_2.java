package com.bumptech.glide;

import java.util.ArrayList;
import java.util.Collections;

/** The app's own list helper (in a library-named package). */
public final class YhZ_2 {
    private YhZ_2() {
    }

    /** Puts a list of app.order.NaturalOrderLabel in their natural order ("360p" before "720p") and returns it. */
    public static ArrayList Com5w2(ArrayList list) {
        Collections.sort(list);
        return list;
    }
}
