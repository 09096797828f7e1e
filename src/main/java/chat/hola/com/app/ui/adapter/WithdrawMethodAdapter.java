/*
 * Lists withdrawal methods by name, with no detail line, and reports the picked method through its
 * own ClickListner interface.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.WithdrawMethod;

import java.util.List;

/**
 * The ways to withdraw; the screen is told which one was picked.
 */
public class WithdrawMethodAdapter extends RowAdapter<WithdrawMethod> {

    /**
     * Lets screens implement onItemSelect; setClickListner adapts it to the base OnItemClick.
     */
    public interface ClickListner {
        void onItemSelect(WithdrawMethod data);
    }

    public WithdrawMethodAdapter(Context context, List<WithdrawMethod> data, TypefaceManager typefaceManager) {
        super(context, data, typefaceManager);
    }

    public void setClickListner(ClickListner listener) {
        // Goes through setOnItemClick, so taps reach the screen by the same row callback the other
        // wallet lists use.
        setOnItemClick(listener::onItemSelect);
    }

    @Override
    protected String title(WithdrawMethod item) {
        return item.getName();
    }

    @Override
    protected String detail(WithdrawMethod item) {
        // Methods have no second line, so the subtitle is blanked.
        return "";
    }
}
