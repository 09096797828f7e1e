/*
 * Shows each step of a withdrawal with its status text as the title and its time, formatted by
 * RowAdapter.time, as the detail.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.WithdawStatus;

import java.util.List;

/**
 * The steps a withdrawal went through, and when.
 */
public class WithdrawStatusAdapter extends RowAdapter<WithdawStatus> {

    public WithdrawStatusAdapter(Context context, TypefaceManager typefaceManager, List<WithdawStatus> data) {
        super(context, data, typefaceManager);
    }

    @Override
    protected String title(WithdawStatus item) {
        return item.getStatus();
    }

    @Override
    protected String detail(WithdawStatus item) {
        // A null time shows as an empty detail line.
        return time(item.getTime());
    }
}
