// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

import java.util.List;

/** Play's ProductDetails as MultiTypeAdapter reads it. */
public class ProductInfo {
    public String productId;
    public String name;
    public String description;
    public List offers;
}
