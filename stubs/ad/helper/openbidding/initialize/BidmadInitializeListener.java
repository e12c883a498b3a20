// Stand-in for Bidmad's BidmadInitializeListener (not served by any registry).
package ad.helper.openbidding.initialize;

public interface BidmadInitializeListener {
    void onComplete();
}
