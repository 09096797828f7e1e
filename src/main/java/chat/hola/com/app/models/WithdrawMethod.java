/*
 * Holds one way to take money out, shown by name.
 */
package chat.hola.com.app.models;

import java.io.Serializable;

/**
 * A way to withdraw, such as "Bank Account".
 */
public class WithdrawMethod implements Serializable {

    private String id;
    /**
     * The name is display text as the server sends it.
     */
    private String name;

    public String getName() {
        return name;
    }
}
