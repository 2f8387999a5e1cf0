// Stand-in for Play Billing internals (Play Billing is not served), under the names the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (cases 15 to 18, 21) gives them.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzu {
    public static List zzk() {
        return Collections.emptyList();
    }
}
