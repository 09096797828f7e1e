/*
 * Base for profile tabs that list posts in a three-column grid. ProfileTab asks for the adapter
 * and layout manager. read fetches the list of the subclass's type, then hands it to the grid and
 * its count to shown. Taps on tiles come back through the TagAdapter.ClickListner methods.
 */
package chat.hola.com.app.profileScreen;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.VideoStreamingActivity;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.tag.TagAdapter;
import chat.hola.com.app.socialDetail.SocialDetailActivity;

/**
 * A profile tab that shows posts in a grid (TagAdapter): the server's list of the given type
 * (posts, liked, tagged, stories, live). A video's tile plays it, an image's opens its post.
 */
public abstract class PostsTab extends ProfileTab implements TagAdapter.ClickListner {

    /** The tab's grid adapter. */
    protected abstract TagAdapter grid();

    /** The type of the list, as the server names it. */
    protected abstract String type();

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        // The listener is set before the adapter is returned, so taps reach this tab from the
        // first bind.
        grid().setListener(this);
        return grid();
    }

    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    protected void read(HowdooService service, String token, String userId) {
        // The whole list replaces the grid's data, and its size goes to shown.
        ServerCall.run(requireContext(), service.getProfilePosts(token, userId, type()), posts -> {
            grid().setData(posts);
            shown(posts.size());
        });
    }

    @Override
    public void onItemClick(int position, Data data, int mediaType, View image) {
        // Media type 1 is a video, streamed from the post's first image url; anything else opens
        // the post's detail screen with the whole Data.
        if (mediaType == 1) {
            startActivity(new Intent(requireContext(), VideoStreamingActivity.class)
                    .putExtra("url", data.getImageUrl1()));
        } else {
            startActivity(new Intent(requireContext(), SocialDetailActivity.class).putExtra("data", data));
        }
    }

    /** The grid's tiles have no like button. */
    @Override
    public void onLikeClick(String postId, boolean isChecked) {
    }

    /** The grid's tiles have no comment button. */
    @Override
    public void onCommentClick(String postId) {
    }
}
