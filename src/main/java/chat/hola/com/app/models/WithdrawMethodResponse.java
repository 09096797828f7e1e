/*
 * Holds the list of withdrawal ways.
 */
package chat.hola.com.app.models;

import java.util.List;

/**
 * The ways money can leave the wallet.
 */
public class WithdrawMethodResponse {

    /**
     * Null when the answer has no such key, so callers check it before looping.
     */
    private List<WithdrawMethod> withdrawMethods;

    public List<WithdrawMethod> getWithdrawMethods() {
        return withdrawMethods;
    }
}
