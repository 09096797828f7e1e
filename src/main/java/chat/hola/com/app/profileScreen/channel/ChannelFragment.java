/*
 * Plugs the injected ChannelAdapter into ProfileTab. The tab gets the list's adapter from
 * adapter() and calls read() with the service, token and user id, and that call's callback fills
 * the rows.
 */
package chat.hola.com.app.profileScreen.channel;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.profileScreen.ProfileTab;

import javax.inject.Inject;

/**
 * The channels a user posts in (profile pager).
 */
public class ChannelFragment extends ProfileTab {

    @Inject
    ChannelAdapter adapter;

    @Inject
    public ChannelFragment() {
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return adapter;
    }

    @Override
    protected void read(HowdooService service, String token, String userId) {
        ServerCall.run(requireContext(), service.getChannels(token, userId), channels -> {
            adapter.setItems(channels);
            // The size goes to shown() after setItems, so the count it gets matches the rows now
            // held by the adapter.
            shown(channels.size());
        });
    }
}
