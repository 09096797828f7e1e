package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The wallet's calls. What it keeps: each user's balance (a user without one has no wallet) and the
 * state of their KYC check (0 not verified yet, 1 verified; a user with none has not submitted).
 */
public class Wallet {

    public final Map<String, Double> balances = new ConcurrentHashMap<>();
    public final Map<String, Integer> kyc = new ConcurrentHashMap<>();

    public Wallet(StubServer server) {
        server.route("GET", "/v1/wallet", (exchange, body) -> {
            String user = server.userOf(exchange);
            if (user == null) {
                return new StubServer.Status(401, null);
            }
            Map<String, Object> data = new HashMap<>();
            if (balances.containsKey(user)) {
                data.put("wallet", Map.of("balance", String.valueOf(balances.get(user))));
            }
            data.put("kycStatus", kyc.getOrDefault(user, -1));
            return Map.of("data", data);
        });
    }
}
