package chat.hola.com.app.trendingDetail;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The posts of a category, channel or place. Smallest form, so that the screens that start it compile and can start it; its own area
 * gives it its screen.
 */
public class TrendingDetail extends AppCompatActivity {
}
