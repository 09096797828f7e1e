/*
 * Holds the trending items list and the adapter that displays them, both injected, and refreshes
 * the adapter after each batch is added.
 */
package chat.hola.com.app.trendingDetail.model;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.channel.Model.ChannelData;

import java.util.List;

import javax.inject.Inject;

public class TrendingDtlModel {
  @Inject List<Data> items;
  @Inject TrendingAdapter adapter;

  @Inject
  TrendingDtlModel() {

  }

  public List<Data> getData() {
    return items;
  }

  /**
   * When clear is true, existing items are dropped first so the batch replaces the list instead of
   * extending it.
   */
  public void setData(ChannelData data, boolean clear) {
    if (clear) {
      items.clear();
    }
    items.addAll(data.getData());
    adapter.notifyDataSetChanged();
  }
}
