// Stand-in for Glide's RequestManagerTreeNode without its getDescendants().
package com.bumptech.glide.manager;

public interface ManagerTreeNode {
}
