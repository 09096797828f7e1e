package chat.hola.com.app.wallet.transaction.Model;

/**
 * A wallet transaction as the KYC and payout screens' modules list them; nothing reads one.
 */
public class TransactionData {
}
