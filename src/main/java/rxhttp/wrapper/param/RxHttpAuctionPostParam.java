/*
 * Wraps an auction post parameter in a form-parameter builder and exposes its null-filtering
 * switch as a chainable setter.
 */
package rxhttp.wrapper.param;

import com.evsatix.auction.config.AuctionPostParam;

public class RxHttpAuctionPostParam extends RxHttpFormParam {

    RxHttpAuctionPostParam(AuctionPostParam param) {
        super(param);
    }

    public final RxHttpAuctionPostParam setFilterNull(boolean filterNull){
        ((AuctionPostParam)param).setFilterNull(filterNull);
        // Returning this lets further builder calls chain on.
        return this;
    }
}
