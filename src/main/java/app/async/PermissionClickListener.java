package app.async;

import androidx.core.app.ActivityCompat;

import android.content.DialogInterface;

/**
 * Dialog button handler that asks the fragment's activity for storage write access, passing code
 * 123.
 */
public final class PermissionClickListener implements DialogInterface.OnClickListener {
  // Both branches request the same permission.
  public final int classId;
  public final ListFragment fragment;

  public PermissionClickListener(ListFragment fragment, int id) {
    this.classId = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.classId) {
      case 0:
        ListFragment fragment0 = this.fragment;
        int flag0 = ListFragment.storageFlag;
        // requireActivity throws IllegalStateException if the fragment is detached when the button
        // is tapped.
        ActivityCompat.requestPermissions(fragment0.requireActivity(),
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
        break;

      default:
        ListFragment fragment1 = this.fragment;
        int flag1 = ListFragment.storageFlag;
        ActivityCompat.requestPermissions(fragment1.requireActivity(),
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
        break;
    }
  }
}
