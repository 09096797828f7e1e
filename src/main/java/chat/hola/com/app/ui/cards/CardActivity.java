/*
 * Shows the saved cards in a list: initView attaches the presenter, wires the injected adapter and
 * asks the presenter for the cards, which come back through setCards. Tapping a card opens
 * RechargeActivity with that card as the "card" extra. The presenter is detached in onDestroy,
 * before the base teardown.
 */
package chat.hola.com.app.ui.cards;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.base.BaseActivity;
import chat.hola.com.app.models.Card;
import chat.hola.com.app.ui.adapter.CardAdapter;
import chat.hola.com.app.ui.recharge.RechargeActivity;

import com.engageapp.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The cards the user saved; picking one recharges the wallet from it.
 */
public class CardActivity extends BaseActivity implements CardPresenter.View {

    @Inject
    Loader loader;
    @Inject
    CardPresenter presenter;
    @Inject
    CardAdapter adapter;
    @Inject
    List<Card> cards;

    /** The wallet's plain list layout. */
    @Override
    protected int getLayoutId() {
        // Reuses the withdraw-methods layout, which must contain the rvList view found in
        // initView.
        return R.layout.activity_withdraw_methods;
    }

    @Override
    protected Dialog loader() {
        return loader;
    }

    @Override
    public void initView() {
        presenter.attach(this);
        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The card goes into the Intent as an extra, so Card must be Serializable or Parcelable.
        adapter.setOnItemClick(card -> startActivity(new Intent(this, RechargeActivity.class).putExtra("card", card)));
        // Runs after attach and the adapter setup, since the answer is given to this view and
        // shown through this adapter.
        presenter.cards();
    }

    @Override
    public void setCards(List<Card> cards) {
        adapter.setData(cards);
        // An empty list still replaces the shown rows before the message appears.
        if (cards.isEmpty()) {
            message(R.string.wallet_no_cards);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
