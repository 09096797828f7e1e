/*
 * Registers the wallet's /v1 endpoints on the shared StubServer and keeps all their state in the
 * public maps and lists, which tests can read and seed directly. Every handler except the plain
 * wallet lookup goes through route, which answers 406 for a token listed in server.expired, 401
 * when no user matches, and otherwise passes the signed-in user on. Balances change only through
 * record, which merges the signed amount into balances and appends the transaction, so a transfer,
 * a paid recharge and a paid withdrawal each leave both a new balance and a history entry.
 * Transaction lists come back newest first, ten to a page, with nextPage null after the last page,
 * and charges and payouts are logged before billingPays decides whether they succeed.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The wallet's calls. What it keeps: each user's balance (a user without one has no wallet), the
 * state of their KYC check (0 not verified yet, 1 verified; a user with none has not submitted) and
 * its documents, the transactions, cards, bank accounts, payout account, withdrawals and recharge
 * password of each user. A request whose token has expired is answered 406.
 * <p>
 * Card charges and payouts are billing, which is not rebuilt: {@link #charges} and {@link #payouts}
 * record them, and each is unpaid (it fails) unless {@link #billingPays} is set.
 */
public class Wallet {

    public final Map<String, Double> balances = new ConcurrentHashMap<>();
    public final Map<String, Integer> kyc = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> kycDocuments = new ConcurrentHashMap<>();
    /** Each user's transactions, oldest first: transactionId, txnType (CREDIT/DEBIT), kind, amount, ... */
    public final Map<String, List<Map<String, Object>>> transactions = new ConcurrentHashMap<>();
    /** Each user's saved cards: id, customer, brand, last4, expiry. */
    public final Map<String, List<Map<String, Object>>> cards = new ConcurrentHashMap<>();
    /** Each user's bank accounts: id, accountNumber, routingNumber, accountHolderName. */
    public final Map<String, List<Map<String, Object>>> bankAccounts = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> payoutAccounts = new ConcurrentHashMap<>();
    /** Each user's withdrawals: id, amount, fee, bank, accountNumber, time, statuses. */
    public final Map<String, List<Map<String, Object>>> withdrawals = new ConcurrentHashMap<>();
    public final Map<String, String> passwords = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> charges = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> payouts = new CopyOnWriteArrayList<>();
    /** Set only by a test's own call: billing then takes charges and makes payouts. */
    public volatile boolean billingPays;

    public final List<String> suggestedAmounts = List.of("10", "20", "50", "100");
    public final List<Map<String, Object>> paymentGateways = List.of(Map.of("id", "1", "name", "Stripe"));
    public final List<Map<String, Object>> withdrawMethods = List.of(Map.of("id", "1", "name", "Bank Account"));

    static final int PAGE = 10;
    private final StubServer server;

