// Stand-in for com.cunoraz.tagview.Tag of Cutta's TagView (com.github.Cutta:TagView, JitPack only, not served): one
// tag's text and look, with the library's public fields that the app sets.
package com.cunoraz.tagview;

public class Tag {
    public String text;
    public int tagTextColor = 0xFFFFFFFF;
    public float tagTextSize = 14f;
    public int layoutColor = 0xFFAAAAAA;
    public int layoutColorPress = 0xFF555555;

    public Tag(String text) {
        this.text = text;
    }
}
