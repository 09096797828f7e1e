package chat.hola.com.app.home.trending.model;

/**
 * A trending section. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class TrendingResponse {
}