    public Wallet(StubServer server) {
        this.server = server;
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
        route("GET", "/wallet/transactions", (user, exchange, body) -> {
            Map<String, String> query = StubServer.query(exchange);
            String type = query.getOrDefault("type", "");
            int page = Integer.parseInt(query.getOrDefault("page", "0"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : transactions.getOrDefault(user, List.of())) {
                if (type.isEmpty() || type.equals(t.get("txnType"))) {
                    list.add(0, t);
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("transactions", list.subList(Math.min(page * PAGE, list.size()), Math.min((page + 1) * PAGE, list.size())));
            data.put("nextPage", (page + 1) * PAGE < list.size() ? String.valueOf(page + 1) : null);
            return Map.of("data", data);
        });
        route("POST", "/wallet/transfer", (user, exchange, body) -> {
            Map<String, Object> request = json(body);
            String to = (String) request.get("toUserId");
            double amount = Double.parseDouble((String) request.get("amount"));
            if (!server.users.containsKey(to) || to.equals(user) || amount <= 0) {
                return error(400, "The transfer can't be made");
            }
            if (balances.getOrDefault(user, 0.0) < amount) {
                return error(412, "Insufficient Balance");
            }
            String id = UUID.randomUUID().toString();
            Map<String, Object> sent = record(user, id, "DEBIT", "transfer", amount);
            sent.put("otherUserId", to);
            sent.put("otherUserName", request.get("toUserName"));
            sent.put("notes", request.get("notes"));
            Map<String, Object> received = record(to, id, "CREDIT", "transfer", amount);
            received.put("otherUserId", user);
            received.put("otherUserName", request.get("fromUserName"));
            received.put("notes", request.get("notes"));
            received.put("accepted", false);
            return Map.of("data", Map.of("transactionId", id, "transactionTime", sent.get("time")));
        });
        route("POST", "/wallet/transfer/accept", (user, exchange, body) -> {
            Object id = json(body).get("transactionId");
            for (Map<String, Object> t : transactions.getOrDefault(user, List.of())) {
                if (t.get("transactionId").equals(id) && "CREDIT".equals(t.get("txnType"))) {
                    t.put("accepted", true);
                    return Map.of("data", t);
                }
            }
            return error(404, "No such transfer");
        });
        route("POST", "/wallet/recharge", (user, exchange, body) -> {
            Map<String, Object> request = json(body);
            double amount = Double.parseDouble((String) request.get("amount"));
            if (cards(user).stream().noneMatch(c -> c.get("id").equals(request.get("cardId"))) || amount <= 0) {
                return error(400, "The card or the amount is not valid");
            }
            charges.add(request);
            if (!billingPays) {
                return error(402, "The card was declined");
            }
            Map<String, Object> t = record(user, UUID.randomUUID().toString(), "CREDIT", "recharge", amount);
            return Map.of("data", t);
        });
        route("GET", "/wallet/suggestedAmounts", (user, exchange, body) ->
                Map.of("data", Map.of("currency_symbol", "$", "amount", suggestedAmounts)));
        route("GET", "/wallet/paymentGateways", (user, exchange, body) -> Map.of("paymentGateways", paymentGateways));
        route("GET", "/wallet/cards", (user, exchange, body) -> Map.of("data", cards(user)));
        route("GET", "/wallet/withdrawMethods", (user, exchange, body) -> Map.of("withdrawMethods", withdrawMethods));
        route("GET", "/wallet/payoutAccount", (user, exchange, body) -> {
            boolean account = payoutAccounts.containsKey(user);
            Map<String, Object> data = new HashMap<>();
            data.put("status", account ? "verified" : "unverified");
            data.put("isEarningEligible", account && !accounts(user).isEmpty() ? 1 : 0);
            data.put("external_accounts", Map.of("data", accounts(user)));
            return Map.of("data", data);
        });
        route("POST", "/wallet/payoutAccount", (user, exchange, body) -> {
            payoutAccounts.put(user, json(body));
            return Map.of("data", "verified");
        });
        route("POST", "/wallet/bankAccount", (user, exchange, body) -> {
            Map<String, Object> account = json(body);
            account.put("id", UUID.randomUUID().toString());
            accounts(user).add(account);
            return Map.of("data", account);
        });
        route("DELETE", "/wallet/bankAccount", (user, exchange, body) -> {
            String id = StubServer.query(exchange).get("accountId");
            return accounts(user).removeIf(a -> a.get("id").equals(id)) ? Map.of() : error(404, "No such account");
        });
        route("POST", "/wallet/withdraw", (user, exchange, body) -> {
            Map<String, Object> request = json(body);
            double amount = Double.parseDouble((String) request.get("amount"));
            Map<String, Object> account = accounts(user).stream()
                    .filter(a -> a.get("id").equals(request.get("accountId"))).findFirst().orElse(null);
            if (account == null || amount <= 0) {
                return error(400, "The account or the amount is not valid");
            }
            if (balances.getOrDefault(user, 0.0) < amount) {
                return error(412, "Insufficient Balance");
            }
            String time = String.valueOf(System.currentTimeMillis());
            Map<String, Object> withdrawal = new LinkedHashMap<>(Map.of("id", UUID.randomUUID().toString(),
                    "amount", amount, "fee", 0.0, "bank", account.get("accountHolderName"),
                    "accountNumber", account.get("accountNumber"), "time", time));
            List<Map<String, Object>> statuses = new ArrayList<>(List.of(Map.of("status", "Requested", "time", time)));
            withdrawal.put("statuses", statuses);
            withdrawals.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>()).add(withdrawal);
            payouts.add(withdrawal);
            statuses.add(Map.of("status", billingPays ? "Paid" : "Failed", "time", String.valueOf(System.currentTimeMillis())));
            if (!billingPays) {
                return error(402, "The payout failed");
            }
            record(user, (String) withdrawal.get("id"), "DEBIT", "withdraw", amount);
            return Map.of("data", withdrawal);
        });
        route("GET", "/wallet/withdrawals", (user, exchange, body) ->
                Map.of("data", Map.of("data", withdrawals.getOrDefault(user, List.of()))));
        route("GET", "/wallet/withdrawals/statuses", (user, exchange, body) -> {
            String id = StubServer.query(exchange).get("requestId");
            for (Map<String, Object> w : withdrawals.getOrDefault(user, List.of())) {
                if (w.get("id").equals(id)) {
                    return Map.of("data", w.get("statuses"));
                }
            }
            return error(404, "No such withdrawal");
        });
        route("POST", "/wallet/kyc", (user, exchange, body) -> {
            kycDocuments.put(user, json(body));
            kyc.put(user, 0);
            balances.putIfAbsent(user, 0.0);
            return Map.of("data", 0);
        });
        // The code others scan to pay the user: the user's id, as the app's QR scanner reads it.
        route("GET", "/wallet/qrCode", (user, exchange, body) -> Map.of("data", user));
        route("POST", "/wallet/password", (user, exchange, body) -> {
            passwords.put(user, (String) json(body).get("password"));
            return Map.of();
        });
    }

    interface Call {
        Object handle(String user, HttpExchange exchange, String body) throws Exception;
    }

    /** Routes /v1 + path for a signed-in user: 406 for an expired token, 401 for none. */
    private void route(String method, String path, Call call) {
        server.route(method, "/v1" + path, (exchange, body) -> {
            if (server.expired.contains(String.valueOf(exchange.getRequestHeaders().getFirst("authorization")))) {
                return error(406, "Session expired");
            }
            String user = server.userOf(exchange);
            return user == null ? new StubServer.Status(401, null) : call.handle(user, exchange, body);
        });
    }

    /** Adds the amount to the user's balance (taken off for DEBIT) and records the transaction. */
    private Map<String, Object> record(String user, String id, String type, String kind, double amount) {
        double balance = balances.merge(user, "DEBIT".equals(type) ? -amount : amount, Double::sum);
        Map<String, Object> t = new HashMap<>(Map.of("transactionId", id, "txnType", type, "kind", kind,
                "amount", amount, "balance", balance, "time", String.valueOf(System.currentTimeMillis())));
        transactions.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>()).add(t);
        return t;
    }

    private List<Map<String, Object>> cards(String user) {
        return cards.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>());
    }

    private List<Map<String, Object>> accounts(String user) {
        return bankAccounts.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String body) {
        return StubServer.GSON.fromJson(body, Map.class);
    }

    private static StubServer.Status error(int code, String message) {
        return new StubServer.Status(code, Map.of("message", message));
    }
}
