/*
 * Loads a post's comments on creation, and reloads them after each comment is added. A reload puts
 * the count as a String into the result. The adapter is created once and refilled in place, so
 * every load replaces the whole list.
 */
package chat.hola.com.app.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.Utilities.Constants;

import com.engageapp.android.R;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A post's comments (the extra postId), as the server lists them, and a field to add one. The
 * result gives back the post's position (as it came), postId and commentCount, so that the feed
 * shows the new count.
 */
public class CommentActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    /**
     * From the extras; used both for listing and for adding comments.
     */
    private String postId;
    private ArrayAdapter<String> comments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setTitle(R.string.comments);
        postId = getIntent().getStringExtra("postId");
        comments = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lvItems)).setAdapter(comments);
        EditText etComment = findViewById(R.id.etComment);
        findViewById(R.id.tvSend).setOnClickListener(v -> {
            String text = etComment.getText().toString().trim();
            // Empty or all-space text sends nothing.
            if (!text.isEmpty()) {
                Map<String, Object> body = new HashMap<>();
                body.put("postId", postId);
                body.put("comment", text);
                ServerCall.run(service.addComment(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body),
                        count -> {
                            // The field is cleared only after the server accepts the comment, and
                            // the list and count are then read back from the server.
                            etComment.setText("");
                            load();
                        });
            }
        });
        load();
    }

    /** Lists the comments, "userName: comment", and gives back their count. */
    private void load() {
        String token = AppController.getInstance().getApiToken();
        ServerCall.run(service.comments(token, Constants.LANGUAGE, postId), read -> {
            List<Map<String, String>> list = read.getData();
            // Cleared before refilling, so a reload replaces the rows rather than appending
            // duplicates.
            comments.clear();
            for (Map<String, String> comment : list) {
                // A missing key prints as "null" in the row.
                comments.add(comment.get("userName") + ": " + comment.get("comment"));
            }
            // Set on every load, so the result holds the count from the latest one. The position
            // defaults to 0, and three comments give commentCount "3".
            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("position", getIntent().getIntExtra("position", 0))
                    .putExtra("postId", postId)
                    .putExtra("commentCount", String.valueOf(list.size())));
        });
    }
}
