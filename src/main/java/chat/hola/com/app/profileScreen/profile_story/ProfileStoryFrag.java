/*
 * Fills the injected ProfileStoryAdap from getStories and hands ProfileTab the count. The fragment
 * itself is the adapter's ClickListner, so a tap on a row ends up in onStoryClick.
 */
package chat.hola.com.app.profileScreen.profile_story;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.profileScreen.ProfileTab;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;

import javax.inject.Inject;

/**
 * A user's stories of the last day (profile pager). It is the list's click listener: a tap opens
 * the story viewer on the story's user ("userId").
 */
public class ProfileStoryFrag extends ProfileTab implements ProfileStoryAdap.ClickListner {

    @Inject
    ProfileStoryAdap adapter;

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return adapter;
    }

    @Override
    protected void read(HowdooService service, String token, String userId) {
        // requireContext throws when the fragment is not attached, so read must run while it is
        // attached.
        ServerCall.run(requireContext(), service.getStories(token, userId), list -> {
            adapter.setItems(list);
            shown(list.size());
        });
    }

    @Override
    public void onStoryClick(StoryPost story) {
        // Only the story's user id is passed, not which story was tapped.
        startActivity(new Intent(getContext(), PreviewActivity.class).putExtra("userId", story.getUserId()));
    }
}
