/*
 * Handles a dialog button click by asking the fragment's host activity for the external-storage
 * write permission under request code 123. The result comes back to whichever
 * onRequestPermissionsResult handler that activity routes code 123 to.
 */
package app.async;

import androidx.core.app.ActivityCompat;

import android.content.DialogInterface;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
  // Both branches request the same permission.
  public final int kind;
  public final ListFragment fragment;

  public PermissionClickListener(ListFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0:
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is clicked.
        ActivityCompat.requestPermissions(fragment.requireActivity(),
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
        break;

      default:
        ActivityCompat.requestPermissions(fragment.requireActivity(),
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
        break;
    }
  }
}
