package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawLog;

import java.util.List;

/**
 * Lists the user's withdrawals on the withdrawal log screen.
 */
public class WithdrawLogsAdapter {

    private final Context context;
    private final TypefaceManager typefaceManager;
    private final List<WithdrawLog.DataResponse.Data> dataList;
    private final SessionManager sessionManager;

    public WithdrawLogsAdapter(Context context, TypefaceManager typefaceManager,
                               List<WithdrawLog.DataResponse.Data> dataList, SessionManager sessionManager) {
        this.context = context;
        this.typefaceManager = typefaceManager;
        this.dataList = dataList;
        this.sessionManager = sessionManager;
    }
}
