// Stand-in for swiperefreshlayout's CircularProgressDrawable.Ring (package-private in the served library).
package COKH;

public class Ring {
}
