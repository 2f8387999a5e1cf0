// Stand-in for SmoothBottomBar's tab listener (me.ibrahimsn:SmoothBottomBar, JitPack only, not served).
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {
    boolean onItemSelect(int pos);
}
