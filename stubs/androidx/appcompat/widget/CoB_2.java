// Stand-in for appcompat's ActionMenuPresenter as its open-overflow runnable sees it, under the invented name
// that the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (case 0) gives it; in the served appcompat these fields are private.
package androidx.appcompat.widget;

public class CoB_2 {
    public callbacks.CallbackSource COX;
    public Object NJT;
    public EJFgt_2 pRN;
    public Object Com5w2;
}
