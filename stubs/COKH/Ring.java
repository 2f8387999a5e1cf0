// Stand-in for swiperefreshlayout's CircularProgressDrawable.Ring, under the name that the first commit's
// COKH/ValueUpdateListener.kt (kind 0) gives it; used as a type only.
package COKH;

public class Ring {
}
