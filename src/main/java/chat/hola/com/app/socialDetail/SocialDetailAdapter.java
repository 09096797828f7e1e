package chat.hola.com.app.socialDetail;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.socialDetail.video_manager.BaseVideoItem;
import chat.hola.com.app.socialDetail.video_manager.ClickListner;

import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed's list of posts. Smallest form, so that the feed compiles and can be shown: it lists
 * nothing yet; the feed's area fills it.
 */
public class SocialDetailAdapter extends RecyclerView.Adapter<ViewHolder> {

    public SocialDetailAdapter(VideoPlayerManager<MetaData> videoPlayerManager, Activity activity,
                               ArrayList<BaseVideoItem> items, List<Data> posts, int width, int height) {
    }

    public void setClickListner(ClickListner clickListner) {
    }

    public void setDataList(ArrayList<BaseVideoItem> items, List<Data> posts) {
    }

    public void updateCommentCount(String count, String postId, int position, RecyclerView recyclerView) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
