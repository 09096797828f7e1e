/*
 * Binds one cell's image, play button and score views. A tap on the image or the play button goes
 * to the listener, together with the cell's adapter position and the image view.
 */
package chat.hola.com.app.trendingDetail.model;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.engageapp.android.R;

public class ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.ivImage) ImageView ivImage;
  @BindView(R.id.ibVideo) ImageButton ibPlay;
  @BindView(R.id.tvScore) TextView tvScore;

  private ClickListner clickListner;

  public ViewHolder(View itemView, ClickListner clickListner) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.clickListner = clickListner;
  }

  @Optional @OnClick({R.id.ivImage, R.id.ibVideo}) public void ivImage() {
    clickListner.onItemClick(getAdapterPosition(), ivImage);
  }
}
