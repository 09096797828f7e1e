/*
 * Shows withdrawal log entries with amount and bank as the title and the formatted time as the
 * detail.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawLog;

import java.util.List;

/**
 * Lists the user's withdrawals on the withdrawal log screen: amount and bank, and when.
 */
public class WithdrawLogsAdapter extends RowAdapter<WithdrawLog.DataResponse.Data> {

    public WithdrawLogsAdapter(Context context, TypefaceManager typefaceManager,
                               List<WithdrawLog.DataResponse.Data> dataList, SessionManager sessionManager) {
        super(context, dataList, typefaceManager);
    }

    @Override
    protected String title(WithdrawLog.DataResponse.Data item) {
        // Example: amount 50 and bank "B" give money(50), two spaces, then "B".
        return money(item.getAmount()) + "  " + item.getBank();
    }

    @Override
    protected String detail(WithdrawLog.DataResponse.Data item) {
        return time(item.getTime());
    }
}
