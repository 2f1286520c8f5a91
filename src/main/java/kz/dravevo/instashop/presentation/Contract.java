/*
 * Groups string constants shared by the presentation layer: argument keys, event-message codes and
 * fragment result keys.
 */
package kz.dravevo.instashop.presentation;

public interface Contract {

    interface Args {
        String STORE_ID = "store_id";
        String ORDER_ID = "order_id";
    }

    /**
     * Presenter reacts to UPDATE_STORE and LOAD_STORE. LOAD_STORE must carry a Long store id. The
     * four UPDATE_STORE_* codes are what Presenter sends back to report progress.
     */
    interface MessageCode {
        String LOAD_STORE = "load_store";
        String UPDATE_STORE = "update_store";
        String UPDATE_STORE_STARTED = "update_store_started";
        String UPDATE_STORE_ENDED = "update_store_ended";
        String UPDATE_STORE_ERROR = "update_store_error";
        String UPDATE_STORE_NO_INTERNET = "update_store_no_internet";

    }

    /**
     * Result keys come in pairs within each nested group, for the company and card results.
     */
    interface FragmentResultCode {
        interface Company {
            String COMPANY = "company";
            String COMPANY_ON_SAVED = "company_on_saved";
        }
        interface Card {
            String CARD = "card";
            String CARD_ON_SELECT = "card_on_select";
        }
    }
}
