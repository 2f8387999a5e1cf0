// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

import java.util.List;

/** Play's SubscriptionOfferDetails as MultiTypeAdapter reads it: the offer's token and its price phases. */
public class ProductOffer {
    public String offerToken;
    public Pricing pricing = new Pricing();

    /** Play's PricingPhases. */
    public static class Pricing {
        public List phases;
    }
}
