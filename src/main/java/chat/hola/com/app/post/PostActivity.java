/*
 * Lets the user caption a captured image or video and send it, or change the caption of an
 * existing post. onCreate reads the extras, shows a preview and sets up caption suggestions. The
 * button calls post, which builds the request body and sends it, and posted handles the server's
 * answer. The field edited is set only in edit mode, and it chooses between the two paths in both
 * post and posted.
 */
package chat.hola.com.app.post;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.hastag.AutoComplete_SearchTagAdp;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Writes and sends a post: the camera's or gallery's file (extras "path", "type": image or video,
 * and "musicId", the sound it was recorded with), with a caption whose @names and #tags are
 * suggested as they are typed. Sent, it tells the main screen (result extras "type" and "path",
 * the bus's postCompleted event) and the Following feed shows it. With "call" edit it changes the
 * caption of the post in "data".
 */
public class PostActivity extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    ImageView ivPreview;
    MultiAutoCompleteTextView etCaption;
    CheckBox cbFacebook, cbTwitter, cbInstagram;
    Button btnPost;
    ProgressBar progress;

    private String path;
    private String type;
    private Data edited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        ivPreview = findViewById(R.id.ivPreview);
        etCaption = findViewById(R.id.etCaption);
        cbFacebook = findViewById(R.id.cbFacebook);
        cbTwitter = findViewById(R.id.cbTwitter);
        cbInstagram = findViewById(R.id.cbInstagram);
        btnPost = findViewById(R.id.btnPost);
        progress = findViewById(R.id.progress);
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        // In edit mode path is never read: the preview comes from the post's thumbnail, and only
        // the caption is sent again.
        if ("edit".equals(getIntent().getStringExtra("call"))) {
            edited = (Data) getIntent().getSerializableExtra("data");
            etCaption.setText(edited.getTitle());
            Glide.with(this).load(edited.getThumbnailUrl1()).into(ivPreview);
        } else {
            Glide.with(this).load(new File(path)).into(ivPreview);
        }
        etCaption.setTokenizer(new TagTokenizer());
        // A threshold of 1 asks for suggestions as soon as the token has one character, so a lone
        // @ or # already triggers them.
        etCaption.setThreshold(1);
        // The tag list arrives asynchronously; until it does, the caption has no adapter and shows
        // no suggestions.
        ServerCall.run(this, service.tags(token()), tags -> etCaption.setAdapter(new AutoComplete_SearchTagAdp(this, tags)));
        btnPost.setOnClickListener(v -> post());
    }

    private static String token() {
        return AppController.getInstance().getApiToken();
    }

    private void post() {
        Map<String, Object> body = new HashMap<>();
        body.put("title", etCaption.getText().toString().trim());
        // An edit sends only the new title and the post's id; a new post sends the whole file.
        if (edited != null) {
            body.put("postId", edited.getPostId());
        } else {
            File file = new File(path);
            // The whole file is held in memory and then sent inline as one line of Base64 text,
            // which takes about four bytes for every three read.
            byte[] media = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(media);
            } catch (IOException e) {
                // A file that cannot be read stops the post before anything is sent or disabled.
                Toast.makeText(this, R.string.content_no_media, Toast.LENGTH_SHORT).show();
                return;
            }
            body.put("media", Base64.encodeToString(media, Base64.NO_WRAP));
            body.put("type", type);
            body.put("musicId", getIntent().getStringExtra("musicId"));
        }
        // The button stays disabled while the request runs, so one tap sends one post; the lambda
        // passed last enables it again and hides the progress.
        btnPost.setEnabled(false);
        progress.setVisibility(View.VISIBLE);
        ServerCall.run(this, service.post(token(), body), this::posted, () -> {
            btnPost.setEnabled(true);
            progress.setVisibility(View.GONE);
        });
    }

    private void posted(Data post) {
        // After an edit the screen only closes; the bus event, the result and the return to the
        // main screen are for new posts only.
        if (edited == null) {
            try {
                JSONObject event = new JSONObject().put("eventName", "postCompleted").put("type", type)
                        .put("mediaPath", path).put("url", post.getImageUrl1()).put("facebook", cbFacebook.isChecked())
                        .put("twitter", cbTwitter.isChecked()).put("instagram", cbInstagram.isChecked());
                AppController.getBus().post(event);
            } catch (JSONException e) {
                // put throws only on a null key or a non-finite number, and neither occurs here,
                // so the checked exception is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            setResult(RESULT_OK, new Intent().putExtra("type", type).putExtra("path", path));
            // A caller that used startActivityForResult gets the result. A plain start instead
            // returns the user to LandingActivity, where CLEAR_TOP with SINGLE_TOP brings the
            // existing instance forward and closes the screens above it.
            if (getCallingActivity() == null) {
                startActivity(new Intent(this, LandingActivity.class).putExtra("caller", "PostActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        }
        finish();
    }

    /** A caption's token is the @name or #tag being typed, from its @ or # on. */
    static class TagTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            // Walks back from the cursor to the first character after whitespace. For "hi #tr"
            // with the cursor at 6, start stops at 3, the '#', and 3 is returned. For "hello" at 5
            // it reaches 0, 'h' is no marker, and the cursor itself is returned, so the token is
            // empty and nothing is suggested.
            int start = cursor;
            while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
                start--;
            }
            // start < cursor is tested first, so charAt is never called at the cursor position,
            // which may be the text's end.
            return start < cursor && (text.charAt(start) == '@' || text.charAt(start) == '#') ? start : cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int end = cursor;
            // Runs forward to the next whitespace, so choosing a suggestion also replaces the rest
            // of a partly typed word.
            while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
                end++;
            }
            return end;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // The added space ends the token, so the next word starts a new one.
            return text + " ";
        }
    }
}
